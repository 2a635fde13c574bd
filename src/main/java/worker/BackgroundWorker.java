/*
 * process adds nothing of its own: it calls worker.perform(item) directly and returns.
 */
package worker;

import work.WorkItem;

/**
 * Carries out work items off the caller's thread.
 */
public interface BackgroundWorker {
    void perform(WorkItem item);

    static void process(BackgroundWorker worker, WorkItem item) {
        worker.perform(item);
    }
}
