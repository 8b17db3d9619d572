/*
 * Stand-in for B4A's LabelWrapper (written for this project from its callers): a TextView.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
    public String getText() {
        return getObject().getText().toString();
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    /** The text size in pixels, as CanvasWrapper.MeasureStringWidth takes it. */
    public float getTextSize() {
        return getObject().getTextSize();
    }
}
