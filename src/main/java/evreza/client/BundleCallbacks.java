package evreza.client;

import android.os.IInterface;

/**
 * The callback binder interface that BundleCallbackStub implements.
 */
public interface BundleCallbacks extends IInterface {
}
