/*
 * Creates threads through the default thread factory, gives every thread the same fixed name, and
 * wraps each command in a PriorityRunnable that resets the thread to default priority before
 * running it.
 */
package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String threadName;

    public NamedThreadFactory(String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadName = name;
    }

    @Override
    public final Thread newThread(Runnable command) {
        Thread thread = defaultFactory.newThread(new PriorityRunnable(command));
        thread.setName(this.threadName);
        return thread;
    }
}
