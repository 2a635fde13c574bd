/*
 * Completes a task from the service's Bundle callbacks. A result Bundle goes through the given
 * ResultParser to become the task's value, and an error Bundle becomes the task's exception.
 */
package evreza.client;

import android.os.Bundle;

import evreza.EvreZaException;
import tasks.ResultSource;

class BundleResultCallback extends BundleCallbackStub {
    private final ResultSource callback;
    private final ResultParser parser;

    BundleResultCallback(ResultSource callback, ResultParser parser) {
        this.callback = callback;
        this.parser = parser;
    }

    public final void deliverError(Bundle bundle) {
        // Without a Throwable under "Error", the task still fails, with a generic
        // EvreZaException.
        Exception exception = (Exception) bundle.getSerializable("Error");
        if (exception != null) {
            this.callback.setException(exception);
        } else {
            this.callback.setException(new EvreZaException());
        }
    }

    public final void deliverResult(Bundle bundle) {
        Object result = this.parser.parseResult(bundle);
        this.callback.setResult(result);
    }
}
