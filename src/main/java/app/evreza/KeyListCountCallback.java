/*
 * Completes a future with true when the key list contains at least one entry that KeyNameMatcher
 * accepts for name; for example, one match among three keys gives true. A failure completes the
 * future exceptionally.
 */
package app.evreza;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import keyclient.KeyResultCallback;

final class KeyListCountCallback implements KeyResultCallback {
    final CompletableFuture future;
    final String name;

    KeyListCountCallback(CompletableFuture f, String n) {
        this.future = f;
        this.name = n;
    }

    @Override
    public final void onSuccess(Object data) {
        this.future.complete(((List) data).stream().filter(new KeyNameMatcher(this.name)).count() > 0);
    }

    @Override
    public final void onFailure(Throwable data) {
        this.future.completeExceptionally(data);
    }
}
