/*
 * View contract adding toMain, the step that leaves the launcher screen.
 */
package com.bradalio.videoedit15.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();


}
