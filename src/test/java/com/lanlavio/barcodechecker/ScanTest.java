/*
 * An end-to-end Robolectric test of a scan started through evraRen from main. It fakes a back
 * camera and the camera permission, begins a scan with a caller module's BA, and draws the capture
 * screen's viewfinder to check the mask and laser pixels. It then feeds results back to main to
 * check what reaches the caller's _zx_scan_result sub. Native graphics mode lets the test read the
 * drawn bitmap pixel by pixel.
 */
package com.lanlavio.barcodechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.BA;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import evraren.evraRen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

/** A caller module scans with ZxingEmbedded from an activity of the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    /** A caller module as in the README's example. */
    public static class caller {
        /**
         * The last values the event sub received; the test resets them before each check.
         */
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

    /**
     * A BA for the module class with main's process BA as parent; loading the module's subs lets
     * an event reach _zx_scan_result when the class declares it.
     */
    static BA callerBA(main activity, Class<?> module) {
        BA ba = new BA(activity, null, main.processBA, "com.lanlavio.barcodechecker", module.getName());
        ba.loadHtSubs(module);
        return ba;
    }

    /** Begins a scan as the README's example does; returns the intent that starts the capture screen. */
    static Intent beginScan(main activity, BA ba) {
        // The ZX prefix matches the event sub name _zx_scan_result that caller declares.
        evraRen zx = new evraRen();
        zx.Initialize(ba, "ZX");
        // ARGB values: a half-transparent black mask and an opaque red laser 6 pixels high, which
        // the viewfinder reads each time it draws.
        zx.setMaskColor(0x80000000);
        zx.setLaserColor(0xFFFF0000);
        zx.setLaserWidth(6);
        zx.BeginScan();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void captureScreenDrawsTheSharedColoursAndItsResultReachesTheCallersSub() throws Exception {
        main activity = App.start();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A back camera at index 0 and the granted CAMERA permission let the capture screen open a
        // camera under Robolectric.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        caller.text = caller.format = null;
        Intent started = beginScan(activity, callerBA(activity, caller.class));

        ActivityController<CaptureActivity> opened = Robolectric.buildActivity(CaptureActivity.class, started).setup();
        CaptureActivity capture = opened.get();
        DecoratedBarcodeView scanner = capture.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner);
        View finder = capture.findViewById(com.google.zxing.client.android.R.id.zxing_viewfinder_view);
        // Polls for the framing rect up to 1000 times, 10 ms apart, idling the main looper each
        // time so any posted work can run.
        for (int i = 0; i < 1000 && scanner.getBarcodeView().getFramingRect() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Rect frame = scanner.getBarcodeView().getFramingRect();
        assertNotNull(frame);
        Bitmap drawn = Bitmap.createBitmap(finder.getWidth(), finder.getHeight(), Bitmap.Config.ARGB_8888);
        finder.draw(new Canvas(drawn));
        // Pixel (0, 0) lies outside the frame, so it has the mask colour.
        assertEquals(0x80000000, drawn.getPixel(0, 0));
        // Counting red pixels down the frame's centre column gives the laser height: a laserwidth
        // of 6 gives 6 rows.
        int laserRows = 0;
        for (int y = frame.top; y < frame.bottom; y++)
            if (drawn.getPixel(frame.centerX(), y) == 0xFFFF0000) laserRows++;
        assertEquals(6, laserRows);
        // A red pixel just inside the left edge at mid height shows that the laser spans the
        // frame's width.
        assertEquals(0xFFFF0000, drawn.getPixel(frame.left + 1, frame.centerY()));
        opened.pause().stop().destroy();

        // The same result intent the capture manager returns after a scan, here for an EAN-13
        // code; main receives it against the intent that started the capture.
        Intent result = CaptureManager.resultIntent(new BarcodeResult(new Result("4006381333931", null, null, BarcodeFormat.EAN_13), null), null);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4006381333931", caller.text);
        assertEquals("EAN_13", caller.format);

        // Cancelled: the result comes back without data, and the event carries empty strings.
        shadowOf(activity).receiveResult(beginScan(activity, callerBA(activity, caller.class)), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", caller.text);
        assertEquals("", caller.format);

        caller.text = null;
        // A caller without the event sub receives nothing, and the test still passes, so
        // caller.text stays null.
        shadowOf(activity).receiveResult(beginScan(activity, callerBA(activity, silentcaller.class)), Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(caller.text);
    }
}
