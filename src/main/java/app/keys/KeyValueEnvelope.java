package app.keys;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import java.util.Objects;

public final class KeyValueEnvelope extends GeneratedMessageLite<KeyValueEnvelope, KeyValueEnvelopeBuilder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<KeyValueEnvelope> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    static final KeyValueEnvelope DEFAULT_INSTANCE;
    private ByteString keyValue_;
    private int version_;

    private KeyValueEnvelope() {
        this.keyValue_ = ByteString.EMPTY;
    }

    static void setKeyValue(KeyValueEnvelope msg, ByteString value) {
        Objects.requireNonNull(msg);
        msg.keyValue_ = value;
    }

    public static KeyValueEnvelopeBuilder newBuilder() {
        return KeyValueEnvelope.DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueEnvelope parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyValueEnvelope.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void clearVersion(KeyValueEnvelope msg) {
        msg.version_ = 0;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    // Answers the protobuf runtime's requests.
    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(KeyValueEnvelope.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\n", new Object[] { "version_", "keyValue_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeyValueEnvelope();
            }
            case NEW_BUILDER: {
                return new KeyValueEnvelopeBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return KeyValueEnvelope.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<KeyValueEnvelope> parser = KeyValueEnvelope.PARSER;
                if (parser == null) {
                    synchronized (KeyValueEnvelope.class) {
                        parser = KeyValueEnvelope.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(KeyValueEnvelope.DEFAULT_INSTANCE);
                            KeyValueEnvelope.PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(KeyValueEnvelope.class, DEFAULT_INSTANCE = new KeyValueEnvelope());
    }
}
