package com.prilania.editor.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.prilania.editor.utils.DimenUtil;

/**
 * Scrolling waveform: each sample given to addData becomes one vertical bar. The newest bar is at
 * the right edge and older ones move to the left until they fall off the view.
 */
public class WaveView extends View {

    /**
     * More samples than any screen width can show at one bar per BAR_STEP_DP.
     */
    private static final int MAX_SAMPLES = 2048;
    private static final float BAR_STEP_DP = 2;

    private final Context context;

    /**
     * Ring buffer of the latest samples; head is where the next one goes.
     */
    private final short[] samples = new short[MAX_SAMPLES];
    private int head;
    private int count;

    private final Paint barPaint = new Paint();
    private final Paint centerPaint = new Paint();
    private int barStep;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        barStep = Math.max(1, DimenUtil.dp2px(context, BAR_STEP_DP));

        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(Math.max(1, barStep / 2f));
        barPaint.setColor(Color.parseColor("#FF5B8DEF"));

        centerPaint.setStrokeWidth(1);
        centerPaint.setColor(Color.parseColor("#FFBDBDBD"));
    }

    /**
     * Must be called on the main thread. The oldest sample is dropped once MAX_SAMPLES are held.
     */
    public void addData(short data) {
        samples[head] = data;
        head = (head + 1) % MAX_SAMPLES;
        if (count < MAX_SAMPLES) {
            count++;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY, width, centerY, centerPaint);

        int visible = Math.min(count, width / barStep + 1);
        for (int n = 0; n < visible; n++) {
            // n = 0 is the newest sample, drawn at the right edge.
            int index = (head - 1 - n + MAX_SAMPLES) % MAX_SAMPLES;
            float x = width - barPaint.getStrokeWidth() / 2 - n * barStep;
            // A full-scale sample (32768) reaches the top and bottom edges.
            float amplitude = Math.max(1, Math.abs(samples[index]) / 32768f * centerY);
            canvas.drawLine(x, centerY - amplitude, x, centerY + amplitude, barPaint);
        }
    }
}
