/*
 * Packages one of two deferred jobs as a Runnable so it can run on another thread. The constructor
 * used sets kind, and run() casts payload and callback back to the types that constructor took.
 */
package app.evreza;

import android.content.Context;

import listener.ResultListener;
import devices.Device;
import reply.ResultReply;

public final class CallbackRunnable implements java.lang.Runnable {
    public final int kind;
    public final Object payload;
    public final Object callback;
    public final String deviceName;

    public CallbackRunnable(Context context, ResultListener callback, String keyIdentifier) {
        this.kind = 0;
        this.payload = context;
        this.callback = callback;
        this.deviceName = keyIdentifier;
    }

    public CallbackRunnable(String device, Boolean state, ResultReply callback) {
        this.kind = 1;
        this.deviceName = device;
        this.payload = state;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 passes the context, listener and identifier to
        // GoogleEvreZaImpl.checkCompatibilityWithoutSamsung; any other kind sets the named
        // device's state.
        switch (this.kind) {
            case 0:
                GoogleEvreZaImpl.checkCompatibilityWithoutSamsung((Context)this.payload, (ResultListener)this.callback, this.deviceName);
                break;
            default:
                Boolean state = (Boolean) this.payload;
                ResultReply callback = (ResultReply) this.callback;
                // An exception from Device.of or setState goes to callback.error instead of
                // escaping run(). success is reported with a null result only after setState
                // returns.
                try {
                    Device.of(this.deviceName).setState(state);
                    callback.success(null);
                } catch (Exception e) {
                    callback.error(e);
                }
                break;
        }
    }
}
