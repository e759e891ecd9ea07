/*
 * An AlertDialog whose two buttons forward to the listener. The title is set only when it is
 * non-empty, so a null or empty title leaves the dialog without one.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.common.R;

/**
 * A question with cancel and confirm buttons.
 */
public class ConfirmDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(message);
        // AlertDialog closes itself after either button's handler runs, so the listener need not
        // dismiss it.
        setButton(BUTTON_POSITIVE, context.getString(R.string.vtb_confirm), (dialog, which) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.vtb_cancel), (dialog, which) -> listener.cancel());
    }
}
