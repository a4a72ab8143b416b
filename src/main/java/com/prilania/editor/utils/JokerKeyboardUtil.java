/*
 * Controls the soft keyboard for a single EditText: hideSoftInput stops focus from opening the
 * keyboard, and showSoftInput asks the input method manager to show it. hideSoftInput calls a
 * focus-related setter by reflection, chosen by API level. When no setter applies or the call
 * fails, it falls back to InputType.TYPE_NULL.
 */
package com.prilania.editor.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    /**
     * 隐藏软件盘
     *
     * @param editText 当前编辑的输入框
     */
    public static void hideSoftInput(final EditText editText) {

        //如果安卓版本16以上，使用setShowSoftInputOnFocus
        //如果安卓版本14以上，使用setSoftInputShownOnFocus
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            // Below API 14 no setter is tried; TYPE_NULL gives the field no text input type, so no
            // keyboard is offered for it.
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod also finds public methods inherited from TextView; passing false stops
                // focus from showing the keyboard.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {

                // Any reflection failure falls back to TYPE_NULL, which also changes the field's
                // input type.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示系统软键盘
     */
    public static void showSoftInput(EditText editText) {
        Context context = editText.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 ask for a normal, non-forced show.
        imm.showSoftInput(editText, 0);
    }

}
