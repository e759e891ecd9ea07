/*
 * Only renames. The constructor and showPop pass their arguments unchanged to SingleSelectPopup,
 * whose show decides how the anchor, items, selection and click are used.
 */
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.view.View;

import com.fensavo.videoedit15.widget.view.SingleSelectPopup;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * The framework's name for the single-choice list popup.
 */
public class SingleSelectedPop extends SingleSelectPopup {

    public SingleSelectedPop(Activity activity) {
        super(activity);
    }

    public void showPop(View anchor, List<SingleSelectedEntity> items, SingleSelectedEntity selected, BaseAdapterOnClick click) {
        show(anchor, items, selected, click);
    }
}
