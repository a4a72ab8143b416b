/*
 * Lets the user draw freehand strokes with a pencil or an eraser onto an offscreen ARGB bitmap,
 * which is what gets shown on screen. Each touch gesture builds a Path from ACTION_DOWN through
 * the ACTION_MOVE points, and only at ACTION_UP is that path rendered into the bitmap's canvas.
 * onMeasure creates the bitmap and canvas and carries over pixels already drawn, while reset
 * replaces both with blank ones. The pencil width and colour and the eraser size and on/off flag
 * are shared state, read when a stroke starts or ends.
 */
package com.prilania.editor.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class PaintView extends View {

    private final Context context;

    /**
     * Stroke width given to the eraser paint each time an erasing stroke starts; it stays 0 until
     * setEraserSize is called.
     */
    private int eraserSize;

    /**
     * Takes effect for the next stroke; a finished stroke keeps the paint it was drawn with.
     */
    public void setEraserEnable(boolean eraserEnable) {
        this.eraserEnable = eraserEnable;
    }

    private boolean eraserEnable = false;

    public void setEraserSize(int eraserSize) {
        this.eraserSize = eraserSize;
    }

    /**
     * Pencil settings persist across strokes, but the eraser paint is rebuilt from a copy of the
     * pencil paint at each erasing ACTION_DOWN, so it inherits the round cap, anti-aliasing and
     * dithering.
     */
    private Paint pencilPaint = new Paint();
    private Paint eraserPaint = new Paint();

    /**
     * Stroke being built; null until the first touch or reset, and onDraw uses it only as the
     * signal to start showing the bitmap.
     */
    private Path path;

    /**
     * Canvas wrapping bitmap: finished strokes are drawn through it, and the two are always
     * replaced together on measure or reset.
     */
    private Canvas canvas;
    private Bitmap bitmap;

    public PaintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
        setup();
    }

    private void initPaint() {
        /**
         * 初始化画笔
         */
        pencilPaint.setStyle(Paint.Style.STROKE);
        pencilPaint.setStrokeCap(Paint.Cap.ROUND);
        pencilPaint.setAntiAlias(true);
        pencilPaint.setDither(true);
    }

    /**
     * Discards every stroke by making a blank bitmap of the measured size; it needs a finished
     * measure pass, because createBitmap rejects a zero width or height.
     */
    public void reset() {
        path = new Path();
        bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        invalidate();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (path == null) return;
        // Only the bitmap is drawn, so a stroke appears on screen once ACTION_UP has written it
        // into the bitmap.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each measure pass makes a bitmap of the new size and copies the strokes drawn so far
        // into it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap old = bitmap;
        // 初始化bitmap和canvas
        bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // Old pixels are copied to the top-left without scaling, so shrinking the view crops them
        // and growing it leaves a transparent margin at the right and bottom.
        if (old != null) canvas.drawBitmap(old, 0, 0, null);
    }

    /**
     * 事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * action: 动作
         * x y：触摸坐标
         */
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // Every ACTION_DOWN starts a fresh Path, so earlier strokes survive only as pixels
                // in the bitmap.
                path = new Path();
                if (eraserEnable) {
                    // Copying the pencil paint keeps its cap and smoothing; the alpha, width,
                    // transfer mode and transparent colour set next then make the stroke clear
                    // pixels instead of adding colour.
                    this.eraserPaint = new Paint(this.pencilPaint);
                    this.eraserPaint.setAlpha(0);
                    this.eraserPaint.setStrokeWidth(eraserSize);
                    this.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    this.eraserPaint.setColor(Color.TRANSPARENT);
                }
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // The finished stroke is drawn into the backing bitmap once, with the paint of the
                // tool that drew it. The eraser paint uses DST_IN with alpha 0, which clears pixels
                // under the path.
                if (eraserEnable) {
                    this.canvas.drawPath(path, eraserPaint);
                } else {
                    this.canvas.drawPath(path, pencilPaint);
                }
                //触发onDraw
                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                //MOVE动作，直接为路线添加中间点
                path.lineTo(x, y);
        }
        // Returning true claims the whole gesture, so the MOVE and UP events that follow a DOWN
        // keep arriving here.
        return true;
    }

    /**
     * Width and colour are read when a pencil stroke is drawn at ACTION_UP, so a change made
     * mid-stroke also applies to the stroke in progress.
     */
    public void setPencilSize(int size) {
        pencilPaint.setStrokeWidth(size);
    }

    public void setPencilColor(int color) {
        pencilPaint.setColor(color);
    }

    private void setup() {
    }
}
