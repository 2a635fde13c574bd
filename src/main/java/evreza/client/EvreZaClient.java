/*
 * Binds to the framework service through the ServiceClient base. It supplies the start action, the
 * interface descriptor, a minimum version and the full feature list, and turns the connected
 * binder into an IEvreZaFramework.
 */
package evreza.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import calls.ConnectionCallback;
import calls.ConnectionFailedListener;
import clientbase.ClientConfig;
import clientbase.ServiceClient;
import evreza.EvreZaFeatures;
import features.ApiFeature;

public final class EvreZaClient extends ServiceClient {
    public EvreZaClient(Context context, Looper looper, ClientConfig config, ConnectionCallback connectionCallback, ConnectionFailedListener failedListener) {
        super(context, looper, 289, config, connectionCallback, failedListener);
    }

    @Override
    protected final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getMinVersion() {
        return 17895000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        IEvreZaFramework framework;
        if (binder == null) {
            framework = null;
        } else {
            // If the binder is in this process and already implements the interface, it is used
            // directly; otherwise a proxy that wraps the binder is created. A null binder yields
            // null instead of a proxy.
            IInterface existing = binder.queryLocalInterface("com.google.android.gms.dck.internal.IEvreZaFramework");
            if (existing instanceof IEvreZaFramework) {
                framework = (IEvreZaFramework) existing;
            } else {
                framework = new IEvreZaFramework(binder);
            }
        }
        return framework;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return EvreZaFeatures.ALL;
    }

    @Override
    protected final String getServiceDescriptor() {
        // This is the same string as the local-interface lookup in createServiceInterface, so both
        // must change together.
        return "com.google.android.gms.dck.internal.IEvreZaFramework";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.dck.service.START";
    }
}
