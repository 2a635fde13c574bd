package androidx.fragment.app;

/**
 * Failure given to CompletionCallback.onFailure, carrying its reason as the message.
 */
public final class E_2 extends Exception {
    public E_2(String message) {
        super(message);
    }
}
