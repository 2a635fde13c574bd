package app.keys;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import java.util.Objects;

public final class ValueParams extends GeneratedMessageLite<ValueParams, ValueParamsBuilder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<ValueParams> PARSER;
    static final ValueParams DEFAULT_INSTANCE;
    private ByteString keyValue_;
    private NestedParams params_;

    private ValueParams() {
        this.keyValue_ = ByteString.EMPTY;
    }

    static void setKeyValue(ValueParams msg, ByteString value) {
        Objects.requireNonNull(msg);
        msg.keyValue_ = value;
    }

    static void setParams(ValueParams msg, NestedParams value) {
        Objects.requireNonNull(msg);
        Objects.requireNonNull(value);
        msg.params_ = value;
    }

    public static ValueParamsBuilder newBuilder() {
        return ValueParams.DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueParams parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ValueParams.DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final NestedParams getParams() {
        return (this.params_ == null) ? NestedParams.getDefaultInstance() : this.params_;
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
                return GeneratedMessageLite.newMessageInfo(ValueParams.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\t", new Object[] { "keyValue_", "params_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ValueParams();
            }
            case NEW_BUILDER: {
                return new ValueParamsBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return ValueParams.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ValueParams> parser = ValueParams.PARSER;
                if (parser == null) {
                    synchronized (ValueParams.class) {
                        parser = ValueParams.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(ValueParams.DEFAULT_INSTANCE);
                            ValueParams.PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(ValueParams.class, DEFAULT_INSTANCE = new ValueParams());
    }
}
