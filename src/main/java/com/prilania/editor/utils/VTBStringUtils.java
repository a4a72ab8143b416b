/*
 * Hides the soft keyboard for whichever view has focus in an Activity.
 */
package com.prilania.editor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class VTBStringUtils {

    /**
     * 关闭键盘界面
     *
     * @param mContext
     */
    public static void closeSoftKeyboard(Context mContext) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, since it is cast to one. When nothing has focus,
        // nothing is hidden. HIDE_NOT_ALWAYS leaves open a keyboard that was shown forced.
        if (inputMethodManager != null && ((Activity) mContext).getCurrentFocus() != null){
            inputMethodManager.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
