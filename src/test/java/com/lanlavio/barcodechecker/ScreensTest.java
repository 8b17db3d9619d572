/*
 * Robolectric layout tests that check where each screen's views land on a phone and on a tablet.
 * Each test starts the app, opens the screen through App.open where needed, finds views by tag and
 * compares left, top, width and height in pixels. On the phone these equal dip; on the tablet a
 * dip is 2 pixels. The expected numbers follow the designer scripts' arithmetic, as the worked
 * comments show.
 */
package com.lanlavio.barcodechecker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each screen's layout placed by its designer script, on the default phone (320 x 470
 * dip at scale 1) and on a tablet (800 x 1280 dip at scale 2, 1600 x 2560 px).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String TABLET = "w800dp-h1280dp-xlarge-port-xhdpi";

    /**
     * Searches from the decor view, so a tag is found whichever panel holds the view.
     */
    static View view(Activity activity, String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    /** Left, top, width and height of the view as laid out. */
    static int[] place(Activity activity, String tag) {
        View v = view(activity, tag);
        // Left and top are relative to the view's parent, not to the screen.
        return new int[] {v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()};
    }

    @Test
    public void mainOnPhone() {
        main screen = App.start();
        // The frame takes the 470 dip height minus the 30 dip footer: 470 - 30 = 440.
        assertArrayEquals(new int[] {0, 0, 320, 440}, place(screen, "panframe"));
        // the footer: 30 dip at the bottom
        assertArrayEquals(new int[] {0, 440, 320, 30}, place(screen, "panfooter"));
        assertArrayEquals(new int[] {5, 0, 123, 30}, place(screen, "labhelp"));
        // centred with the layout's own width
        assertEquals(100, place(screen, "imvscheme")[0]);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void mainOnTablet() {
        main screen = App.start();
        // a 400 x 600 dip block centred on the screen
        assertArrayEquals(new int[] {400, 680, 800, 1140}, place(screen, "panframe"));
        // The footer sits right under the block, at 680 + 1140 = 1820 px, and 30 dip makes it 60
        // px tall.
        assertArrayEquals(new int[] {400, 1820, 800, 60}, place(screen, "panfooter"));
        assertArrayEquals(new int[] {60, 40, 680, 80}, place(screen, "labtitle"));
        assertEquals(400 - 320 / 2, place(screen, "cmdstart")[0]);
    }

    @Test
    public void scannerOnPhone() {
        scanner screen = App.open(App.start(), scanner.class);
        // The title is hidden on the phone and shown on the tablet.
        assertEquals(View.GONE, view(screen, "labtitle").getVisibility());
        assertArrayEquals(new int[] {0, 440, 320, 30}, place(screen, "panfooter"));
        // three buttons in a row one tenth of the height tall, 5 dip above the bottom
        assertArrayEquals(new int[] {5, 418, 100, 47}, place(screen, "cmdselectall"));
        // 47 = 470 / 10 and 418 = 470 - 5 - 47; the 100 dip buttons step by 105 dip, from 5 to
        // 315, leaving 5 dip at each side.
        assertArrayEquals(new int[] {110, 418, 100, 47}, place(screen, "cmdselectnone"));
        assertArrayEquals(new int[] {215, 418, 100, 47}, place(screen, "cmdleavelist"));
        // the scan panel's free height split into three gaps
        assertArrayEquals(new int[] {10, 166, 255, 40}, place(screen, "txtbarcode"));
        assertArrayEquals(new int[] {270, 166, 40, 40}, place(screen, "labbluetooth"));
        // The segmented control sits 5 dip under the 40 dip barcode field: 166 + 40 + 5 = 211.
        assertEquals(166 + 45, place(screen, "labsegmentedcontrol2")[1]);
        assertEquals(211 + 35 + 66, place(screen, "cmdscan")[1]);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void scannerOnTablet() {
        scanner screen = App.open(App.start(), scanner.class);
        assertEquals(View.VISIBLE, view(screen, "labtitle").getVisibility());
        // The tablet title ends at 540 + 80 = 620 px, 60 px above panconnect's top of 680.
        assertArrayEquals(new int[] {200, 540, 1200, 80}, place(screen, "labtitle"));
        assertArrayEquals(new int[] {400, 680, 800, 1140}, place(screen, "panconnect"));
        assertArrayEquals(new int[] {0, 0, 1600, 2560}, place(screen, "pancamera"));
        // The tablet buttons are 253 px wide and step by 263 px: 10, then 273, then 536.
        assertArrayEquals(new int[] {10, 934, 253, 256}, place(screen, "cmdselectall"));
        assertArrayEquals(new int[] {536, 934, 253, 256}, place(screen, "cmdleavelist"));
    }

    @Test
    public void settingsOnPhone() {
        settings screen = App.open(App.start(), settings.class);
        // With no footer, the settings frame fills the whole 320 x 470 phone screen.
        assertArrayEquals(new int[] {0, 0, 320, 470}, place(screen, "panframe"));
        assertArrayEquals(new int[] {10, 10, 310, 40}, place(screen, "chkbluetooth"));
        assertArrayEquals(new int[] {50, 100, 270, 40}, place(screen, "labinnerdoor"));
    }

    @Test
    @Config(qualifiers = TABLET)
    public void settingsOnTablet() {
        settings screen = App.open(App.start(), settings.class);
        // centred at (width - 400 * scale) / 2
        assertArrayEquals(new int[] {(1600 - 800) / 2, (2560 - 1200) / 2, 800, 1200}, place(screen, "panframe"));
        // The checkbox runs from its margin to the frame's right edge: 320 - 10 = 310 dip on the
        // phone, 800 - 20 = 780 px here.
        assertArrayEquals(new int[] {20, 20, 780, 80}, place(screen, "chkbluetooth"));
        // The UID label spans the full 800 px frame width, 200 dip down.
        assertArrayEquals(new int[] {0, 400, 800, 80}, place(screen, "labuid"));
    }

    @Test
    public void bluetoothOnPhone() {
        bluetooth screen = App.open(App.start(), bluetooth.class);
        // two buttons share the width, 20 dip above the footer
        assertArrayEquals(new int[] {10, 340, 145, 80}, place(screen, "cmdbtsettings"));
        // Each button is (320 - 3 * 10) / 2 = 145 dip wide, and the second starts at 10 + 145 + 10
        // = 165.
        assertArrayEquals(new int[] {165, 340, 145, 80}, place(screen, "cmdselectscanner"));
        // The instruction ends at 10 + 310 = 320 dip, 20 dip above the buttons, which end at 420,
        // 20 dip above the footer.
        assertArrayEquals(new int[] {10, 10, 300, 310}, place(screen, "labinstruction"));
        assertArrayEquals(new int[] {0, 440, 320, 30}, place(screen, "panfooter"));
    }

    @Test
    @Config(qualifiers = TABLET)
    public void bluetoothOnTablet() {
        bluetooth screen = App.open(App.start(), bluetooth.class);
        // On the tablet each button is (800 - 3 * 20) / 2 = 370 px wide, and the second starts at
        // 20 + 370 + 20 = 410.
        assertArrayEquals(new int[] {20, 940, 370, 160}, place(screen, "cmdbtsettings"));
        assertArrayEquals(new int[] {410, 940, 370, 160}, place(screen, "cmdselectscanner"));
        assertArrayEquals(new int[] {400, 1820, 800, 60}, place(screen, "panfooter"));
    }
}
