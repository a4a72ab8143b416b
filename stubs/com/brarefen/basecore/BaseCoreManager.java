// Stand-in for the outside ad service com.brarefen.basecore (not shipped with this project and
// not rebuilt here), written from its callers (MainActivity, OneMainFragment). It shows no ads
// and lets every check pass so that the app's flow goes on.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {

    private static BaseCoreManager instance;

    private BaseCoreManager() {
    }

    public static BaseCoreManager getInstance() {
        if (instance == null) {
            instance = new BaseCoreManager();
        }
        return instance;
    }

    /**
     * Does nothing.
     */
    public void attach(Activity activity) {
    }

    /**
     * Leaves container as it is.
     */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /**
     * Calls onContinue at once.
     */
    public void runAfterCheck(Activity activity, Callback callback) {
        callback.onContinue();
    }

    public interface Callback {
        void onContinue();
    }
}
