// Stand-in for the ffmpeg module's progress dialog (not served): a title, a bar in percent and a
// close mark whose click goes to the caller's listener.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private final TextView title;
    private final ProgressBar progressBar;
    private final TextView close;

    private FFmepgProgressDialog(Context context) {
        super(context);
        setCancelable(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        close = new TextView(context);
        close.setText("×");
        close.setVisibility(View.GONE);
        title = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(close);
        root.addView(title);
        root.addView(progressBar);
        setContentView(root);
    }

    public static class Builder {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final FFmepgProgressDialog dialog;

        public Builder(Context context) {
            dialog = new FFmepgProgressDialog(context);
        }

        public Builder setProgress(int progress) {
            onMain(() -> dialog.progressBar.setProgress(progress));
            return this;
        }

        public Builder setTitle(String title) {
            onMain(() -> dialog.title.setText(title));
            return this;
        }

        public Builder setOnClick(View.OnClickListener listener) {
            dialog.close.setOnClickListener(listener);
            dialog.close.setVisibility(listener == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public FFmepgProgressDialog create() {
            return dialog;
        }

        private void onMain(Runnable action) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.run();
            } else {
                main.post(action);
            }
        }
    }
}
