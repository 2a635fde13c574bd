// Stand-in for the phone maker's digital-key app properties provider (not part of this project):
// content://com.samsung.android.carkey.properties answers call("method_get_value", "api_level").
package com.samsung.android.carkey;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class PropertiesProvider extends ContentProvider {
  /** The API level the app reports under "value". */
  public volatile int apiLevel = 1;

  @Override
  public Bundle call(String method, String arg, Bundle extras) {
    if (!"method_get_value".equals(method) || !"api_level".equals(arg)) {
      return null;
    }
    Bundle reply = new Bundle();
    reply.putInt("value", apiLevel);
    return reply;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
