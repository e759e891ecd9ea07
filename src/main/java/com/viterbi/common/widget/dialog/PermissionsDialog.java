/*
 * Shows the consent text with two bracketed names turned into links, and reports each choice to
 * the Callback. The text and both names come from string resources. Each link is a ClickableSpan
 * over the first place where its bracketed name appears. The agree and disagree buttons close the
 * dialog before they report.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

/**
 * The first-start consent to the user agreement and the privacy policy, whose names in the text
 * open them.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        /** The user agreement link. */
        void onXieyi();

        /** The privacy policy link. */
        void onYinsi();
    }

    /**
     * Receives the agree, disagree and both link taps; it is set once in the constructor.
     */
    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        // Back press and outside touch cannot close the dialog, so the user has to press one of
        // the two buttons.
        setCancelable(false);
        TextView content = findViewById(R.id.tv_content);
        String text = getContext().getString(R.string.vtb_permissions_content);
        String agreement = getContext().getString(R.string.vtb_user_agreement);
        String privacy = getContext().getString(R.string.vtb_privacy_policy);
        SpannableString spannable = new SpannableString(text);
        // The names are searched with the 《 》 brackets around them, so the consent text must
        // contain them in exactly that form.
        link(spannable, text, "《" + agreement + "》", callback::onXieyi);
        link(spannable, text, "《" + privacy + "》", callback::onYinsi);
        content.setText(spannable);
        // Without LinkMovementMethod the spans would still be drawn, but taps on them would not
        // reach onClick.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Dismissing first means the dialog is gone whatever the callback does next.
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }

    private static void link(SpannableString spannable, String text, String name, Runnable action) {
        // Only the first occurrence of the name becomes a link. The name must be in the text,
        // because a missing name makes indexOf give -1, and setSpan rejects a span that starts at
        // -1 with IndexOutOfBoundsException.
        int start = text.indexOf(name);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
