package app.evreza;

import java.util.function.Function;

import evreza.SharedKeyStatus;

/**
 * One class covers two mappings selected by kind, exposed as TECHNOLOGY_NAME and FACTORY. Any kind
 * other than 0 builds SharedKeyInfo, so v must then be SharedKeyStatus.
 */
public final class MappingFunction implements Function {
    public static final MappingFunction TECHNOLOGY_NAME;
    public static final MappingFunction FACTORY;
    public final int kind;

    static {
        TECHNOLOGY_NAME = new MappingFunction(0);
        FACTORY = new MappingFunction(1);
    }

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object v) {
        switch (this.kind) {
            case 0:
                // Maps a technology index to its name: 0 NFC, 1 BLE, 2 UWB.
                int value = (Integer) v;
                // A null input throws on unboxing, and an index outside 0 to 2 yields "unknown".
                return value != 0 ? value != 1 ? value != 2 ? "unknown" : "UWB" : "BLE" : "NFC";
            default:
                return new SharedKeyInfo((SharedKeyStatus) v);
        }
    }
}
