/*
 * Carries no message or cause; its type alone tells what failed.
 */
package evreza;

/**
 * Fails a key service call that gave no cause of its own: an error reply without one, or no
 * connection to the service.
 */
public final class EvreZaException extends RuntimeException {
  public EvreZaException() {}
}
