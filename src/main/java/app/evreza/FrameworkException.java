/*
 * A checked exception whose only state is the constructor's message.
 */
package app.evreza;

/**
 * Failure given to CompletionCallback.onFailure, carrying its reason as the message.
 */
public final class FrameworkException extends Exception {
    public FrameworkException(String message) {
        super(message);
    }
}
