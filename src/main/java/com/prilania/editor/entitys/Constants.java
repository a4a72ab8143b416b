/*
 * Holds one shared constant, the half size of a sticker button.
 */
package com.prilania.editor.entitys;

public class Constants {
    public static final int STICKER_BTN_HALF_SIZE = 30;
}
