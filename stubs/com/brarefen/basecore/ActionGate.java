// Stand-in for the outside ad service com.brarefen.basecore (not shipped with this project and
// not rebuilt here), written from its callers (NoteEditActivity, TwoMainFragment). It always lets
// the action go on.
package com.brarefen.basecore;

import android.app.Activity;

public class ActionGate {

    private static ActionGate instance;

    private ActionGate() {
    }

    public static ActionGate getInstance() {
        if (instance == null) {
            instance = new ActionGate();
        }
        return instance;
    }

    /**
     * Calls onProceed at once.
     */
    public void proceed(Activity activity, OnProceedListener listener) {
        listener.onProceed();
    }

    public interface OnProceedListener {
        void onProceed();
    }
}
