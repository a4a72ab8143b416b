package com.prilania.editor.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.prilania.editor.entitys.Constants;
import com.wyshan.dydbookmea.R;

/**
 * One bitmap sticker of a StickerView. displayRect is the unrotated box of the bitmap and
 * rotateAngle (degrees, clockwise) turns it around its centre. The delete button sits on the
 * rotated top-left corner and the rotate-and-scale button on the rotated bottom-right corner;
 * the border and both buttons are drawn only while the sticker is selected.
 */
public class StickerItem {

    /**
     * The shorter side of the sticker never scales below this.
     */
    private static final float MIN_SIZE = Constants.STICKER_BTN_HALF_SIZE * 2;

    private final Context context;

    public boolean selected;
    public RectF displayRect = new RectF();
    public RectF deleteRect = new RectF();
    public RectF scaleRect = new RectF();
    public float rotateAngle;

    private Bitmap bitmap;
    private Rect srcRect;
    private Bitmap deleteBitmap;
    private Bitmap scaleBitmap;

    private final Paint bitmapPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Matrix matrix = new Matrix();
    private final float[] point = new float[2];

    public StickerItem(Context context) {
        this.context = context;
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(Color.GRAY);
    }

    /**
     * The sticker starts centred in parent, at most half the parent's width wide and keeping the
     * bitmap's aspect ratio. parent should be laid out; if it is not, the bitmap's own size is
     * used. It starts unselected; StickerView selects it when it is touched.
     */
    public void init(Bitmap bitmap, View parent) {
        this.bitmap = bitmap;
        srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        deleteBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_delete);
        scaleBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.aa_bj_xt);

        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        if (parentWidth > 0 && width > parentWidth / 2f) {
            height = height * (parentWidth / 2f) / width;
            width = parentWidth / 2f;
        }
        float centerX = parentWidth > 0 ? parentWidth / 2f : width / 2f;
        float centerY = parentHeight > 0 ? parentHeight / 2f : height / 2f;
        displayRect.set(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
        rotateAngle = 0;
        updateButtons();
    }

    public void translate(float dx, float dy) {
        displayRect.offset(dx, dy);
        deleteRect.offset(dx, dy);
        scaleRect.offset(dx, dy);
    }

    /**
     * The scale button was dragged from (lastX, lastY) by (dx, dy). The sticker turns by the
     * angle that drag sweeps around its centre and grows or shrinks by the ratio of the new and
     * old distances from the centre.
     */
    public void rotateAndScale(float lastX, float lastY, float dx, float dy) {
        float centerX = displayRect.centerX();
        float centerY = displayRect.centerY();
        float oldX = lastX - centerX;
        float oldY = lastY - centerY;
        float newX = oldX + dx;
        float newY = oldY + dy;

        float oldLength = (float) Math.hypot(oldX, oldY);
        float newLength = (float) Math.hypot(newX, newY);
        if (oldLength > 0 && newLength > 0) {
            float scale = newLength / oldLength;
            float halfWidth = displayRect.width() / 2 * scale;
            float halfHeight = displayRect.height() / 2 * scale;
            if (Math.min(halfWidth, halfHeight) * 2 >= MIN_SIZE || scale > 1) {
                displayRect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            }

            double oldAngle = Math.atan2(oldY, oldX);
            double newAngle = Math.atan2(newY, newX);
            rotateAngle += (float) Math.toDegrees(newAngle - oldAngle);
        }
        updateButtons();
    }

    /**
     * Places both buttons on the rotated corners of displayRect.
     */
    private void updateButtons() {
        matrix.setRotate(rotateAngle, displayRect.centerX(), displayRect.centerY());
        setButton(deleteRect, displayRect.left, displayRect.top);
        setButton(scaleRect, displayRect.right, displayRect.bottom);
    }

    private void setButton(RectF button, float cornerX, float cornerY) {
        point[0] = cornerX;
        point[1] = cornerY;
        matrix.mapPoints(point);
        int half = Constants.STICKER_BTN_HALF_SIZE;
        button.set(point[0] - half, point[1] - half, point[0] + half, point[1] + half);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotateAngle, displayRect.centerX(), displayRect.centerY());
        canvas.drawBitmap(bitmap, srcRect, displayRect, bitmapPaint);
        if (selected) {
            canvas.drawRect(displayRect, borderPaint);
        }
        canvas.restore();

        if (selected) {
            drawButton(canvas, deleteBitmap, deleteRect);
            drawButton(canvas, scaleBitmap, scaleRect);
        }
    }

    private void drawButton(Canvas canvas, Bitmap button, RectF dst) {
        if (button != null) {
            canvas.drawBitmap(button, null, dst, bitmapPaint);
        }
    }
}
