// Stand-in for Flutter's MethodCall (not part of this project): a method name and its arguments.
package G2;

import java.util.Map;

public final class MethodCall {
    /**
     * The method name.
     */
    public final String a;
    private final Map<String, Object> arguments;

    public MethodCall(String method, Map<String, Object> arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    /**
     * argument: the argument of that name, null when absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T a(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}
