package com.calriza.fastvpn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.calriza.fastvpn.R;

/**
 * Layout that, while started, draws rings behind its children that grow from the centre and fade
 * out; count rings share one period of the given duration, evenly spaced.
 */
public class PulsatorLayout extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 4;
    private int duration = 7000;
    private long startTime;
    private boolean started;

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout skips onDraw unless told otherwise; the rings are drawn there.
        setWillNotDraw(false);
        paint.setColor(getResources().getColor(R.color.color_Dark_blue));
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The duration must be positive, because onDraw takes the elapsed time modulo it.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void start() {
        started = true;
        startTime = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        // Rings stop at the edge of the shorter side, so they stay inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < count; i++) {
            // Ring i runs i/count of a period ahead, so a new ring leaves the centre every
            // duration/count ms.
            float fraction = ((elapsed + (long) duration * i / count) % duration) / (float) duration;
            // Alpha falls from 255 at the centre towards 0 as the ring reaches maxRadius.
            paint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        // Keeps asking for frames while started; after stop() onDraw returns early and posts no
        // more.
        postInvalidateOnAnimation();
    }
}
