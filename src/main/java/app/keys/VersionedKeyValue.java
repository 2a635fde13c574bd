package app.keys;

import java.util.Objects;

public final class VersionedKeyValue extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<VersionedKeyValue, VersionedKeyValueBuilder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyValue> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    static final VersionedKeyValue DEFAULT_INSTANCE;
    private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_;
    private int version_;

    private VersionedKeyValue() {
        this.keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
    }

    static void setKeyValue(VersionedKeyValue msg, com.google.crypto.tink.shaded.protobuf.ByteString value) {
        Objects.requireNonNull(msg);
        msg.keyValue_ = value;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return VersionedKeyValue.DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(final com.google.crypto.tink.shaded.protobuf.ByteString data, final com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(VersionedKeyValue.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void clearVersion(VersionedKeyValue msg) {
        msg.version_ = 0;
    }

    public final com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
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
                return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.newMessageInfo(VersionedKeyValue.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\n", new Object[] { "version_", "keyValue_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedKeyValue();
            }
            case NEW_BUILDER: {
                return new VersionedKeyValueBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return VersionedKeyValue.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyValue> parser = VersionedKeyValue.PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = VersionedKeyValue.PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(VersionedKeyValue.DEFAULT_INSTANCE);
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
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE = new VersionedKeyValue());
    }
}
