// Stand-in for Google Play services' tasks library (not part of this project): completes its task
// with a result or an exception.
package tasks;

public final class ResultSource {
    private final PendingTask task = new PendingTask();

    public PendingTask getTask() {
        return task;
    }

    public void setResult(Object result) {
        // A second completion is ignored, unlike TaskCompletionSource, which throws.
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
