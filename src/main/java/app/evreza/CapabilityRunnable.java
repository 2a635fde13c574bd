/*
 * Holds a target, an argument and a kind fixed at construction, and dispatches on the kind when
 * run.
 */
package app.evreza;

/**
 * The kind selects the call; kind 3 loads the wireless capabilities of a GoogleEvreZaImpl.
 */
public final class CapabilityRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public CapabilityRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            // The casts throw ClassCastException if the stored objects are of other types; any
            // other kind makes run() do nothing.
            GoogleEvreZaImpl.fetchWirelessCapabilities((GoogleEvreZaImpl) this.target, (CompletionCallback) this.argument);
        }
    }
}
