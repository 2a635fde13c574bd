/*
 * Generic over the result type; a failure arrives as any Throwable.
 */
package keyclient;

/**
 * Receives the outcome of a digital-key client query.
 */
public interface KeyResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
