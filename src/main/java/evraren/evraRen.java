package evraren;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

@BA.Version(1.01f)
@BA.Author("Github: Alex Example, Wrapped by: Sam Sample")
@BA.ShortName("ZxingEmbedded")

public class evraRen extends AbsObjectWrapper<CaptureActivity> {

    private static CaptureActivity captureActivity;
    Intent scanIntent;
    private IOnActivityResult resultListener;
    private String eventName;

    /**
     * Static, so the last Initialize call sets ba for every instance.
     */
    public static BA ba;
    public static String barcodetext = "";
    public static String barcodetype = "";

    /**
     * These are shared by all instances, so a setter on one scanner changes every scanner.
     */
    public static int maskcolor = 0x88FF2244;
    public static int resultcolor = 0x88FF2244;
    public static int lasercolor = 0x88FF2244;
    public static int resultpointcolor = 0x88FF2244;
    public static int pointsize = 6 ;
    public static int laserwidth = 10;
    
    //Call from B4X to initialize the Library
    public void Initialize(final BA _ba, String eventName) {
        // Lowercased so the handler lookup below matches eventName plus "_scan_result".
        this.eventName = eventName.toLowerCase(BA.cul);
        ba = _ba;
        setObject(new CaptureActivity());
        scanIntent = new Intent(BA.applicationContext, CaptureActivity.class);

    }

    //Call from B4X to initiate the Barcode Scanner
    public void BeginScan() {
        // Cleared before each scan; the result intent sets them again.
        barcodetext = "";
        barcodetype = "";
        resultListener = new IOnActivityResult() {
            @Override
            public void ResultArrived(int result, Intent data) {
                // A cancelled scan returns no data; the event then carries the cleared strings.
                if (data != null) {
                    barcodetext = data.getStringExtra(Intents.Scan.RESULT);
                    barcodetype = data.getStringExtra(Intents.Scan.RESULT_FORMAT);
                }
                BA.Log("Result Arrived");
                BA.Log("arg0 :" + result);
                BA.Log("data :" + data);
                // With no such handler in B4X, the result is dropped.
                if (ba.subExists(eventName + "_scan_result"))
                    ba.raiseEventFromDifferentThread(this,null,0,
                            eventName + "_scan_result", true,
                            new Object[]{barcodetext,barcodetype});

            };
        };
        // Initialize must run first, since ba and scanIntent are set only there. Android starts
        // its own CaptureActivity from scanIntent, not the object wrapped in Initialize.
        ba.startActivityForResult(resultListener, scanIntent);
    }
    //Call from B4X to adjust the background mask color of the Barcode Scanner Activity
    public void setMaskColor(int i) {maskcolor = i;}

    //Call from B4X to adjust the background color of the Barcode Scanner Activity Result text
    public void setResultColor(int i) { resultcolor = i;}

    //Call from B4X to adjust the color of the Laser line of the Barcode Scanner Activity
    public void setLaserColor(int i) { lasercolor = i;}

    //Call from B4X to adjust the Color of the points on the result of the Barcode Scanner Activity
    public void setResultPointColor(int i) { resultpointcolor = i;}

    //Call from B4X to adjust the size of the points on the result of the Barcode Scanner Activity
    public void setResultPointSize(int i) { pointsize = i;}

    //Call from B4X to adjust the width of the Laser line of the Barcode Scanner Activity
    public void setLaserWidth(int i) {laserwidth = i;}
}
