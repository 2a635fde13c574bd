/*
 * Extends RuntimeException directly, so no narrower standard handler catches it.
 */
package evreza;

/**
 * Created for service error code -7.
 */
public final class EvreZaTimeoutException extends RuntimeException {
  public EvreZaTimeoutException(String message) {
    super(message);
  }
}
