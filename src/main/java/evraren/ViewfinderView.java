package evraren;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The capture screen's viewfinder (named by res/layout/zxing_barcode_scanner.xml), drawn in the
 * colours and sizes that evraRen's setters share. They are read at each draw.
 */
public class ViewfinderView extends com.journeyapps.barcodescanner.ViewfinderView {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        if (framingRect == null || previewSize == null) return;
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();
        // Outside the frame: the mask, or the result colour while a result bitmap is shown.
        paint.setColor(resultBitmap != null ? evraRen.resultcolor : evraRen.maskcolor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (resultBitmap != null) {
            canvas.drawBitmap(resultBitmap, null, frame, null);
            return;
        }
        // The laser across the middle of the frame, laserwidth pixels high.
        if (laserVisibility) {
            paint.setColor(evraRen.lasercolor);
            int top = frame.top + frame.height() / 2 - evraRen.laserwidth / 2;
            canvas.drawRect(frame.left, top, frame.right, top + evraRen.laserwidth, paint);
        }
        // The possible result points since the last draw, from preview to view pixels.
        List<ResultPoint> points = possibleResultPoints;
        possibleResultPoints = new ArrayList<>();
        float scaleX = width / (float) previewSize.width;
        float scaleY = height / (float) previewSize.height;
        paint.setColor(evraRen.resultpointcolor);
        for (ResultPoint point : points)
            canvas.drawCircle(frame.left + point.getX() * scaleX, frame.top + point.getY() * scaleY, evraRen.pointsize, paint);
        int margin = evraRen.pointsize;
        postInvalidateDelayed(ANIMATION_DELAY, frame.left - margin, frame.top - margin, frame.right + margin, frame.bottom + margin);
    }
}
