/*
 * Pairs a drawable resource id with an Integer value, which may be null.
 */
package com.prilania.editor.entitys;

import androidx.annotation.DrawableRes;

public class IconValue {
    @DrawableRes
    public int icon;

    public Integer value;

    public IconValue(@DrawableRes int icon, Integer value) {
        this.icon = icon;
        this.value = value;
    }
}
