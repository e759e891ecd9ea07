package com.pribevia.mediaprojectionlibrary;

import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.os.Binder;
import android.os.Bundle;

import java.lang.reflect.Proxy;

/**
 * The system's side of the capture consent, which Robolectric lacks: the result of a granted
 * consent carries a projection token; systemCallback is how the system tells the app it stopped.
 */
public final class Consent {
    /**
     * Set when the helper starts the projection. Calling its onStop acts as the system ending the
     * capture.
     */
    static IMediaProjectionCallback systemCallback;

    /**
     * Builds the result data of a granted consent: a fresh Binder token that carries a proxy
     * IMediaProjection.
     */
    public static Intent granted() {
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    // asBinder hands back the token, so the projection and its binder point at
                    // each other.
                    if (method.getName().equals("asBinder")) {
                        return token;
                    }
                    if (method.getName().equals("start")) {
                        systemCallback = (IMediaProjectionCallback) args[0];
                    }
                    // Primitive methods need a non-null value, because a proxy returning null for
                    // them throws. So they get false or zero, and the rest get null.
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    }
                    return type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        // Attaching the proxy lets a lookup on the token return it directly, without a real system
        // service behind it.
        token.attachInterface(projection, IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }
}
