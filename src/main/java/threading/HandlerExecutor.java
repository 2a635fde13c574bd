/*
 * Executes each command by posting it to a LooperHandler created for the given Looper, so commands
 * run there, not on the calling thread.
 */
package threading;

import handlers.LooperHandler;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    private final LooperHandler handler;

    public HandlerExecutor(Looper looper) {
        handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
