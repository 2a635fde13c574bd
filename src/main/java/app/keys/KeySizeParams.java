package app.keys;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import java.util.Objects;

public final class KeySizeParams extends GeneratedMessageLite<KeySizeParams, KeySizeParamsBuilder> implements MessageLiteOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<KeySizeParams> PARSER;
    static final KeySizeParams DEFAULT_INSTANCE;
    private int keySize_;
    private KeyParams params_;

    private KeySizeParams() {}

    static void setParams(KeySizeParams msg, final KeyParams value) {
        Objects.requireNonNull(msg);
        msg.params_ = value;
    }

    public static KeySizeParamsBuilder newBuilder() {
        return KeySizeParams.DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizeParams parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeySizeParams.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void setDefaultKeySize(KeySizeParams msg) {
        msg.keySize_ = 32;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        return (this.params_ == null) ? KeyParams.getDefaultInstance() : this.params_;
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
                return GeneratedMessageLite.newMessageInfo(KeySizeParams.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\t", new Object[] { "keySize_", "params_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeySizeParams();
            }
            case NEW_BUILDER: {
                return new KeySizeParamsBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return KeySizeParams.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<KeySizeParams> parser = KeySizeParams.PARSER;
                if (parser == null) {
                    synchronized (KeySizeParams.class) {
                        parser = KeySizeParams.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(KeySizeParams.DEFAULT_INSTANCE);
                            KeySizeParams.PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(KeySizeParams.class, DEFAULT_INSTANCE = new KeySizeParams());
    }
}
