// Stand-in replacement for the outside library com.lxj.xpopup (not shipped with this project),
// written from its callers: the listener of XPopup.Builder.asCenterList's list.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    /**
     * position is the index of the chosen item and text its label.
     */
    void onSelect(int position, String text);
}
