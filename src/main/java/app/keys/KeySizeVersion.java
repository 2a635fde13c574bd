package app.keys;

public final class KeySizeVersion extends com.google.crypto.tink.shaded.protobuf.S_2<KeySizeVersion, KeySizeVersionBuilder> implements com.google.crypto.tink.shaded.protobuf.x0_2 {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile com.google.crypto.tink.shaded.protobuf.D0_2<KeySizeVersion> PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    static final KeySizeVersion DEFAULT_INSTANCE;
    private int keySize_;
    private int version_;

    private KeySizeVersion() {}

    public static KeySizeVersionBuilder newBuilder() {
        return (KeySizeVersionBuilder)KeySizeVersion.DEFAULT_INSTANCE.n();
    }

    public static KeySizeVersion parseFrom(final com.google.crypto.tink.shaded.protobuf.p_2 data, final com.google.crypto.tink.shaded.protobuf.C_2 extensionRegistry) {
        return com.google.crypto.tink.shaded.protobuf.S_2.t(KeySizeVersion.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void setDefaultKeySize(KeySizeVersion msg) {
        msg.keySize_ = 64;
    }

    public final int getKeySize() {
        return this.keySize_;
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
                return com.google.crypto.tink.shaded.protobuf.S_2.s(KeySizeVersion.DEFAULT_INSTANCE, "", new Object[] { "keySize_", "version_" });
            }
            case 3: {
                return new KeySizeVersion();
            }
            case 4: {
                return new KeySizeVersionBuilder();
            }
            case 5: {
                return KeySizeVersion.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.crypto.tink.shaded.protobuf.D0_2<KeySizeVersion> parser = KeySizeVersion.PARSER;
                if (parser == null) {
                    synchronized (KeySizeVersion.class) {
                        parser = KeySizeVersion.PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.M_2<>(KeySizeVersion.DEFAULT_INSTANCE);
                            KeySizeVersion.PARSER = parser;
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
        com.google.crypto.tink.shaded.protobuf.S_2.w(KeySizeVersion.class, DEFAULT_INSTANCE = new KeySizeVersion());
    }
}
