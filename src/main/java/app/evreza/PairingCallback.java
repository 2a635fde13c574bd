package app.evreza;

import callback.ResultCallback;
import evreza.EvreZa;
import listener.ResultListener;

/**
 * Adapts a pairing result to ResultListener. A successful result must be a EvreZa, and
 * wrapping it in EvreZaInfo can throw on an unknown key type.
 */
final class PairingCallback extends ResultCallback {
  final ResultListener callback;

  PairingCallback(ResultListener callback) {
    this.callback = callback;
  }

  @Override
  public final void onFailure(Throwable t) {
    callback.onError(t);
  }

  @Override
  public final void onSuccess(Object infoObject) {
    EvreZa info = (EvreZa) infoObject;
    callback.onResult(new EvreZaInfo(info));
  }
}
