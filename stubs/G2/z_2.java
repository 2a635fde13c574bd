// Stand-in for Flutter's MethodChannel.Result (not part of this project): the answer to one method
// call.
package G2;

public interface z_2 {
    /**
     * success.
     */
    void a(Object result);

    /**
     * notImplemented.
     */
    void b();
}
