package app.keys;

import java.util.Objects;

public final class VersionedKeyValue extends com.google.crypto.tink.shaded.protobuf.S_2<VersionedKeyValue, VersionedKeyValueBuilder> implements com.google.crypto.tink.shaded.protobuf.x0_2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile com.google.crypto.tink.shaded.protobuf.D0_2<VersionedKeyValue> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    static final VersionedKeyValue DEFAULT_INSTANCE;
    private com.google.crypto.tink.shaded.protobuf.p_2 keyValue_;
    private int version_;

    private VersionedKeyValue() {
        this.keyValue_ = com.google.crypto.tink.shaded.protobuf.p_2.o;
    }

    static void setKeyValue(VersionedKeyValue msg, com.google.crypto.tink.shaded.protobuf.p_2 value) {
        Objects.requireNonNull(msg);
        msg.keyValue_ = value;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder)VersionedKeyValue.DEFAULT_INSTANCE.n();
    }

    public static VersionedKeyValue parseFrom(final com.google.crypto.tink.shaded.protobuf.p_2 data, final com.google.crypto.tink.shaded.protobuf.C_2 extensionRegistry) {
        return com.google.crypto.tink.shaded.protobuf.S_2.t(VersionedKeyValue.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void clearVersion(VersionedKeyValue msg) {
        msg.version_ = 0;
    }

    public final com.google.crypto.tink.shaded.protobuf.p_2 getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    // Answers the protobuf runtime's requests, selected by ordinal.
    @Override
    protected final Object o(final com.google.crypto.tink.shaded.protobuf.Q_2 method) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return com.google.crypto.tink.shaded.protobuf.S_2.s(VersionedKeyValue.DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_" });
            }
            case 3: {
                return new VersionedKeyValue();
            }
            case 4: {
                return new VersionedKeyValueBuilder();
            }
            case 5: {
                return VersionedKeyValue.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.crypto.tink.shaded.protobuf.D0_2<VersionedKeyValue> parser = VersionedKeyValue.PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = VersionedKeyValue.PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.M_2<>(VersionedKeyValue.DEFAULT_INSTANCE);
                            VersionedKeyValue.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        com.google.crypto.tink.shaded.protobuf.S_2.w(VersionedKeyValue.class, DEFAULT_INSTANCE = new VersionedKeyValue());
    }
}
