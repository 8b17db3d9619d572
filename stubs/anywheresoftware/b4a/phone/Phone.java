/*
 * Stand-in for B4A's Phone library (written for this project from its callers): Phone, PhoneVibrate
 * and PhoneWakeState are only constructed; PhoneIntents makes the browser intent.
 */
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

public class Phone {
    public static class PhoneIntents {
        /** The intent that views the address in a browser. */
        public static Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }

    public static class PhoneVibrate {
    }

    public static class PhoneWakeState {
    }
}
