package com.bradalio.videoedit15.ui.window;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lgzkmxy.ywcm.R;
import com.lzf.easyfloat.EasyFloat;

/** The recording page's switch rows and the float panel, tapped as a user does. */
final class RecordingPage {
    private RecordingPage() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapSwitch(Activity main, int item) {
        main.findViewById(item).findViewById(R.id.iv_switch).performClick();
        idle();
    }

    static String status(Activity main, int item) {
        return ((TextView) main.findViewById(item).findViewById(R.id.tv_status)).getText().toString();
    }

    /** Opens the float panel's menu and taps one of its buttons. */
    static void tapPanel(int button) {
        View panel = EasyFloat.getFloatView("RecordFloatWindow");
        panel.findViewById(R.id.iv_center).performClick();
        panel.findViewById(button).performClick();
        idle();
    }
}
