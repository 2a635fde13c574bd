/*
 * execute runs a call at once when connected. Otherwise it parks the call in waiting, keyed by its
 * task source, and the first parked call also builds the client and connects it outside the lock.
 * The two connection callbacks drain waiting under the lock and then run or fail the copies
 * outside it. The LinkedHashMap keeps calls in the order they arrived.
 */
package evreza.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.TaskApiCall;

import java.util.LinkedHashMap;
import java.util.Map;

import calls.ConnectionCallback;
import calls.ConnectionFailedListener;
import calls.ServiceCall;
import clientbase.ClientConfig;
import evreza.EvreZaException;
import tasks.PendingTask;
import tasks.ResultSource;

/**
 * Runs calls on one EvreZaClient, connected on the first call. Calls made while it connects wait
 * and run once it is connected; if it cannot connect they fail with EvreZaException and the next
 * call connects anew.
 */
public final class ServiceHandle implements ConnectionCallback, ConnectionFailedListener {
    private final Context context;
    private final Map<ResultSource, ServiceCall> waiting = new LinkedHashMap<>();
    private EvreZaClient client;
    /**
     * Once onConnected sets this flag, later calls skip waiting entirely.
     */
    private boolean connected;

    public ServiceHandle(Context context) {
        this.context = context;
    }

    public final PendingTask execute(TaskApiCall call) {
        ResultSource source = new ResultSource();
        EvreZaClient toConnect = null;
        boolean connected;
        synchronized (this) {
            connected = this.connected;
            if (!connected) {
                this.waiting.put(source, call.call);
                if (this.client == null) {
                    // Only a caller that finds client null builds one, and toConnect makes sure
                    // connect runs just once, outside the lock.
                    this.client = (EvreZaClient) new EvreZaClientFactory().buildClient(this.context, Looper.getMainLooper(), new ClientConfig(), null, this, this);
                    toConnect = this.client;
                }
            }
        }
        if (connected) {
            run(call.call, source);
        } else if (toConnect != null) {
            toConnect.connect();
        }
        return source.getTask();
    }

    @Override
    public final void onConnected() {
        Map<ResultSource, ServiceCall> calls;
        synchronized (this) {
            this.connected = true;
            calls = new LinkedHashMap<>(this.waiting);
            this.waiting.clear();
        }
        // For example, two calls queued before connecting run here in their execute order, on the
        // thread that delivered onConnected.
        calls.forEach((source, call) -> run(call, source));
    }

    @Override
    public final void onConnectionFailed() {
        Map<ResultSource, ServiceCall> calls;
        synchronized (this) {
            this.client = null;
            calls = new LinkedHashMap<>(this.waiting);
            this.waiting.clear();
        }
        // Every queued task fails with a new EvreZaException. client is already null, so the next
        // execute builds and connects a fresh client.
        calls.keySet().forEach(source -> source.setException(new EvreZaException()));
    }

    /** A call that throws fails its task. */
    private void run(ServiceCall call, ResultSource source) {
        try {
            call.accept(this.client, source);
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
