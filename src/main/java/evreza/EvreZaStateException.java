/*
 * IllegalStateException subtype for error -6, unlisted error codes, and blocked-call failures.
 */
package evreza;

public final class EvreZaStateException extends IllegalStateException {
  public EvreZaStateException(String message) {
    super(message);
  }

  public EvreZaStateException() {}
}
