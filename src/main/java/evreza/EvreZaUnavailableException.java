/*
 * Holds only a message, like EvreZaBusyException; catch the specific type to tell the two apart.
 */
package evreza;

/**
 * Created for service error code -13. Handlers catching IllegalStateException also catch it.
 */
public final class EvreZaUnavailableException extends IllegalStateException {
  public EvreZaUnavailableException(String message) {
    super(message);
  }
}
