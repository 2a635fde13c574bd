/*
 * Wraps one of two calls as a Runnable, with kind supplied by the caller: 0 runs
 * GoogleEvreZaImpl.checkCompatibilityWithSamsung, and any other value forwards a request map to
 * ChannelHandler.handleRequest.
 */
package app.evreza;

import android.content.Context;

import java.util.Map;

import listener.ResultListener;
import channel.ChannelHandler;
import reply.ResultReply;

public final class ContextRunnable implements java.lang.Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object listener;

    /**
     * Fields are untyped, so a mismatch between kind and the argument types only fails with
     * ClassCastException when run() casts them.
     */
    public ContextRunnable(Object target, Object argument, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GoogleEvreZaImpl.checkCompatibilityWithSamsung((Context)this.target, (String)this.argument, (ResultListener)this.listener);
                break;
            default:
                ChannelHandler.handleRequest((ChannelHandler)this.target, (Map)this.argument, (ResultReply)this.listener);
                break;
        }
    }
}
