/*
 * View callback that moves the launch screen on to the main screen.
 */
package com.prilania.editor.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
