/*
 * An abstract class rather than an interface, so a subclass can extend nothing else.
 */
package listener;

/**
 * Receives the outcome of an asynchronous call: onResult with its value, or onError with the cause.
 */
public abstract class ResultListener<T> {
    public abstract void onResult(T result);

    public abstract void onError(Throwable error);
}
