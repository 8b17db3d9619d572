/*
 * Static helpers for the app: opening a browser, checking Google Play Services, creating and
 * loading a user id, measuring label text, classifying private IPv4 addresses, and loading and
 * saving settings files in the internal directory. Most methods read or write fields of the shared
 * starter instance reached through mostCurrent, so its translator, analytics and settings fields
 * must be set before those methods run. Each load method reads a Map file and copies keys into
 * starter fields, and the matching save method builds a Map from those fields and writes it under
 * the same file name and keys.
 */
package com.lanlavio.barcodechecker;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class modules {
    /**
     * Single instance through which the static methods reach the starter's shared fields.
     */
    private static modules mostCurrent = new modules();
    public Common __c = null;
    public main _main = null;
    public scanner _scanner = null;
    public settings _settings = null;
    public bluetooth _bluetooth = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;

    /**
     * Always throws, because a code module has no object instance to hand out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _opencurrentbrowser(BA ba, String _path) throws Exception {
        try {
            // Uses the process-level BA when one exists, so the activity starts from the process
            // context.
            // On any failure the user sees a translated toast and the error is logged, and the
            // method still returns "".
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, Phone.PhoneIntents.OpenBrowser(_path));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._translator.GetText("Cannot open browser")), false);
            Common.LogImpl("27864327", "CallOpenBrowser: " + BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public static boolean _checkgoogleplayservices(BA ba, boolean _lastq) throws Exception {
        // Gets the GoogleApiAvailability singleton by calling its static getInstance through
        // JavaObject.
        JavaObject googleApiAvailability = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), new JavaObject().InitializeStatic("com.google.android.gms.common.GoogleApiAvailability").RunMethod("getInstance", (Object[]) Common.Null));
        JavaObject context = new JavaObject();
        context.InitializeContext(ba.processBA == null ? ba : ba.processBA);
        // A result other than 0 (ConnectionResult.SUCCESS) is treated as unavailable, whatever the
        // exact error code.
        if (!googleApiAvailability.RunMethod("isGooglePlayServicesAvailable", new Object[]{context.getObject()}).equals(0)) {
            // Only when _lastq is true is the user prompted to install or update the services and
            // told about the fallback; otherwise the fallback happens silently.
            if (_lastq) {
                googleApiAvailability.RunMethod("makeGooglePlayServicesAvailable", new Object[]{context.getObject()});
                Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._starter._translator.GetText("App will use embedded scanner instead of Google Play Services.")), BA.ObjectToCharSequence(""), ba.processBA != null ? ba.processBA : ba);
            }
            mostCurrent._starter._googleplayavailable = false;
            // Only a MobileVision choice is replaced; any other scanner method the user picked is
            // kept.
            if (mostCurrent._starter._scannermethod.equals("MobileVision")) {
                mostCurrent._starter._scannermethod = "ZXingEmbedded";
            }
            mostCurrent._starter._firebaseanalytics.SendEvent("GooglePlayServices", Common.createMap(new Object[]{"api_available", false}));
            return false;
        }
        mostCurrent._starter._googleplayavailable = true;
        return true;
    }

    /**
     * Builds "a" plus eight random capitals, for example "aKQZBMTRA", nine characters in all, and
     * stores it in starter._uid.
     */
    public static String _generateuid(BA ba) throws Exception {
        mostCurrent._starter._uid = "a";
        for (int i = 0; i <= 7; i++) {
            // Rnd excludes its upper bound, so codes run 65 to 90, the letters A to Z.
            mostCurrent._starter._uid += BA.ObjectToString(Common.Chr(Common.Rnd(65, 91)));
        }
        Map _uid_map = new Map();
        _uid_map.Initialize();
        _uid_map.Put("UID", mostCurrent._starter._uid);
        // Persisted under the key UID, which _loaduid reads back on later starts.
        File.WriteMap(File.getDirInternal(), "uid.txt", _uid_map);
        return "";
    }

    /**
     * Returns the pixel width of the label's text drawn with its own typeface and size; as a side
     * effect the label's width is left at 10 dip.
     */
    public static float _getwidth(BA ba, LabelWrapper _l) throws Exception {
        CanvasWrapper cs = new CanvasWrapper();
        _l.setWidth(Common.DipToCurrent(10));
        cs.Initialize(_l.getObject());
        return cs.MeasureStringWidth(_l.getText(), _l.getTypeface(), _l.getTextSize());
    }

    // True for addresses in the private ranges 10.x, 192.168.x and 172.16.x - 172.31.x
    public static boolean _ipprivacy(BA ba, String _ip) throws Exception {
        boolean _first_bracket;
        if (_ip.startsWith("10.") || _ip.startsWith("192.168")) {
            _first_bracket = false;
        } else if (!_ip.startsWith("172.")) {
            _first_bracket = true;
        } else {
            String temp_ip = _ip.substring(4, 7);
            if (temp_ip.indexOf(".") > -1) {
                temp_ip = temp_ip.substring(0, temp_ip.indexOf("."));
            }
            if (Common.IsNumber(temp_ip)) {
                int d = 0;
                try {
                    d = (int) Double.parseDouble(temp_ip);
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("27929872", Common.LastException(ba).getMessage(), 0);
                }
                // _first_bracket is true when the address is not private, so 20 gives false and
                // the method returns true, while 5 gives true and it returns false.
                _first_bracket = d < 16 || d > 31;
            } else {
                _first_bracket = true;
            }
        }
        return !_first_bracket;
    }

    public static String _loadexitsettings(BA ba) throws Exception {
        Map exitSettings = File.ReadMap(File.getDirInternal(), "exitsettings.txt");
        // Only the text "true" sets the flag; any other value leaves the current flag unchanged
        // rather than clearing it.
        if (exitSettings.Get("DontAskForRating").equals("true")) {
            mostCurrent._starter._dontaskforrating = true;
        }
        if (exitSettings.Get("LastRequestForRating") != null) {
            // Stored as a number in the file and narrowed to int here.
            mostCurrent._starter._lastrequestforrating = (int) BA.ObjectToNumber(exitSettings.Get("LastRequestForRating"));
        }
        return "";
    }

    public static String _loadscannersettings(BA ba) throws Exception {
        Map scannerSettings = File.ReadMap(File.getDirInternal(), "scannersettings.txt");
        if (scannerSettings.Get("ScannerMethod") != null) {
            mostCurrent._starter._scannermethod = BA.ObjectToString(scannerSettings.Get("ScannerMethod"));
        } else {
            // With no saved choice the default is MobileVision, which _checkgoogleplayservices may
            // later switch to ZXingEmbedded.
            mostCurrent._starter._scannermethod = "MobileVision";
        }
        // A stored UseZXing of "true" overrides ScannerMethod with ZXingApp; _savescannersettings
        // never writes this key, so files it produces only carry ScannerMethod.
        if (!(scannerSettings.Get("UseZXing") == null || !scannerSettings.Get("UseZXing").equals("true"))) {
            mostCurrent._starter._scannermethod = "ZXingApp";
        }
        mostCurrent._starter._detectorformat = BA.ObjectToString(scannerSettings.Get("DetectorFormat"));
        return "";
    }

    public static String _loadserversettings(BA ba) throws Exception {
        Map server = File.ReadMap(File.getDirInternal(), "serversettings.txt");
        mostCurrent._starter._serverip = BA.ObjectToString(server.Get("IP"));
        // The port is read as a number and narrowed to int.
        mostCurrent._starter._serverport = (int) BA.ObjectToNumber(server.Get("Port"));
        mostCurrent._starter._nameofentrance = BA.ObjectToString(server.Get("NameOfEntrance"));
        return "";
    }

    public static String _loaduid(BA ba) throws Exception {
        Map uid_map = File.ReadMap(File.getDirInternal(), "uid.txt");
        // An empty stored UID triggers _generateuid, which also rewrites uid.txt with the new
        // value.
        if (!uid_map.Get("UID").equals("")) {
            mostCurrent._starter._uid = BA.ObjectToString(uid_map.Get("UID"));
        } else {
            _generateuid(ba);
        }
        return "";
    }

    public static String _saveexitsettings(BA ba) throws Exception {
        Map exitSettings = new Map();
        exitSettings.Initialize();
        // Written as the text "true" or "false" so the string comparison in _loadexitsettings
        // matches on reload.
        if (mostCurrent._starter._dontaskforrating) {
            exitSettings.Put("DontAskForRating", "true");
        } else {
            exitSettings.Put("DontAskForRating", "false");
        }
        exitSettings.Put("LastRequestForRating", mostCurrent._starter._lastrequestforrating);
        File.WriteMap(File.getDirInternal(), "exitsettings.txt", exitSettings);
        return "";
    }

    public static String _savescannersettings(BA ba) throws Exception {
        Map scannerSettings = new Map();
        scannerSettings.Initialize();
        scannerSettings.Put("ScannerMethod", mostCurrent._starter._scannermethod);
        scannerSettings.Put("DetectorFormat", mostCurrent._starter._detectorformat);
        File.WriteMap(File.getDirInternal(), "scannersettings.txt", scannerSettings);
        return "";
    }

    public static String _saveserversettings(BA ba) throws Exception {
        Map server = new Map();
        server.Initialize();
        server.Put("IP", mostCurrent._starter._serverip);
        server.Put("Port", mostCurrent._starter._serverport);
        // Keys IP, Port and NameOfEntrance must stay in step with _loadserversettings.
        server.Put("NameOfEntrance", mostCurrent._starter._nameofentrance);
        File.WriteMap(File.getDirInternal(), "serversettings.txt", server);
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
