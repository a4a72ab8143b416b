/*
 * Contract for views that store and report an EditState.
 */
package com.prilania.editor.entitys;

public interface WithEditStateView {
    void setEditState(EditState state);
    EditState getEditState();
}
