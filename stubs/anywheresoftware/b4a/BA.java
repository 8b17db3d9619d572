/*
 * Stand-in for the B4A runtime's BA (written for this project from its callers): a module's event
 * dispatcher. It raises a module's subs by name, keeps the process-wide context, the last exception
 * and the activity result listener, and converts values as the generated code asks.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName { String value(); }

    public static Context applicationContext;
    public static boolean debugMode = false;
    public static final Locale cul = Locale.US;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /** The process BA of an activity's BA; null for a process BA itself. */
    public final BA processBA;
    public final Context context;
    public final String className;
    public final HashMap<String, Method> htSubs;
    public Service service;
    /** On a process BA: the module's activity that is current, if any. */
    public Activity activity;
    private boolean activityPaused;
    private Exception lastException;
    private IOnActivityResult onActivityResult;

    public BA(Context context, Object layout, BA processBA, String packageName, String className) {
        applicationContext = context.getApplicationContext();
        anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
        this.context = context;
        this.processBA = processBA;
        this.className = className;
        this.htSubs = processBA != null && className.equals(processBA.className) ? processBA.htSubs : new HashMap<String, Method>();
    }

    private BA process() {
        return processBA != null ? processBA : this;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** Reads the module's subs (methods named "_sub") so that events find them by lowercase name. */
    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) {
        activityPaused = value;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null || (activityPaused && !allowDuringPause)) {
            if (throwErrorIfMissing && m == null)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return m.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissing, params);
            }
        });
    }

    /** Runs a hook sub of the module when it has one; says whether it did. */
    public boolean runHook(String hook, Object target, Object[] args) {
        if (!subExists(hook))
            return false;
        raiseEvent2(target, true, hook, false, args);
        return true;
    }

    public void setLastException(Exception e) {
        process().lastException = e;
    }

    public Exception getLastException() {
        return process().lastException;
    }

    /** Starts the intent from the current activity; its result arrives at the listener. */
    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        BA p = process();
        p.onActivityResult = listener;
        p.activity.startActivityForResult(intent, 1);
    }

    /** Called by the activity with the result of startActivityForResult. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult listener = process().onActivityResult;
        process().onActivityResult = null;
        if (listener != null)
            listener.ResultArrived(resultCode, data);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : parseBoolean(String.valueOf(o));
    }

    public static boolean parseBoolean(String s) {
        if (s.equalsIgnoreCase("true"))
            return true;
        if (s.equalsIgnoreCase("false"))
            return false;
        throw new IllegalArgumentException("Not a boolean: " + s);
    }

    /** A whole number without a fraction, else the shortest decimal form. */
    public static String NumberToString(double value) {
        return value == Math.rint(value) && !Double.isInfinite(value) ? Long.toString((long) value) : Double.toString(value);
    }
}
