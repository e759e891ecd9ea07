/*
 * Forwards proceed to the view's toMain, keeping only the view it was given.
 */
package com.bradalio.videoedit15.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void proceed() {
        view.toMain();
    }
}
