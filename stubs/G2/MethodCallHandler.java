// Stand-in for Flutter's MethodChannel.MethodCallHandler (not part of this project).
package G2;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, z_2 result);
}
