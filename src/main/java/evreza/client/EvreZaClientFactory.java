/*
 * Supplies EvreZaClient instances to the client builder. The options argument is ignored, so each
 * client is built only from the context, looper, config and the two connection listeners.
 */
package evreza.client;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ClientBuilder;
import calls.ConnectionCallback;
import calls.ConnectionFailedListener;
import clientbase.ClientConfig;

final class EvreZaClientFactory extends ClientBuilder {
    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionCallback connectionCallback, ConnectionFailedListener failedListener) {
        return new EvreZaClient(context, looper, config, connectionCallback, failedListener);
    }
}
