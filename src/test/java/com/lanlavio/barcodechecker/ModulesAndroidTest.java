/*
 * Robolectric tests of the modules' subs that open a browser, check for Google Play services and
 * fall back when they are missing, measure a label's text width and classify IPv4 addresses as
 * private. Each test starts the app, calls a sub, and checks its effects through shadows: started
 * intents, toasts, alert dialogs, the log and starter's globals.
 */
package com.lanlavio.barcodechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Modules' subs that reach Android, called with main's BA after a start. */
@RunWith(RobolectricTestRunner.class)
public class ModulesAndroidTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * True if any log message captured during the test contains the text.
     */
    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void browserOpensTheAddress() throws Exception {
        main activity = App.start();
        // The sub returns an empty string and starts an ACTION_VIEW intent carrying the address;
        // no toast means the failure path did not run.
        assertEquals("", modules._opencurrentbrowser(activity.activityBA, "https://example.org/tickets"));
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/tickets", started.getDataString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    @Config(qualifiers = "de")
    public void browserThatCannotOpenShowsTheTranslatedToast() throws Exception {
        main activity = App.start();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, which drives the sub into its catch path.
        shadowOf(app()).checkActivities(true);
        assertEquals("", modules._opencurrentbrowser(activity.activityBA, "https://example.org"));
        // The de qualifier selects the German resources, so the toast shows the German text.
        assertEquals("Browser kann nicht geöffnet werden", ShadowToast.getTextOfLatestToast());
        // The caught exception stays in LastException and is also logged with a CallOpenBrowser
        // prefix.
        assertTrue(Common.LastException(activity.activityBA) instanceof ActivityNotFoundException);
        assertTrue(logged("CallOpenBrowser: android.content.ActivityNotFoundException"));
        // a missing address fails the same way
        modules._opencurrentbrowser(activity.activityBA, null);
        assertTrue(Common.LastException(activity.activityBA) instanceof NullPointerException);
    }

    @Test
    public void playServicesPresent() throws Exception {
        main activity = App.start();
        // With the package installed, the check returns true, sets _googleplayavailable and keeps
        // MobileVision, without showing a dialog.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app().getPackageManager()).installPackage(gms);
        starter._scannermethod = "MobileVision";
        assertTrue(modules._checkgoogleplayservices(activity.activityBA, true));
        assertTrue(starter._googleplayavailable);
        assertEquals("MobileVision", starter._scannermethod);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void playServicesMissingFallsBackToTheEmbeddedScanner() throws Exception {
        main activity = App.start();
        // Both globals start in the available state so the test shows the sub clearing them; this
        // test installs no gms package.
        starter._googleplayavailable = true;
        starter._scannermethod = "MobileVision";
        assertFalse(modules._checkgoogleplayservices(activity.activityBA, true));
        assertFalse(starter._googleplayavailable);
        assertEquals("ZXingEmbedded", starter._scannermethod);
        // When Play services are missing, the sub logs an analytics line, starts a market intent
        // for the Play services page and shows an alert about the fallback.
        assertTrue(logged("FirebaseAnalytics: GooglePlayServices {api_available=false}"));
        assertEquals("market://details?id=com.google.android.gms", shadowOf(app()).getNextStartedActivity().getDataString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("App will use embedded scanner instead of Google Play Services.", shadowOf(dialog).getMessage().toString());

        // without lastq: no prompt, and a method other than MobileVision is kept
        ShadowAlertDialog.reset();
        starter._scannermethod = "ZXingApp";
        assertFalse(modules._checkgoogleplayservices(activity.activityBA, false));
        assertEquals("ZXingApp", starter._scannermethod);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void widthGrowsWithTheText() throws Exception {
        main activity = App.start();
        LabelWrapper label = new LabelWrapper();
        // labtitle is found by tag in main's layout; the sub leaves the label 10 dip wide and
        // returns a measured width, so the shorter word measures narrower.
        label.setObject((TextView) ScreensTest.view(activity, "labtitle"));
        float title = modules._getwidth(activity.activityBA, label);
        assertEquals(Common.DipToCurrent(10), label.getWidth());
        label.getObject().setText("Barcode");
        float word = modules._getwidth(activity.activityBA, label);
        assertTrue(word > 0 && word < title);
    }

    @Test
    public void privateAddressesAndTheirEdges() throws Exception {
        main activity = App.start();
        String[] privateOnes = {"10.1.2.3", "192.168.0.1", "172.16.0.1", "172.31.255.1", "172.20.1.1"};
        String[] publicOnes = {"8.8.8.8", "172.15.0.1", "172.32.0.1", "172.ab.0.1", "172.1.2.3", "11.0.0.1"};
        for (String ip : privateOnes)
            assertTrue(ip, modules._ipprivacy(activity.activityBA, ip));
        for (String ip : publicOnes)
            assertFalse(ip, modules._ipprivacy(activity.activityBA, ip));
    }
}
