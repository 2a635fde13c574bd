// Stand-in for Flutter's MethodChannel (not part of this project): a named channel on a binary
// messenger.
package io.flutter.plugin.common;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * The handler gets every call the Dart side sends on this channel.
     */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }

    /**
     * Stand-in for Flutter's MethodChannel.Result: the answer to one method call.
     */
    public interface Result {
        /**
         * This Result has no error method, unlike Flutter's.
         */
        void success(Object result);

        void notImplemented();
    }
}
