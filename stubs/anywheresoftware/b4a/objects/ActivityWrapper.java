/*
 * Stand-in for B4A's ActivityWrapper (written for this project from its callers): an activity's
 * root view, into which its layouts are loaded.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends AbsObjectWrapper<ViewGroup> {
    /**
     * Gives the activity its root view, then raises the module's Activity_Create once the starter
     * service has been created and the root view has its size.
     */
    public void Initialize(Activity activity, final BA activityBA, Class<?> starter, final boolean firstTime) {
        final FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        setObject(root);
        activityBA.processBA.activity = activity;
        ServiceHelper.StarterHelper.startFromActivity(activity, new Runnable() {
            public void run() {
                ServiceHelper.StarterHelper.removeWaitForLayout();
                if (root.getWidth() > 0) {
                    activityBA.raiseEvent2(null, true, "activity_create", false, firstTime);
                    return;
                }
                root.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                        v.removeOnLayoutChangeListener(this);
                        activityBA.raiseEvent2(null, true, "activity_create", false, firstTime);
                    }
                });
            }
        }, starter);
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }
}
