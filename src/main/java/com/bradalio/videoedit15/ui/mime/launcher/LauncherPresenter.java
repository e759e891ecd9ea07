/*
 * Presenter contract with a single step, proceed, that the launcher triggers.
 */
package com.bradalio.videoedit15.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void proceed();
}
