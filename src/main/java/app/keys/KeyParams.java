package app.keys;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyParams extends GeneratedMessageLite<KeyParams, KeyParamsBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<KeyParams> PARSER;
    static final KeyParams DEFAULT_INSTANCE;

    private KeyParams() {}

    public static KeyParams parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(getDefaultInstance(), data, extensionRegistry);
    }

    public static KeyParams getDefaultInstance() {
        return KeyParams.DEFAULT_INSTANCE;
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
                return GeneratedMessageLite.newMessageInfo(KeyParams.DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeyParams();
            }
            case NEW_BUILDER: {
                return new KeyParamsBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return KeyParams.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<KeyParams> parser = KeyParams.PARSER;
                if (parser == null) {
                    synchronized (KeyParams.class) {
                        parser = KeyParams.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(KeyParams.DEFAULT_INSTANCE);
                            KeyParams.PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(KeyParams.class, DEFAULT_INSTANCE = new KeyParams());
    }
}
