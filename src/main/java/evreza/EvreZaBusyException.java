/*
 * Keeps only a message; as an unchecked exception it needs no throws clause.
 */
package evreza;

/**
 * Created for service error code -8. Handlers catching IllegalStateException also catch it.
 */
public final class EvreZaBusyException extends IllegalStateException {
  public EvreZaBusyException(String message) {
    super(message);
  }
}
