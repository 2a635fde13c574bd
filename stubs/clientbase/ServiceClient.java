// Stand-in for Google Play services' client library (not part of this project): a client that
// binds its service in Play services (package com.google.android.gms) and hands the binder to
// createServiceInterface.
package clientbase;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.auth.PlayServicesVersion;

import api.ApiClient;
import calls.ConnectionCallback;
import calls.ConnectionFailedListener;
import features.ApiFeature;

public abstract class ServiceClient implements ApiClient {
    private final Context context;
    private final ConnectionCallback connectionCallback;
    private final ConnectionFailedListener failedListener;
    private volatile IInterface service;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = createServiceInterface(binder);
            if (service == null) {
                failedListener.onConnectionFailed();
            } else {
                connectionCallback.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Losing the service only clears the field here and no callback hears of it, while the
            // real client reports a suspended connection.
            service = null;
        }
    };

    /**
     * The looper, service id and config are ignored in this stub, so onConnected runs where
     * Android delivers ServiceConnection calls instead of being posted to that looper.
     */
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, ConnectionCallback connectionCallback, ConnectionFailedListener failedListener) {
        this.context = context;
        this.connectionCallback = connectionCallback;
        this.failedListener = failedListener;
    }

    protected abstract boolean isEnabled();

    /** The lowest Play services version code that serves this client. */
    public abstract int getMinVersion();

    protected abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getFeatures();

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    /** Fails at once when the client is off, Play services is missing or too old, or nothing binds. */
    @Override
    public void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        if (!isEnabled() || PlayServicesVersion.versionCode(context) < getMinVersion()
                || !context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            failedListener.onConnectionFailed();
        }
    }

    /** The service interface, once connected. */
    public IInterface getService() {
        return service;
    }
}
