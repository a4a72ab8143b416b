// Stand-in for the outside ad service com.brarefen.basecore (not shipped with this project and
// not rebuilt here), written from its callers (LauncherActivity, ArticleListActivity,
// ArticleDetailActivity). It shows no ads: it only reports ready and splash-finished so that the
// app's flow goes on.
package com.brarefen.basecore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class CoreManager {

    private static CoreManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        if (instance == null) {
            instance = new CoreManager();
        }
        return instance;
    }

    /**
     * Calls onReady on the main thread, after the current message (as an asynchronous
     * service would).
     */
    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        mainHandler.post(callback::onReady);
    }

    /**
     * Shows nothing in container; calls onFinish on the main thread, after the current message.
     */
    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        mainHandler.post(callback::onFinish);
    }

    /**
     * Does nothing.
     */
    public void attach(Activity activity) {
    }

    public interface PrepareCallback {
        void onReady();
    }

    public interface SplashCallback {
        void onFinish();
    }
}
