// Stand-in replacement for the outside library com.lxj.xpopup (not shipped with this project),
// written from its callers (ThreeMainFragment, BottomOperateView): only the list popup, shown as
// a plain android.app.AlertDialog list.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        /**
         * context must be an Activity, as for any dialog.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A list of items to pick one from; an empty or null title shows no title. Picking an
         * item closes the list and then calls listener. The returned dialog is shown with show().
         */
        public AlertDialog asCenterList(String title, String[] items, OnSelectListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            builder.setItems(items, (dialog, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelect(which, items[which]);
                }
            });
            return builder.create();
        }
    }
}
