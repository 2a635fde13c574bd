package app.keys;

public final class KeySizeVersion extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<KeySizeVersion, KeySizeVersionBuilder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeySizeVersion> PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    static final KeySizeVersion DEFAULT_INSTANCE;
    private int keySize_;
    private int version_;

    private KeySizeVersion() {}

    public static KeySizeVersionBuilder newBuilder() {
        return KeySizeVersion.DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizeVersion parseFrom(final com.google.crypto.tink.shaded.protobuf.ByteString data, final com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(KeySizeVersion.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void setDefaultKeySize(KeySizeVersion msg) {
        msg.keySize_ = 64;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    // Answers the protobuf runtime's requests.
    @Override
    protected final Object dynamicMethod(final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.newMessageInfo(KeySizeVersion.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[] { "keySize_", "version_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeySizeVersion();
            }
            case NEW_BUILDER: {
                return new KeySizeVersionBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return KeySizeVersion.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.crypto.tink.shaded.protobuf.Parser<KeySizeVersion> parser = KeySizeVersion.PARSER;
                if (parser == null) {
                    synchronized (KeySizeVersion.class) {
                        parser = KeySizeVersion.PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(KeySizeVersion.DEFAULT_INSTANCE);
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
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(KeySizeVersion.class, DEFAULT_INSTANCE = new KeySizeVersion());
    }
}
