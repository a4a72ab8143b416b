/*
 * Static helpers that format a millisecond timestamp or duration as text, read a media file's
 * length through MediaPlayer, and pass a string through a UTF-8 round trip; they share no state
 * and can be called in any order.
 */
package com.brarefen.common.util;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils {
    @SuppressLint("SimpleDateFormat")
    public static String formatDateTime(long timeMillis) {
        // A new formatter is made on each call and uses the device's default time zone and locale,
        // so the same millis can print differently on another device.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timeMillis);
        return dateFormat.format(date);
    }

    public static String formatDuration(long duration) {
        // Splits the milliseconds into whole minutes and leftover milliseconds, pads the leftover
        // to five digits and keeps the first two as seconds; 125000 gives mins 2 as "02" and 5000
        // as "05000", so "02:05", while 59999 gives "00:59", and 100 minutes or more print three
        // digits.
        long mins = duration / (1000 * 60);
        String minsStr = mins +"";
        String remainderStr = duration % (1000 * 60) + "";
        if (minsStr.length() < 2) {
            minsStr ="0" + mins +"";
        }
        if (remainderStr.length() == 4) {
            remainderStr = "0" + remainderStr;
        } else if (remainderStr.length() == 3) {
            remainderStr = "00" + remainderStr;
        } else if (remainderStr.length() == 2) {
            remainderStr = "000" + remainderStr;
        } else if (remainderStr.length() == 1) {
            remainderStr = "0000" + remainderStr;
        }
        return minsStr + ":" + remainderStr.trim().substring(0, 2);
    }

    public static int getMediaDuration(String url) {
        // If setDataSource or prepare fails, the player is released and -1 is returned: there is no
        // duration to read.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            // prepare() is synchronous, so the calling thread blocks until the source has been
            // read.
            mediaPlayer.prepare();
        } catch (Exception e) {
            mediaPlayer.release();
            return -1;
        }

        // getDuration reports milliseconds, the unit formatDuration takes.
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return duration;
    }

    /**
     * 处理字符集
     */
    public static String normalizeUtf8(String input) {
        try  {
            // Characters that UTF-8 cannot encode, such as unpaired surrogates, are replaced
            // during getBytes, so the result can differ from the input; a null input throws
            // NullPointerException here.
            byte[] utf8 = input.getBytes("UTF-8");
            return new String(utf8, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return input;
    }
}
