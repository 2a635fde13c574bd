/*
 * Checks two threading helpers: HandlerExecutor must run a task on the thread behind the given
 * looper, and NamedThreadFactory must make a thread bearing the given name that runs the command.
 */
package threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadingTest {
    @Test
    public void handlerExecutorRunsOnLooperThread() throws Exception {
        HandlerThread looperThread = new HandlerThread("looper");
        looperThread.start();
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new HandlerExecutor(looperThread.getLooper()).execute(() -> {
            ranOn.set(Thread.currentThread());
            done.countDown();
        });
        // await gives false if ten seconds pass without countDown, so a task that never ran fails
        // the test instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The task stores its thread before counting down, so after await the reference holds it.
        assertSame(looperThread, ranOn.get());
        looperThread.quit();
    }

    @Test
    public void namedThreadFactoryNamesThreadAndRunsCommand() throws Exception {
        AtomicReference<String> ranOn = new AtomicReference<>();
        Thread thread = new NamedThreadFactory("worker").newThread(() -> ranOn.set(Thread.currentThread().getName()));
        assertEquals("worker", thread.getName());
        thread.start();
        thread.join(10_000);
        assertEquals("worker", ranOn.get());
    }
}
