/*
 * Unchecked argument exception, returned by createExceptionForError for service error code -5.
 */
package evreza;

public final class EvreZaArgumentException extends IllegalArgumentException {
  public EvreZaArgumentException(String message) {
    super(message);
  }

  public EvreZaArgumentException() {}
}
