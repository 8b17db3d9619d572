/*
 * Checks the app's first start and its later starts under Robolectric. The first test builds main,
 * takes the service intent that main queued, drives the starter by hand and then checks main's
 * layout, the UID file and the log. The second test seeds uid.txt before App.start to check that a
 * stored UID is loaded and an empty one is regenerated.
 */
package com.lanlavio.barcodechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's start, Service_Create before main's Activity_Create. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The UID file in the app's files directory; the assertions expect it to hold the single line
     * UID=<uid> followed by a newline.
     */
    static File uidFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "uid.txt");
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void firstStartCreatesTheServiceThenMainAndGeneratesTheUid() throws Exception {
        App.reset();
        // debugMode is a static shared by every test in the JVM, so finally puts it back even when
        // an assertion fails. The _debugmode check below expects the start to have seen it.
        BA.debugMode = true;
        try {
            main activity = Robolectric.buildActivity(main.class).setup().get();
            // main waits for the starter service before its Activity_Create
            assertNull(activity.getWindow().getDecorView().findViewWithTag("panframe"));
            // Robolectric does not run a started service itself. The intent that main sent is
            // therefore taken from the shadow application's queue, and the service is created and
            // started by hand.
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(starter.class.getName(), service.getComponent().getClassName());
            Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
            // Idling the main looper runs posted work and the pending layout pass. After that,
            // Activity_Create has loaded the view tagged panframe.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.getWindow().getDecorView().findViewWithTag("panframe"));
        } finally {
            BA.debugMode = false;
        }
        assertTrue(starter._servicecreated);
        assertTrue(starter._debugmode);
        assertTrue(starter._fisgendata);
        assertTrue(starter._uid, starter._uid.matches("a[A-Z]{8}"));
        assertEquals("UID=" + starter._uid + "\n", read(uidFile()));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("FirebaseAnalytics: initialized")));
        // English has no translation file: texts stay as they are
        assertEquals("Cannot open browser", starter._translator.GetText("Cannot open browser"));
    }

    @Test
    public void aStoredUidIsLoadedAndAnEmptyOneReplaced() throws Exception {
        Files.write(uidFile().toPath(), "UID=aQWERTYUI\n".getBytes(StandardCharsets.UTF_8));
        App.start();
        assertEquals("aQWERTYUI", starter._uid);
        assertFalse(starter._fisgendata);

        // A key with an empty value counts as missing: a new UID replaces it and the file is
        // rewritten.
        Files.write(uidFile().toPath(), "UID=\n".getBytes(StandardCharsets.UTF_8));
        App.start();
        assertTrue(starter._uid, starter._uid.matches("a[A-Z]{8}"));
        assertNotEquals("aQWERTYUI", starter._uid);
        assertEquals("UID=" + starter._uid + "\n", read(uidFile()));
    }
}
