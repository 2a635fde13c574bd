package evreza.client;

import android.content.Context;

import com.google.android.gms.internal.auth.PlayServicesVersion;
import com.google.android.gms.internal.auth.ValueSupplier;

import keyclient.KeyResultCallback;
import tasks.FailureListener;

/**
 * Each instance plays one role: get() casts the field to Context, onFailure() to KeyResultCallback;
 * calling the other throws ClassCastException.
 */
public final class ContextCallable implements FailureListener, ValueSupplier {
    // Holds a Context when used through get(), a KeyResultCallback when used through onFailure().
    public final Object context;

    public ContextCallable(Object context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context appContext = (Context) this.context;
        return PlayServicesVersion.versionCode(appContext);
    }

    @Override
    public final void onFailure(Exception e) {
        ((KeyResultCallback) this.context).onFailure(e);
    }
}
