package app.keys;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import java.util.Objects;

public final class KeyValueParams extends GeneratedMessageLite<KeyValueParams, KeyValueParamsBuilder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<KeyValueParams> PARSER;
    static final KeyValueParams DEFAULT_INSTANCE;
    private ByteString keyValue_;
    private AltParams params_;

    private KeyValueParams() {
        this.keyValue_ = ByteString.EMPTY;
    }

    static void setKeyValue(KeyValueParams msg, ByteString value) {
        Objects.requireNonNull(msg);
        msg.keyValue_ = value;
    }

    static void setParams(KeyValueParams msg, AltParams value) {
        Objects.requireNonNull(msg);
        Objects.requireNonNull(value);
        msg.params_ = value;
    }

    public static KeyValueParamsBuilder newBuilder() {
        return KeyValueParams.DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueParams parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyValueParams.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void clearKeyValue(KeyValueParams msg) {
        msg.keyValue_ = ByteString.EMPTY;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final AltParams getParams() {
        return (this.params_ == null) ? AltParams.getDefaultInstance() : this.params_;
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
                return GeneratedMessageLite.newMessageInfo(KeyValueParams.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\t", new Object[] { "keyValue_", "params_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeyValueParams();
            }
            case NEW_BUILDER: {
                return new KeyValueParamsBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return KeyValueParams.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<KeyValueParams> parser = KeyValueParams.PARSER;
                if (parser == null) {
                    synchronized (KeyValueParams.class) {
                        parser = KeyValueParams.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(KeyValueParams.DEFAULT_INSTANCE);
                            KeyValueParams.PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(KeyValueParams.class, DEFAULT_INSTANCE = new KeyValueParams());
    }
}
