// Stand-in for Flutter's MethodChannel (not part of this project): a named channel on a binary
// messenger.
package G2;

public final class A_2 {
    private final BinaryMessenger messenger;
    private final String name;

    public A_2(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * setMethodCallHandler: the handler gets every call the Dart side sends on this channel.
     */
    public void d(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }
}
