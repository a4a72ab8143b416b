package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user accepted the terms, kept in SharedPreferences so it survives restarts.
 */
public class AgreementUtils {
    private static final String PREFS_NAME = "common_agreement";
    private static final String KEY_AGREED = "agreed";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False until setAgreed(context, true) has been called.
     */
    public static boolean isAgreed(Context context) {
        return getPreferences(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        getPreferences(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
