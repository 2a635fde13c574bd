/*
 * An unchecked exception that holds only the service's message and no cause.
 */
package evreza;

/**
 * Created for service error code -4. Handlers catching NoSuchElementException also catch it.
 */
public final class EvreZaNotFoundException extends java.util.NoSuchElementException {
  public EvreZaNotFoundException(String message) {
    super(message);
  }
}
