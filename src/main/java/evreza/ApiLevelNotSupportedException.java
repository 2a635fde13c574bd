/*
 * Unchecked exception whose message names the level, e.g. 3 gives "API level 3 is not supported".
 */
package evreza;

/**
 * Thrown by the manager's calls when the key app reports an API level below the one this SDK
 * needs.
 */
public final class ApiLevelNotSupportedException extends UnsupportedOperationException {
  public ApiLevelNotSupportedException(int apiLevel) {
    super("API level " + apiLevel + " is not supported");
  }
}
