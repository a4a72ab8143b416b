/*
 * Pins the output of three CommonUtils helpers: a date-time in the default time zone, a duration
 * as minutes and whole seconds, and a UTF-8 round trip that must return the same text.
 */
package com.brarefen.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class CommonUtilsTest {
    @Test
    public void dateTimeIsShownInTheLocalZone() {
        Calendar c = Calendar.getInstance();
        // clear() also zeroes the milliseconds, so the instant is exactly the given local second
        // and the format has nothing to round.
        c.clear();
        c.set(2024, Calendar.MARCH, 5, 7, 8, 9);
        assertEquals("2024-03-05 07:08:09", CommonUtils.formatDateTime(c.getTimeInMillis()));
    }

    @Test
    public void durationShowsMinutesAndWholeSeconds() {
        // Seconds are truncated, not rounded: 999 ms gives 00:00 and 59_999 ms gives 00:59;
        // 6_000_000 ms is 100 minutes, so the minutes field grows past two digits.
        assertEquals("00:00", CommonUtils.formatDuration(999));
        assertEquals("00:09", CommonUtils.formatDuration(9_000));
        assertEquals("02:05", CommonUtils.formatDuration(125_000));
        assertEquals("00:59", CommonUtils.formatDuration(59_999));
        assertEquals("100:00", CommonUtils.formatDuration(6_000_000));
    }

    @Test
    public void utf8RoundTripKeepsText() {
        // Mixes CJK text, a symbol, an accented letter and an emoji outside the Basic Multilingual
        // Plane, which Java holds as a surrogate pair.
        String text = "笔记 ✓ café 😀";
        assertEquals(text, CommonUtils.normalizeUtf8(text));
    }
}
