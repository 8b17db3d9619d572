/*
 * Stand-in for the B4A runtime's Common keywords (written for this project from its callers):
 * the built-in subs and constants that the generated code calls.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final Object Null = null;
    public static final File File = new File();
    /** The display's density, set when a BA is made. */
    public static float Density = 1f;
    private static final Random random = new Random();

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A map from key, value pairs. */
    public static Map createMap(Object[] data) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i < data.length; i += 2)
            map.Put(data[i], data[i + 1]);
        return map;
    }

    public static void LogImpl(String line, String message, int color) {
        BA.Log(message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an intent, or an activity module given by its class, from the BA's context. */
    public static void StartActivity(BA ba, Object activity) {
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
        Context context = ba.activity != null ? ba.activity : ba.context;
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Shows a message dialog over the current activity without waiting for it. */
    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}
