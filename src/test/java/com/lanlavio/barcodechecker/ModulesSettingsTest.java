/*
 * Robolectric tests of the round trip between starter's globals and the uid, server, scanner and
 * exit settings files in the app's files directory. Each test saves the globals through a modules
 * sub, checks the exact key=value lines written, clears the globals and loads them back. Some
 * tests write a file by hand to check a default, an override or a flag that loading never clears.
 */
package com.lanlavio.barcodechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The UID and the settings files in the app's files folder, through modules' subs. */
@RunWith(RobolectricTestRunner.class)
public class ModulesSettingsTest {
    BA ba;

    @Before
    public void start() {
        App.start();
        // starter's process BA, which exists once App.start has created the starter service.
        ba = starter.processBA;
    }

    /**
     * The subs read and write these files under the application's getFilesDir.
     */
    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static void write(String name, String text) throws Exception {
        Files.write(file(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void uidIsGeneratedWrittenAndLoaded() throws Exception {
        modules._generateuid(ba);
        String uid = starter._uid;
        // The generated UID is a lowercase a followed by eight capital letters.
        assertTrue(uid, uid.matches("a[A-Z]{8}"));
        assertEquals("UID=" + uid + "\n", StartTest.read(file("uid.txt")));
        starter._uid = "";
        modules._loaduid(ba);
        assertEquals(uid, starter._uid);
    }

    @Test
    public void serverSettingsAreSavedAndLoaded() throws Exception {
        // A fresh test has no serversettings.txt yet, so loading before any save throws
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> modules._loadserversettings(ba));
        starter._serverip = "10.0.0.5";
        starter._serverport = 8080;
        starter._nameofentrance = "North gate";
        modules._saveserversettings(ba);
        // One key per line in a fixed order, each ended by a newline, with the port written as a
        // plain integer.
        assertEquals("IP=10.0.0.5\nPort=8080\nNameOfEntrance=North gate\n", StartTest.read(file("serversettings.txt")));
        starter._serverip = "";
        starter._serverport = 0;
        starter._nameofentrance = "";
        modules._loadserversettings(ba);
        assertEquals("10.0.0.5", starter._serverip);
        assertEquals(8080, starter._serverport);
        assertEquals("North gate", starter._nameofentrance);
    }

    @Test
    public void scannerSettingsAreSavedAndLoadedWithTheirDefaultAndOverride() throws Exception {
        starter._scannermethod = "ZXingEmbedded";
        starter._detectorformat = "QR_CODE";
        modules._savescannersettings(ba);
        starter._scannermethod = "";
        starter._detectorformat = "";
        modules._loadscannersettings(ba);
        assertEquals("ZXingEmbedded", starter._scannermethod);
        assertEquals("QR_CODE", starter._detectorformat);

        // A file without ScannerMethod loads with the MobileVision default, and DetectorFormat is
        // still read.
        write("scannersettings.txt", "DetectorFormat=EAN_13\n");
        modules._loadscannersettings(ba);
        assertEquals("MobileVision", starter._scannermethod);
        assertEquals("EAN_13", starter._detectorformat);

        // an older file's UseZXing overrides the stored method
        write("scannersettings.txt", "ScannerMethod=MobileVision\nUseZXing=true\nDetectorFormat=EAN_13\n");
        modules._loadscannersettings(ba);
        // UseZXing=true maps to ZXingApp, not to ZXingEmbedded.
        assertEquals("ZXingApp", starter._scannermethod);
    }

    @Test
    public void exitSettingsAreSavedAndLoadingNeverClearsTheFlag() throws Exception {
        starter._dontaskforrating = true;
        starter._lastrequestforrating = 123;
        modules._saveexitsettings(ba);
        assertEquals("DontAskForRating=true\nLastRequestForRating=123\n", StartTest.read(file("exitsettings.txt")));
        starter._dontaskforrating = false;
        starter._lastrequestforrating = 0;
        modules._loadexitsettings(ba);
        assertTrue(starter._dontaskforrating);
        assertEquals(123, starter._lastrequestforrating);

        // A stored false leaves a true flag set, while LastRequestForRating is still replaced,
        // here by 7.
        write("exitsettings.txt", "DontAskForRating=false\nLastRequestForRating=7\n");
        modules._loadexitsettings(ba);
        assertTrue(starter._dontaskforrating);
        assertEquals(7, starter._lastrequestforrating);
        starter._dontaskforrating = false;
        modules._loadexitsettings(ba);
        assertFalse(starter._dontaskforrating);
    }
}
