package evreza;

import android.util.Log;

/**
 * All output uses the tag "EvreZaSdk". Debug and error lines always carry the prefix "o", as
 * in "[o] message".
 */
final class EvreZaLog {
  public static void logInfo(String prefix, String message) {
    Log.i("EvreZaSdk", formatMessage(prefix, message));
  }

  public static void logDebug(String message) {
    Log.d("EvreZaSdk", formatMessage("o", message));
  }

  public static void logError(String message) {
    Log.e("EvreZaSdk", formatMessage("o", message));
  }

  private static String formatMessage(String prefix, String message) {
    return '[' + prefix + "] " + message;
  }
}
