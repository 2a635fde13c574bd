// Stand-in for the Flutter engine's binary messenger (not part of this project): carries a method
// call from the Dart side to the handler set for its channel name and gives back what was answered.
package io.flutter.plugin.common;

import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

public final class BinaryMessenger {
    private final Map<String, MethodCallHandler> handlers = new ConcurrentHashMap<>();

    void setHandler(String channel, MethodCallHandler handler) {
        // A null handler throws NullPointerException here, since ConcurrentHashMap holds no null
        // values, unlike Flutter, where setting a null handler clears the channel's handler.
        handlers.put(channel, handler);
    }

    /**
     * The Dart side's call: runs the channel's handler on the calling thread (the main one, as in
     * the engine) and returns the answer, which may come later from any thread. With no handler
     * set no answer comes; what the handler throws reaches the caller.
     */
    public Answer send(String channel, String method, Map<String, Object> arguments) {
        Answer answer = new Answer();
        MethodCallHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMethodCall(new MethodCall(method, arguments), answer);
        }
        return answer;
    }

    /**
     * What came back for one call: a value or not-implemented, or nothing yet.
     */
    public static final class Answer implements MethodChannel.Result {
        private final CountDownLatch answered = new CountDownLatch(1);
        private volatile Object value;
        private volatile boolean notImplemented;

        @Override
        public void success(Object result) {
            value = result;
            answered.countDown();
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            answered.countDown();
        }

        /**
         * Waits up to millis for the answer, idling the main looper meanwhile (call it on the
         * main thread); true when it came.
         */
        public boolean await(long millis) {
            long end = System.currentTimeMillis() + millis;
            try {
                while (answered.getCount() > 0 && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                    answered.await(10, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return isAnswered();
        }

        public boolean isAnswered() {
            return answered.getCount() == 0;
        }

        public boolean isNotImplemented() {
            return notImplemented;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public String toString() {
            return !isAnswered() ? "no answer" : notImplemented ? "not implemented" : "success: " + value;
        }
    }
}
