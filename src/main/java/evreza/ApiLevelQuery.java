/*
 * Asks the content provider at PROPERTIES_URI for its api_level value and returns it, or null when
 * the call throws or gives no reply. EvreZaManager.checkApiLevel uses the result to gate each
 * request.
 */
package evreza;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

final class ApiLevelQuery {
  private static final String TAG = ApiLevelQuery.class.getSimpleName();
  private static final Uri PROPERTIES_URI = Uri.parse("content://com.samsung.android.carkey.properties");

  static Integer queryApiLevel(Context context) {
    ContentResolver contentResolver = context.getContentResolver();
    try {
      BaseBundle reply = contentResolver.call(PROPERTIES_URI, "method_get_value", "api_level", null);
      // getInt returns a primitive, 0 when the key is missing, so apiLevel is null only for a null
      // reply.
      Integer apiLevel = (reply == null) ? null : reply.getInt("value");
      if (apiLevel == null)
        EvreZaLog.logInfo(TAG, "CCC EvreZa application is not supported");
      return apiLevel;
    } catch (Exception e) {
      EvreZaLog.logInfo(TAG, "CCC EvreZa application is not installed");
      return null;
    }
  }
}
