/*
 * Turns a service reply Bundle into the value that BundleResultCallback completes its task with.
 */
package evreza.client;

import android.os.Bundle;

public interface ResultParser {
    Object parseResult(Bundle bundle);
}
