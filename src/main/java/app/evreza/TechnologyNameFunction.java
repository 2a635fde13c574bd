package app.evreza;

import java.util.function.Function;

public final class TechnologyNameFunction implements Function {
    public static final TechnologyNameFunction INSTANCE;

    static {
        INSTANCE = new TechnologyNameFunction();
    }

    private TechnologyNameFunction() {
    }

    // Maps a technology index to its name: 0 NFC, 1 BLE, 2 UWB.
    @Override
    public final Object apply(Object input) {
        int value = (Integer) input;
        // A null input throws NullPointerException on unboxing. Any index other than 0, 1 or 2,
        // including a negative one, yields "unknown".
        return value != 0 ? value != 1 ? value != 2 ? "unknown" : "UWB" : "BLE" : "NFC";
    }
}
