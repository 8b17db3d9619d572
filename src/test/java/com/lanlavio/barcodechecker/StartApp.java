/*
 * Drives the app under Robolectric as a JUnit test and prints its screen. start sets tablet
 * qualifiers when asked, starts the app, may open a second activity named by a system property,
 * and passes the content view to print, which walks the view tree recursively.
 */
package com.lanlavio.barcodechecker;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's start command. Starts the app under Robolectric (starter service, then
 * main), optionally opens -Dscreen=scanner|settings|bluetooth from main, on a tablet-sized screen
 * with -Dtablet=true, and prints what came up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Qualifiers are set before App.start builds any activity, so every screen that comes up
        // gets the 800x1280 dp tablet configuration.
        if (Boolean.getBoolean("tablet"))
            RuntimeEnvironment.setQualifiers("w800dp-h1280dp-xlarge-port-xhdpi");
        main app = App.start();
        System.out.println("started: starter service (created " + starter._servicecreated + ", UID " + starter._uid + "), main");
        android.app.Activity shown = app;
        String screen = System.getProperty("screen", "main");
        if (!screen.equals("main"))
            shown = App.open(app, Class.forName("com.lanlavio.barcodechecker." + screen).asSubclass(android.app.Activity.class));
        View root = shown.findViewById(android.R.id.content);
        System.out.println(screen + ": " + root.getWidth() + "x" + root.getHeight() + " px at scale " + shown.getResources().getDisplayMetrics().density);
        print(root, "");
    }

    private static void print(View view, String indent) {
        // Only tagged views are printed. An untagged container passes its own indent to its
        // children, so indentation counts tagged ancestors alone.
        if (view.getTag() != null)
            System.out.println(indent + view.getTag() + " (" + view.getClass().getSimpleName() + ") left " + view.getLeft() + " top " + view.getTop()
                    + " width " + view.getWidth() + " height " + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), view.getTag() != null ? indent + "  " : indent);
    }
}
