/*
 * The edit states a view can be in: normal, editable or finished.
 */
package com.prilania.editor.entitys;

public enum EditState {
    NORMAL, EDITABLE, FINISHED
}
