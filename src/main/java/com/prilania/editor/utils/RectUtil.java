package com.prilania.editor.utils;

import android.graphics.Point;

public class RectUtil {

    /**
     * Rotates point in place by degrees around (centerX, centerY); positive degrees turn clockwise
     * on screen, where y points down. The result is rounded to whole pixels.
     */
    public static void rotatePoint(Point point, float centerX, float centerY, float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        float dx = point.x - centerX;
        float dy = point.y - centerY;
        double x = centerX + dx * cos - dy * sin;
        double y = centerY + dx * sin + dy * cos;
        point.set((int) Math.round(x), (int) Math.round(y));
    }
}
