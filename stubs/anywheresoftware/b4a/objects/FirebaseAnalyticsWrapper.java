/*
 * Plain stand-in for the Firebase analytics service, which can't be had here: it logs each event.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    public void Initialize() {
        BA.LogInfo("FirebaseAnalytics: initialized");
    }

    public void SendEvent(String event, Map parameters) {
        BA.LogInfo("FirebaseAnalytics: " + event + " " + (parameters == null ? "{}" : parameters.getObject()));
    }
}
