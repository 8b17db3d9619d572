package com.lanlavio.barcodechecker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app under Robolectric as Android does: main, the starter service it starts, then main's layout. */
class App {
    /** Forgets the process: Robolectric keeps statics between tests. */
    static void reset() {
        starter.processBA = null;
        starter.mostCurrent = null;
        main.processGlobalsRun = false;
        main.processBA = null;
        main.isFirst = true;
        scanner.processBA = null;
        settings.processBA = null;
        bluetooth.processBA = null;
    }

    static main start() {
        reset();
        main activity = Robolectric.buildActivity(main.class).setup().get();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens another screen of the started app, as main would start it. */
    static <T extends Activity> T open(main from, Class<T> screen) {
        anywheresoftware.b4a.keywords.Common.StartActivity(main.processBA, screen);
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
