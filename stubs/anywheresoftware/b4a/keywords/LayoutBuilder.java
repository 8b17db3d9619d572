/*
 * Stand-in for B4A's LayoutBuilder (written for this project from its callers): loads a layout of
 * res/layout into a parent view, gives every view with a tag to the layout's designer script by
 * that lowercase name, and runs the script's variant nearest to the screen in dip.
 */
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw = new ViewWrapper<View>();

        public ViewWrapperAndAnchor(View view) {
            vw.setObject(view);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    public static void loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
        String packageName = parent.getContext().getPackageName();
        // Inflates an Android XML layout from res/layout, unlike B4A, whose LoadLayout reads a
        // .bal layout file from the assets.
        int id = parent.getResources().getIdentifier(file, "layout", packageName);
        View root = LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
        parent.addView(root);
        HashMap<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
        collect(root, views);
        float scale = parent.getResources().getDisplayMetrics().density;
        int width = parent.getWidth(), height = parent.getHeight();
        Method variant = null;
        double nearest = Double.MAX_VALUE;
        for (Method m : Class.forName(packageName + ".designerscripts.LS_" + file).getMethods()) {
            if (!m.getName().startsWith("LS_"))
                continue;
            String[] size = m.getName().substring(3, m.getName().lastIndexOf('_')).split("x");
            double distance = Math.hypot(width / scale - Integer.parseInt(size[0]), height / scale - Integer.parseInt(size[1]));
            if (distance < nearest) {
                nearest = distance;
                variant = m;
            }
        }
        try {
            variant.invoke(null, ba, parent, new LayoutValues(), new HashMap<Object, Object>(), views, width, height, scale);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static void collect(View view, Map<String, ViewWrapperAndAnchor> views) {
        if (view.getTag() instanceof String)
            views.put(((String) view.getTag()).toLowerCase(BA.cul), new ViewWrapperAndAnchor(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), views);
    }
}
