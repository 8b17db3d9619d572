/*
 * An activity that shows the settings layout through the B4A runtime. The process BA is built on
 * the first creation and a new BA on each one, and both go to an ActivityWrapper tied to the
 * starter service, which later raises _activity_create to load the layout. onResume and
 * onActivityResult route the live instance and any results through the process BA.
 */
package com.lanlavio.barcodechecker;

import anywheresoftware.b4a.BA;

public class settings extends android.app.Activity {
    public static settings mostCurrent;
    public static BA processBA;
    public BA activityBA;
    /**
     * Given to Initialize as the first-time flag and cleared right after, so later creations pass
     * false.
     */
    public static boolean isFirst = true;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static and kept across recreations; only its first creator builds it and
        // loads the subs.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.lanlavio.barcodechecker", "com.lanlavio.barcodechecker.settings");
            processBA.loadHtSubs(this.getClass());
        }
        activityBA = new BA(this, null, processBA, "com.lanlavio.barcodechecker", "com.lanlavio.barcodechecker.settings");
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper();
        // Activity_Create is raised once the starter service has been created and the layout has
        // its size.
        _activity.Initialize(this, activityBA, starter.class, isFirst);
        isFirst = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        processBA.activity = this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The static sub finds its screen through mostCurrent, which is set before Initialize runs.
mostCurrent._activity.LoadLayout("settings",mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
