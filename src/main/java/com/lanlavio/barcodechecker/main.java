/*
 * The app's entry activity, which shows the main layout through the B4A runtime. onCreate builds
 * the process BA once and a BA for each instance, and an ActivityWrapper tied to the starter
 * service later raises _activity_create to load the layout. It also keeps the once-per-process
 * guard under which the _process_globals of each module shown runs.
 */
package com.lanlavio.barcodechecker;

import anywheresoftware.b4a.BA;

public class main extends android.app.Activity {
    public static main mostCurrent;
    public static BA processBA;
    public BA activityBA;
    public static boolean isFirst = true;

    /**
     * Set before the module calls run, so a later call skips them even if one threw part way;
     * App.reset clears it between tests.
     */
    public static boolean processGlobalsRun = false;

    /** Runs the process globals of every module, once per process. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                main._process_globals();
                starter._process_globals();
                scanner._process_globals();
                settings._process_globals();
                bluetooth._process_globals();
                modules._process_globals();
            } catch (Exception e) {
                // Rethrown unchecked so callers need no throws clause; the modules after the one
                // that failed are left unrun, because the flag is already set.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.lanlavio.barcodechecker", "com.lanlavio.barcodechecker.main");
            processBA.loadHtSubs(this.getClass());
        }
        activityBA = new BA(this, null, processBA, "com.lanlavio.barcodechecker", "com.lanlavio.barcodechecker.main");
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper();
        // Activity_Create is raised once the starter service has been created and the layout has
        // its size.
        _activity.Initialize(this, activityBA, starter.class, isFirst);
        // From now on a recreated main passes false to Initialize.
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
// Loads into the instance that onCreate stored in mostCurrent before calling Initialize.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
