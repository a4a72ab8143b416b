package com.prilania.editor.entitys;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * An icon, an optional label and the action run when it is tapped.
 */
public class IconLabel {
    @DrawableRes
    public int icon;

    /**
     * Null for icon-only entries.
     */
    public String label;

    public View.OnClickListener onClickListener;

    public IconLabel(@DrawableRes int icon, String label, View.OnClickListener onClickListener) {
        this.icon = icon;
        this.label = label;
        this.onClickListener = onClickListener;
    }

    public IconLabel(@DrawableRes int icon, View.OnClickListener onClickListener) {
        this(icon, null, onClickListener);
    }
}
