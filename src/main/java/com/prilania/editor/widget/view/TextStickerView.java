package com.prilania.editor.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.prilania.editor.utils.DimenUtil;

/**
 * Layer of the doodle board that draws the text typed in the bound EditText. The text starts in
 * the middle of the view and can be dragged; touches that miss the text pass through to the
 * layers below.
 */
public class TextStickerView extends View {

    private static final float TEXT_SIZE_DP = 24;

    private final Context context;

    private EditText editText;
    private String text = "";
    private final Paint textPaint = new Paint();

    /**
     * Offset of the text centre from the view centre, changed by dragging.
     */
    private float offsetX, offsetY;
    private float lastX, lastY;
    private boolean dragging;

    private final RectF textBounds = new RectF();

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DimenUtil.dp2px(context, TEXT_SIZE_DP));
    }

    /**
     * The EditText whose content this view shows; clear() empties it as well.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * A null text is drawn as nothing. Line breaks start new lines.
     */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    /**
     * Removes the text and puts the next one back in the middle. The bound EditText is emptied
     * too, so typing starts over.
     */
    public void clear() {
        text = "";
        offsetX = 0;
        offsetY = 0;
        if (editText != null && editText.length() > 0) {
            editText.setText("");
        }
        invalidate();
    }

    /**
     * Lays the lines out around the current centre and stores their overall box in textBounds.
     * Returns the lines, or null when there is nothing to draw.
     */
    private String[] layoutText() {
        if (text.isEmpty()) {
            textBounds.setEmpty();
            return null;
        }
        String[] lines = text.split("\n", -1);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float maxWidth = 0;
        for (String line : lines) {
            maxWidth = Math.max(maxWidth, textPaint.measureText(line));
        }
        float centerX = getWidth() / 2f + offsetX;
        float centerY = getHeight() / 2f + offsetY;
        float totalHeight = lineHeight * lines.length;
        textBounds.set(centerX - maxWidth / 2, centerY - totalHeight / 2,
                centerX + maxWidth / 2, centerY + totalHeight / 2);
        return lines;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] lines = layoutText();
        if (lines == null) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float baseline = textBounds.top - fm.ascent;
        for (String line : lines) {
            canvas.drawText(line, textBounds.centerX(), baseline, textPaint);
            baseline += lineHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layoutText();
                // Only a touch on the text is taken; anything else goes to the views below.
                dragging = textBounds.contains(x, y);
                lastX = x;
                lastY = y;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    offsetX += x - lastX;
                    offsetY += y - lastY;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
        }
        return dragging;
    }
}
