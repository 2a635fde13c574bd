/*
 * Keeps one Device per name in a static concurrent map, so every holder of a name shares its
 * state.
 */
package devices;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named device with an on/off state. A null name or state throws NullPointerException.
 */
public final class Device {
    private static final Map<String, Device> devices = new ConcurrentHashMap<>();

    private boolean state;

    /**
     * The device of that name; the same instance for every call with that name.
     */
    public static Device of(String name) {
        // computeIfAbsent creates at most one Device per name, even when calls run at the same
        // time.
        return devices.computeIfAbsent(name, key -> new Device());
    }

    public void setState(Boolean state) {
        this.state = state;
    }
}
