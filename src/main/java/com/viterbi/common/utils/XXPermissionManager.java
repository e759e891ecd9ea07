/*
 * Runs one permission request. If every permission is already granted, the listener hears true at
 * once. Otherwise an optional confirm dialog comes first, and then the system request is
 * registered with the activity's result registry under a fresh key and launched. While the system
 * asks, a popup at the top of the window can show the descriptions of the asked permissions. That
 * popup is dismissed when the result arrives, and the listener hears true only if every asked
 * permission was granted.
 */
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for Android runtime permissions after a confirm prompt that says why they are needed. While
 * the system asks, the purpose of each permission is shown at the top of the screen.
 */
public class XXPermissionManager {
    /**
     * Gives each registration its own key, so two requests never share one registry entry.
     */
    private static final AtomicInteger requestKeys = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    /**
     * Works on the fragment's activity; requireActivity throws IllegalStateException when the
     * fragment is not attached.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPrompt, boolean cancelable,
                                                               String title, String message, boolean showDescriptions,
                                                               Map<String, String> descriptions, PermissionListener listener,
                                                               String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showPrompt, cancelable, title, message,
                showDescriptions, descriptions, listener, permissions);
    }

    /**
     * The activity must be a ComponentActivity, because request casts it to one to reach its
     * result registry. A plain Activity fails with ClassCastException once the request runs.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean showPrompt, boolean cancelable,
                                                               String title, String message, boolean showDescriptions,
                                                               Map<String, String> descriptions, PermissionListener listener,
                                                               String... permissions) {
        // An empty permissions array passes this check, so the listener hears true without any
        // prompt.
        if (isGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        // Passing null descriptions when showDescriptions is false is what keeps the top popup
        // from appearing.
        Runnable request = () -> request((ComponentActivity) activity, showDescriptions ? descriptions : null, listener, permissions);
        if (!showPrompt) {
            request.run();
            return;
        }
        // Confirm starts the system request, and cancel reports false without asking the system.
        // If a cancelable dialog is closed by back press or an outside touch, no button is
        // clicked, so neither method runs and the listener is not called.
        ConfirmDialog dialog = DialogUtil.showConfirmRreceiptDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
        // Applied after show to the dialog that is already on screen; it decides whether back
        // press and outside touch may close it.
        dialog.setCancelable(cancelable);
    }

    /**
     * True only when each permission is granted; the first one that is not granted ends the loop
     * with false.
     */
    private static boolean isGranted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(ComponentActivity activity, Map<String, String> descriptions,
                                PermissionListener listener, String... permissions) {
        // Shown before launch, so it is on screen while the system prompt is up; it is null when
        // there is nothing to show.
        PopupWindow purposes = showDescriptions(activity, descriptions, permissions);
        // A one-element array, because the result lambda is created before register returns and
        // still needs to reach the launcher in order to unregister it.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // This form of register takes no lifecycle owner. It may therefore be called at any time,
        // but the registry keeps the callback until unregister is called.
        launcher[0] = activity.getActivityResultRegistry().register("vtb_permissions_" + requestKeys.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering first makes each key's callback a single use.
                    launcher[0].unregister();
                    if (purposes != null) {
                        purposes.dismiss();
                    }
                    // The contract returns an empty map when the request is cancelled, and that
                    // counts as denied. Otherwise any false entry makes the whole result false.
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }

    /**
     * Joins the descriptions of the asked permissions in order. It skips missing or empty ones,
     * and any text already contained in what has been joined, so two permissions mapped to the
     * same text show it once.
     */
    private static PopupWindow showDescriptions(Activity activity, Map<String, String> descriptions, String... permissions) {
        if (descriptions == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (String permission : permissions) {
            String description = descriptions.get(permission);
            if (!TextUtils.isEmpty(description) && text.indexOf(description) < 0) {
                text.append(description);
            }
        }
        // No popup appears when none of the asked permissions has a description.
        if (text.length() == 0) {
            return null;
        }
        TextView content = new TextView(activity);
        // Descriptions are appended with no separator, so any spacing between them must be inside
        // the texts themselves; trim removes only the outer whitespace.
        content.setText(text.toString().trim());
        // 16 dp in pixels, for example 48 px at a density of 3.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setTextColor(0xFF333333);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed against the decor view's window at the top edge, full width and as tall as its
        // text.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        return popup;
    }
}
