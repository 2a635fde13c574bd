/*
 * Runs a framework compatibility check on whatever thread executes it, always with the same fixed
 * key id and with flag true, and passes the result to the given listener.
 */
package app.evreza;

import android.content.Context;

import listener.ResultListener;

public final class FrameworkStartRunnable implements Runnable {
  public final Context context;
  public final String keyId;
  public final boolean flag;
  public final ResultListener callback;

  public FrameworkStartRunnable(Context context, ResultListener callback) {
    this.context = context;
    this.keyId = "KIA1";
    this.flag = true;
    this.callback = callback;
  }

  @Override
  public final void run() {
    FrameworkCompat.checkCompatibility(this.context, this.keyId, this.flag, this.callback);
  }
}
