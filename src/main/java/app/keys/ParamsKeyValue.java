package app.keys;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import java.util.Objects;

public final class ParamsKeyValue extends GeneratedMessageLite<ParamsKeyValue, ParamsKeyValueBuilder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile Parser<ParamsKeyValue> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    static final ParamsKeyValue DEFAULT_INSTANCE;
    private ByteString keyValue_;
    private KeyParams params_;
    private int version_;

    private ParamsKeyValue() {
        this.keyValue_ = ByteString.EMPTY;
    }

    static void setKeyValue(ParamsKeyValue msg, ByteString value) {
        Objects.requireNonNull(msg);
        msg.keyValue_ = value;
    }

    static void setParams(ParamsKeyValue msg, KeyParams value) {
        Objects.requireNonNull(msg);
        Objects.requireNonNull(value);
        msg.params_ = value;
    }

    public static ParamsKeyValueBuilder newBuilder() {
        return ParamsKeyValue.DEFAULT_INSTANCE.createBuilder();
    }

    public static ParamsKeyValue parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(ParamsKeyValue.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void clearVersion(ParamsKeyValue msg) {
        msg.version_ = 0;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final KeyParams getParams() {
        return (this.params_ == null) ? KeyParams.getDefaultInstance() : this.params_;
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
                return GeneratedMessageLite.newMessageInfo(ParamsKeyValue.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\t", new Object[] { "version_", "keyValue_", "params_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ParamsKeyValue();
            }
            case NEW_BUILDER: {
                return new ParamsKeyValueBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return ParamsKeyValue.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ParamsKeyValue> parser = ParamsKeyValue.PARSER;
                if (parser == null) {
                    synchronized (ParamsKeyValue.class) {
                        parser = ParamsKeyValue.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(ParamsKeyValue.DEFAULT_INSTANCE);
                            ParamsKeyValue.PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(ParamsKeyValue.class, DEFAULT_INSTANCE = new ParamsKeyValue());
    }
}
