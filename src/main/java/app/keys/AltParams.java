package app.keys;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class AltParams extends GeneratedMessageLite<AltParams, AltParamsBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<AltParams> PARSER;
    static final AltParams DEFAULT_INSTANCE;

    private AltParams() {}

    public static AltParams parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(getDefaultInstance(), data, extensionRegistry);
    }

    public static AltParams getDefaultInstance() {
        return AltParams.DEFAULT_INSTANCE;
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
                return GeneratedMessageLite.newMessageInfo(AltParams.DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new AltParams();
            }
            case NEW_BUILDER: {
                return new AltParamsBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return AltParams.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AltParams> parser = AltParams.PARSER;
                if (parser == null) {
                    synchronized (AltParams.class) {
                        parser = AltParams.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(AltParams.DEFAULT_INSTANCE);
                            AltParams.PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(AltParams.class, DEFAULT_INSTANCE = new AltParams());
    }
}
