package app.keys;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class NestedParams extends GeneratedMessageLite<NestedParams, NestedParamsBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<NestedParams> PARSER;
    static final NestedParams DEFAULT_INSTANCE;

    private NestedParams() {}

    public static NestedParams parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(getDefaultInstance(), data, extensionRegistry);
    }

    public static NestedParams getDefaultInstance() {
        return NestedParams.DEFAULT_INSTANCE;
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
                return GeneratedMessageLite.newMessageInfo(NestedParams.DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new NestedParams();
            }
            case NEW_BUILDER: {
                return new NestedParamsBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return NestedParams.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NestedParams> parser = NestedParams.PARSER;
                if (parser == null) {
                    synchronized (NestedParams.class) {
                        parser = NestedParams.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(NestedParams.DEFAULT_INSTANCE);
                            NestedParams.PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(NestedParams.class, DEFAULT_INSTANCE = new NestedParams());
    }
}
