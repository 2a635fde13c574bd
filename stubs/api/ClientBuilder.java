// Stand-in for Google Play services' client library (not part of this project): builds the client
// of one Play services API.
package api;

import android.content.Context;
import android.os.Looper;

import calls.ConnectionCallback;
import calls.ConnectionFailedListener;
import clientbase.ClientConfig;

public abstract class ClientBuilder {
    public abstract ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionCallback connectionCallback, ConnectionFailedListener failedListener);
}
