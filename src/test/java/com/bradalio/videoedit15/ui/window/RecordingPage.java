package com.bradalio.videoedit15.ui.window;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lgzkmxy.ywcm.R;
import com.lzf.easyfloat.EasyFloat;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The recording page's switch rows and the float panel, tapped as a user does. */
public final class RecordingPage {
    private RecordingPage() {
    }

    static void idle() {
        // Runs the tasks that clicks post to the main looper, so their effects are visible to the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapSwitch(Activity main, int item) {
        // Each switch row holds its own iv_switch button and tv_status text.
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

    /**
     * The device's part of binding: a device gives a service a context of its own (Robolectric
     * lends it the application's), so views inflated from the service have it, a LifecycleOwner,
     * as their context; the app's bindService then receives this service's binder.
     */
    public static CameraFloatWindowService bindableService(Application app) {
        CameraFloatWindowService service = new CameraFloatWindowService();
        // A new context, so setting its outer context leaves the application's own base context
        // unchanged.
        Context base = app.getBaseContext().createConfigurationContext(app.getResources().getConfiguration());
        // getOuterContext on this context now yields the service, as it does on a device.
        ReflectionHelpers.callInstanceMethod(base, "setOuterContext", ClassParameter.from(Context.class, service));
        // Attaches the service as the system would; the thread, token and activity manager are not
        // needed, so they are null.
        ReflectionHelpers.callInstanceMethod(Service.class, service, "attach",
                ClassParameter.from(Context.class, base), ClassParameter.from(ActivityThread.class, null),
                ClassParameter.from(String.class, "CameraFloatWindowService"), ClassParameter.from(IBinder.class, null),
                ClassParameter.from(Application.class, app), ClassParameter.from(Object.class, null));
        // onCreate needs the context set by attach, so it runs after it.
        service.onCreate();
        // Robolectric hands this binder to the app's bindService for this component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CameraFloatWindowService.class),
                service.onBind(new Intent(app, CameraFloatWindowService.class)));
        return service;
    }
}
