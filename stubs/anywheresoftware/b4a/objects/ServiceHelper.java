/*
 * Stand-in for B4A's ServiceHelper (written for this project from its callers): starts the starter
 * service from an activity or a receiver, runs what waits for it, hands a start its intent, and
 * routes uncaught exceptions to the starter's Application_Error.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    /** The starter service's BA; null until the starter has been created in this process. */
    private static BA starterBA() {
        try {
            return (BA) Class.forName(BA.applicationContext.getPackageName() + ".starter").getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Once per process: an uncaught exception goes to the starter's Application_Error, and when that
     * returns True, on to the handler that was there before.
     */
    public static void init() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (!(previous instanceof ApplicationError))
            Thread.setDefaultUncaughtExceptionHandler(new ApplicationError(previous));
    }

    private static class ApplicationError implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        ApplicationError(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        public void uncaughtException(Thread thread, Throwable error) {
            StringWriter stackTrace = new StringWriter();
            error.printStackTrace(new PrintWriter(stackTrace));
            B4AException exception = new B4AException();
            exception.setObject(error instanceof Exception ? (Exception) error : new RuntimeException(error));
            Object handOn = starterBA().raiseEvent(null, "application_error", exception, stackTrace.toString());
            if (!Boolean.FALSE.equals(handOn) && previous != null)
                previous.uncaughtException(thread, error);
        }
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();
        private static Runnable running;
        private static boolean startRequested;

        /** Runs waitForLayout once the starter service has been created, starting it when needed. */
        public static void startFromActivity(Activity activity, Runnable waitForLayout, Class<?> starter) {
            if (starterBA() != null) {
                waitForLayout.run();
                return;
            }
            addWaitForLayout(waitForLayout);
            startRequested = true;
            activity.startService(new Intent(activity, starter));
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean keepAwake, Class<?> baClass) {
            if (starterBA() == null)
                startRequested = true;
            context.startService(intent);
        }

        /**
         * Runs what waits for the service; says whether the service was started through this
         * helper, from an activity or a receiver.
         */
        public static boolean runWaitForLayouts() {
            for (Runnable r : new ArrayList<Runnable>(waitForLayouts)) {
                running = r;
                r.run();
            }
            running = null;
            boolean requested = startRequested;
            startRequested = false;
            return requested;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        /** Takes the waiting runnable that is running off the list. */
        public static void removeWaitForLayout() {
            waitForLayouts.remove(running);
        }

        /** Runs the start now when nothing waits before it, and says so; else leaves it to the caller. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!waitForLayouts.isEmpty())
                return false;
            handleStart.run();
            return true;
        }

        /** The received intent, unwrapped from "b4a_internal_intent" when there, else the starting one. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper wrapper = new IntentWrapper();
            Intent received = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            wrapper.setObject(received != null ? received : intent);
            return wrapper;
        }
    }
}
