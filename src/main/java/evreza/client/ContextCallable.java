package evreza.client;

import android.content.Context;

import com.google.android.gms.internal.auth.B_2;
import com.google.android.gms.internal.auth.H_2;

import keyclient.KeyResultCallback;
import tasks.FailureListener;

/**
 * Each instance plays one role: a() casts the field to Context, onFailure() to KeyResultCallback;
 * calling the other throws ClassCastException.
 */
public final class ContextCallable implements FailureListener, H_2 {
    // Holds a Context when used through a(), a KeyResultCallback when used through onFailure().
    public final Object context;

    public ContextCallable(Object context) {
        this.context = context;
    }

    @Override
    public final Object a() {
        Context appContext = (Context) this.context;
        int i = B_2.i;
        return com.google.android.gms.internal.auth.r.a(appContext);
    }

    @Override
    public final void onFailure(Exception e) {
        ((KeyResultCallback) this.context).onFailure(e);
    }
}
