/*
 * Draws a 270-degree gauge. A track arc starts at 135 degrees, a progress arc covers progress/100
 * of that sweep, and the percent text is centred in the view. setProgress stores the value and
 * invalidates, so onDraw repaints with it.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.storagedetails;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// The home screen's used-storage arc: 0 to 100 percent, with the percent in its middle.
public class ArcProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(24f);
        paint.setTextSize(32f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset of 12 is half the 24 stroke width, so the stroke stays inside the view bounds.
        RectF oval = new RectF(12f, 12f, getWidth() - 12f, getHeight() - 12f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x33000000);
        canvas.drawArc(oval, 135f, 270f, false, paint);
        paint.setColor(0xFF1E88E5);
        // For example, progress 40 sweeps 270 × 40 / 100 = 108 degrees.
        canvas.drawArc(oval, 135f, 270f * progress / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // Subtracting half of ascent plus descent lowers the baseline so the text's vertical
        // middle sits on the view's centre.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
