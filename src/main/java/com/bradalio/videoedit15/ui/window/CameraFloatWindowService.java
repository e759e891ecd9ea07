/*
 * Bound service that owns the camera float window and serves as its LifecycleOwner through a
 * LifecycleRegistry. Clients bind with the static bindService and get the instance from
 * LocalBinder.getService. They then call showCameraFloatWindow, which shows FloatCameraWindow with
 * this service as owner and relays its callbacks to the caller's listener. The registry is CREATED
 * in onCreate, STARTED on bind or start, and DESTROYED in onDestroy, which also dismisses the
 * window.
 */
package com.bradalio.videoedit15.ui.window;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class CameraFloatWindowService extends Service implements LifecycleOwner {
    /**
     * At 23 characters, this is the longest tag older Android releases accept for Log.
     */
    private static final String TAG = "CameraFloatWindowServic";
    private LifecycleRegistry mLifecycleRegistry;
    private Context context;

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, so onCreate runs before onBind.
     */
    public static void bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, CameraFloatWindowService.class);
        context.bindService(intent, connection, BIND_AUTO_CREATE);
    }

    private void destroyWindow() {
        FloatCameraWindow.INSTANCE.dismissFloatWindow();
    }

    /**
     * The same connection object given to bindService must be passed here; Android throws
     * IllegalArgumentException for a connection that is not registered.
     */
    public static void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    /**
     * Returns the service instance directly, which works only for clients in the same process.
     */
    public class LocalBinder extends Binder {
        public CameraFloatWindowService getService() {

            return CameraFloatWindowService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind: ");
        // A new registry is created here and set straight to STARTED, replacing the one from
        // onCreate.
        mLifecycleRegistry = new LifecycleRegistry(this);
        mLifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        context = this;
        mLifecycleRegistry = new LifecycleRegistry(this);
        mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDestroy() {
        // DESTROYED is set before the window is dismissed and before super.onDestroy runs.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        destroyWindow();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        mLifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        return super.onStartCommand(intent, flags, startId);
    }

    // Shows the camera float window and forwards its callbacks to the given listener
    public void showCameraFloatWindow(FloatWindowAdapter listener) {
        // Each wrapper callback calls the adapter's own no-op method first and forwards to the
        // listener only when it is not null.
        FloatCameraWindow.INSTANCE.show(this, new FloatWindowAdapter() {
            @Override
            public void hide(@NonNull View view) {
                super.hide(view);
                if (listener!=null){
                    listener.hide(view);
                }
            }

            @Override
            public void show(@NonNull View view) {
                super.show(view);
                if (listener!=null){
                    listener.show(view);
                }
            }

            @Override
            public void dismiss() {
                super.dismiss();
                if (listener!=null){
                    // Dismissal is reported to the listener through hide with a null view, so
                    // listeners must accept null there despite the annotation.
                    listener.hide(null);
                }
            }

            @Override
            public void createdResult(boolean isCreated, @Nullable String msg, @Nullable View view) {
                super.createdResult(isCreated, msg, view);
                if (listener!=null && isCreated){
                    // A created window is forwarded to the listener's show.
                    listener.show(view);
                }
            }
        },null);
    }
}
