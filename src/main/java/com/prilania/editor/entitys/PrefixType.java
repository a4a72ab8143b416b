/*
 * Kinds of prefix a text line can show: none, letter, number, dot or square.
 */
package com.prilania.editor.entitys;

public enum PrefixType {
    NONE, LETTER, NUMBER, DOT, RECT
}
