/*
 * If a CompletableFuture is failed with this exception, isCancelled() reports true and get()
 * throws the exception unwrapped.
 */
package evreza;

/**
 * Created for service error code -10. Handlers catching CancellationException also catch it.
 */
public final class EvreZaCancelledException extends java.util.concurrent.CancellationException {
  public EvreZaCancelledException(String message) {
    super(message);
  }
}
