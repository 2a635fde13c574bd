package app.keys;

import com.google.crypto.tink.shaded.protobuf.C_2;
import com.google.crypto.tink.shaded.protobuf.D0_2;
import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.Q_2;
import com.google.crypto.tink.shaded.protobuf.S_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;
import java.util.Objects;

public final class ParamsKeyValue extends S_2<ParamsKeyValue, ParamsKeyValueBuilder> implements x0_2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile D0_2<ParamsKeyValue> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    static final ParamsKeyValue DEFAULT_INSTANCE;
    private p_2 keyValue_;
    private KeyParams params_;
    private int version_;

    private ParamsKeyValue() {
        this.keyValue_ = p_2.o;
    }

    static void setKeyValue(ParamsKeyValue msg, p_2 value) {
        Objects.requireNonNull(msg);
        msg.keyValue_ = value;
    }

    static void setParams(ParamsKeyValue msg, KeyParams value) {
        Objects.requireNonNull(msg);
        Objects.requireNonNull(value);
        msg.params_ = value;
    }

    public static ParamsKeyValueBuilder newBuilder() {
        return (ParamsKeyValueBuilder)ParamsKeyValue.DEFAULT_INSTANCE.n();
    }

    public static ParamsKeyValue parseFrom(final p_2 data, final C_2 extensionRegistry) {
        return com.google.crypto.tink.shaded.protobuf.S_2.t(ParamsKeyValue.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void clearVersion(ParamsKeyValue msg) {
        msg.version_ = 0;
    }

    public final p_2 getKeyValue() {
        return this.keyValue_;
    }

    public final KeyParams getParams() {
        return (this.params_ == null) ? KeyParams.getDefaultInstance() : this.params_;
    }

    public final int getVersion() {
        return this.version_;
    }

    // Answers the protobuf runtime's requests, selected by ordinal.
    @Override
    protected final Object o(final Q_2 method) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return S_2.s(ParamsKeyValue.DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_", "params_" });
            }
            case 3: {
                return new ParamsKeyValue();
            }
            case 4: {
                return new ParamsKeyValueBuilder();
            }
            case 5: {
                return ParamsKeyValue.DEFAULT_INSTANCE;
            }
            case 6: {
                D0_2<ParamsKeyValue> parser = ParamsKeyValue.PARSER;
                if (parser == null) {
                    synchronized (ParamsKeyValue.class) {
                        parser = ParamsKeyValue.PARSER;
                        if (parser == null) {
                            parser = new M_2<>(ParamsKeyValue.DEFAULT_INSTANCE);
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
        S_2.w(ParamsKeyValue.class, DEFAULT_INSTANCE = new ParamsKeyValue());
    }
}
