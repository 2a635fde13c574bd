// Stand-in for Google Play services' tasks library (not part of this project): the outcome of an
// asynchronous call. It completes once; listeners run on the given executor, or directly on the
// completing thread (the adding thread when already complete) when none is given.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PendingTask {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void addSuccessListener(Consumer<Object> listener) {
        addSuccessListener(null, listener);
    }

    public void addSuccessListener(Executor executor, Consumer<Object> listener) {
        addListener(executor, () -> {
            if (exception == null) {
                listener.accept(result);
            }
        });
    }

    public void addFailureListener(FailureListener listener) {
        addFailureListener(null, listener);
    }

    public void addFailureListener(Executor executor, FailureListener listener) {
        addListener(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    private void addListener(Executor executor, Runnable listener) {
        // Unlike Play services' tasks, which run listeners added without an executor on the main
        // thread, such a listener runs here on the completing or adding thread.
        Runnable run = executor == null ? listener : () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }

    /** A task completes once; later results are dropped. */
    void complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}
