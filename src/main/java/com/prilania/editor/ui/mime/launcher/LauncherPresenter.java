/*
 * Presenter step that the launch screen calls to begin its main flow.
 */
package com.prilania.editor.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void startMainFlow();
}
