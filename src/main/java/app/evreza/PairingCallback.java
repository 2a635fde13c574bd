package app.evreza;

import evreza.EvreZa;
import listener.ResultListener;

/**
 * Adapts a pairing result to ResultListener. A successful result must be a EvreZa, and
 * wrapping it in EvreZaInfo can throw on an unknown key type.
 */
final class PairingCallback extends ResultListener {
  final ResultListener callback;

  PairingCallback(ResultListener callback) {
    this.callback = callback;
  }

  @Override
  public final void onError(Throwable t) {
    callback.onError(t);
  }

  @Override
  public final void onResult(Object infoObject) {
    EvreZa info = (EvreZa) infoObject;
    callback.onResult(new EvreZaInfo(info));
  }
}
