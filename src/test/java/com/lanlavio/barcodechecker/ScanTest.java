package com.lanlavio.barcodechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import evraren.evraRen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 15 and 16: a caller module scans with ZxingEmbedded from an activity of the app. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /** A caller module as in the README's example. */
    public static class caller {
        static String text, format;

        public static String _zx_scan_result(String _text, String _format) throws Exception {
            text = _text;
            format = _format;
            return "";
        }
    }

    /** A caller module without the event sub. */
    public static class silentcaller {
    }

    static BA callerBA(main activity, Class<?> module) {
        BA ba = new BA(activity, null, main.processBA, "com.lanlavio.barcodechecker", module.getName());
        ba.loadHtSubs(module);
        return ba;
    }

    /** Begins a scan and hands back a RESULT_OK carrying the text and format to main. */
    static void scan(main activity, BA ba) {
        evraRen zx = new evraRen();
        zx.Initialize(ba, "ZX");
        zx.setMaskColor(0x60000000);
        zx.setLaserColor(0xFFFF0000);
        zx.BeginScan();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        Intent result = new Intent().putExtra(Intents.Scan.RESULT, "4006381333931").putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13");
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanResultReachesTheCallersSub() {
        main activity = App.start();
        caller.text = caller.format = null;
        scan(activity, callerBA(activity, caller.class));
        assertEquals("4006381333931", caller.text);
        assertEquals("EAN_13", caller.format);
        // the colours are shared by every scanner
        assertEquals(0x60000000, evraRen.maskcolor);
        assertEquals(0xFFFF0000, evraRen.lasercolor);

        caller.text = null;
        scan(activity, callerBA(activity, silentcaller.class));
        assertNull(caller.text);
    }
}
