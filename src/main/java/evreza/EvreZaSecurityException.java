/*
 * SecurityException subtype, returned by createExceptionForError for service error code -12.
 */
package evreza;

public final class EvreZaSecurityException extends SecurityException {
  public EvreZaSecurityException(String message) {
    super(message);
  }
}
