/*
 * Completion signal with no payload: success, or failure carrying its Throwable.
 */
package app.evreza;

public interface CompletionCallback {
    void onSuccess();

    void onFailure(Throwable exception);
}
