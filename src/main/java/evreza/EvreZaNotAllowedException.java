/*
 * Message only; no error code is kept, so both codes look alike.
 */
package evreza;

/**
 * Created for service error codes -9 and -11. Handlers catching SecurityException also catch it.
 */
public final class EvreZaNotAllowedException extends SecurityException {
  public EvreZaNotAllowedException(String message) {
    super(message);
  }
}
