/*
 * Draws bitmap stickers over its area and lets touch move, rotate-and-scale or delete them.
 * Stickers live in an insertion-ordered map keyed by a counter, so drawing follows insertion order
 * and later stickers paint over earlier ones. A touch-down picks a mode from which of a sticker's
 * rectangles was hit: delete, scale or the body for drag. Move events then feed position deltas to
 * the selected sticker until up or cancel resets the mode to none.
 */
package com.prilania.editor.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prilania.editor.utils.RectUtil;

import java.util.LinkedHashMap;

public class StickerView extends View {

    /**
     * Insertion order is also hit-test order, so when stickers overlap, the last one checked (the
     * topmost drawn) wins.
     */
    private LinkedHashMap<Integer, StickerItem> stickers = new LinkedHashMap<>();
    /**
     * Pre-incremented before use, so keys start at 1; clearStickers does not reset it, so keys
     * stay unique for the life of the view.
     */
    private int stickerCount;
    private static int MODE_NONE = 0x00;
    private static int MODE_DRAG = 0x01;
    private static int MODE_DELETE = 0x02;
    private static int MODE_SCALE = 0x03;
    /**
     * Set on touch-down and read on move; it returns to MODE_NONE on up, cancel or after a delete.
     */
    private int mode;
    /**
     * Position of the previous touch event; each move uses the difference from it, not from the
     * gesture start.
     */
    private float lastX, lastY;
    private StickerItem selectedSticker;
    private Paint borderPaint = new Paint();
    private Paint fillPaint = new Paint();
    private Context context;
    /**
     * Scratch point reused by every hit test, so isPointInSticker is meant for UI-thread calls
     * only.
     */
    private Point tempPoint = new Point(0, 0);

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Undoes the sticker's rotation by turning the touch point by minus rotateAngle about the
     * rectangle's centre, then tests the unrotated displayRect. The coordinates are truncated to
     * int first.
     */
    private boolean isPointInSticker(StickerItem sticker, float x, float y) {
        tempPoint.set((int) x, (int) y);
        RectUtil.rotatePoint(tempPoint, sticker.displayRect.centerX(), sticker.displayRect.centerY(), -sticker.rotateAngle);
        if (sticker.displayRect.contains(tempPoint.x, tempPoint.y)){
            return true;
        }else {
            return false;
        }
    }

    private void init(Context context) {
        this.context = context;
        mode = MODE_NONE;
        borderPaint.setColor(Color.RED);
        borderPaint.setAlpha(100);
    }

    public void addSticker(Bitmap bitmap) {
        StickerItem sticker = new StickerItem(getContext());
        sticker.init(bitmap, this);
        // Clears only the selected flag; selectedSticker keeps its reference until the next
        // touch-down changes it.
        if (selectedSticker != null) {
            selectedSticker.selected = false;
        }
        stickers.put(++stickerCount, sticker);
        invalidate();
    }

    public void clearStickers(){
        stickers.clear();
        invalidate();
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller show on the next draw.
     */
    public LinkedHashMap<Integer, StickerItem> getBank() {
        return stickers;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        StickerItem sticker;
        for (Integer k : stickers.keySet()) {
            sticker = stickers.get(k);
            sticker.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Starts from the base View result, which is false unless the view is clickable or
        // long-clickable.
        boolean handled = super.onTouchEvent(event);
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                int deleteKey = -1;
                // handled also records whether a sticker was hit and becomes the return value
                for (Integer k : stickers.keySet()) {
                    StickerItem sticker = stickers.get(k);
                    if (sticker.deleteRect.contains(x, y)) {
                        deleteKey = k;
                        mode = MODE_DELETE;
                    } else if (sticker.scaleRect.contains(x, y)) {
                        if (selectedSticker != null) {
                            selectedSticker.selected = false;
                        }
                        selectedSticker = sticker;
                        selectedSticker.selected = true;
                        mode = MODE_SCALE;
                        lastX = x;
                        lastY = y;
                        handled = true;
                    } else if (isPointInSticker(sticker,x,y)) {
                        if (selectedSticker != null) {
                            selectedSticker.selected = false;
                        }
                        selectedSticker = sticker;
                        selectedSticker.selected = true;
                        mode = MODE_DRAG;
                        lastX = x;
                        lastY = y;
                        handled = true;
                    }
                }


                if (!handled) {
                    // Mode is NONE here unless a delete rectangle was hit, so only a tap that hits
                    // nothing clears the selection.
                    if (selectedSticker != null && mode == MODE_NONE) {
                        selectedSticker.selected = false;
                        selectedSticker = null;
                        invalidate();
                    }
                }
                // Keys start at 1, so the -1 start value means "no delete hit". The check on mode
                // keeps a delete from running if a later sticker in the loop switched to scale or
                // drag.
                if (deleteKey > 0 && mode == MODE_DELETE) {
                    stickers.remove(deleteKey);
                    mode = MODE_NONE;
                    invalidate();
                }
                break;
            }

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (selectedSticker != null) {
                        selectedSticker.translate(dx, dy);
                        invalidate();
                    }
                    lastX = x;
                    lastY = y;
                } else if (mode == MODE_SCALE) {
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (selectedSticker != null) {
                        selectedSticker.rotateAndScale(lastX, lastY, dx, dy);
                        invalidate();
                    }
                    lastX = x;
                    lastY = y;
                }
                // Move events are always consumed. After a down that returned false, the view gets
                // no further events for that gesture, so this branch runs only after a sticker or
                // the base view accepted the down.
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ends the gesture, so the next move without a new down changes nothing.
                mode = MODE_NONE;
                handled = false;
                break;
        }
        return handled;
    }

}
