/*
 * Stand-in for B4A's CanvasWrapper (written for this project from its callers): a canvas over a
 * bitmap of a view's size, measuring text as it would draw it.
 */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

public class CanvasWrapper {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Canvas canvas;

    public void Initialize(View view) {
        canvas = new Canvas(Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888));
    }

    /** The width in pixels of the text drawn with the typeface at the size in pixels. */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }
}
