// Stand-in for Flutter's MethodChannel.MethodCallHandler (not part of this project).
package io.flutter.plugin.common;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodChannel.Result result);
}
