/*
 * Describes one text formatting option for a RichTextView: its icon, the value it applies, and
 * whether it stays highlighted once chosen. It also holds a checked flag that starts false and two
 * callbacks that apply or undo the change on a given view.
 */
package com.prilania.editor.entitys;

import androidx.annotation.DrawableRes;

import com.prilania.editor.widget.view.RichTextView;

import java.util.function.Consumer;

public class TextPropertyModifier {
    public boolean checked = false;
    @DrawableRes
    public int icon;
    public Object propertyValue;
    public boolean highlightAfterSelected;
    public Consumer<RichTextView> modifyTextProperty;
    public Consumer<RichTextView> cancelModify;

    public TextPropertyModifier(@DrawableRes int icon, boolean highlight, Object attr, Consumer<RichTextView> modify, Consumer<RichTextView> cancel) {
        this.icon = icon;
        this.highlightAfterSelected = highlight;
        this.propertyValue = attr;
        this.modifyTextProperty = modify;
        this.cancelModify = cancel;
    }
}
