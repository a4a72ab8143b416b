package com.prilania.editor.common;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.base.VTBApplication;

/**
 * The application class.
 */
public class App extends VTBApplication {
    /**
     * 渠道名, handed to the core manager and the privacy screen.
     */
    public static String appChannel = "official";
    /**
     * Address of an online privacy policy. Empty: the privacy screen shows its own text.
     */
    public static String privacyUrl = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcodex normally starts from its own manifest provider, which is not merged into this
        // app, so ToastUtils and the rest need the application handed in here.
        Utils.init(this);
    }
}
