package app.keys;

import com.google.crypto.tink.shaded.protobuf.C_2;
import com.google.crypto.tink.shaded.protobuf.D0_2;
import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.Q_2;
import com.google.crypto.tink.shaded.protobuf.S_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;
import java.util.Objects;

public final class KeySizeParams extends S_2<KeySizeParams, KeySizeParamsBuilder> implements x0_2 {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile D0_2<KeySizeParams> PARSER;
    static final KeySizeParams DEFAULT_INSTANCE;
    private int keySize_;
    private KeyParams params_;

    private KeySizeParams() {}

    static void setParams(KeySizeParams msg, final KeyParams value) {
        Objects.requireNonNull(msg);
        msg.params_ = value;
    }

    public static KeySizeParamsBuilder newBuilder() {
        return (KeySizeParamsBuilder)KeySizeParams.DEFAULT_INSTANCE.n();
    }

    public static KeySizeParams parseFrom(final p_2 data, final C_2 extensionRegistry) {
        return S_2.t(KeySizeParams.DEFAULT_INSTANCE, data, extensionRegistry);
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
                return S_2.s(KeySizeParams.DEFAULT_INSTANCE, "", new Object[] { "keySize_", "params_" });
            }
            case 3: {
                return new KeySizeParams();
            }
            case 4: {
                return new KeySizeParamsBuilder();
            }
            case 5: {
                return KeySizeParams.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.crypto.tink.shaded.protobuf.D0_2<KeySizeParams> parser = KeySizeParams.PARSER;
                if (parser == null) {
                    synchronized (KeySizeParams.class) {
                        parser = KeySizeParams.PARSER;
                        if (parser == null) {
                            parser = new M_2<>(KeySizeParams.DEFAULT_INSTANCE);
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
        S_2.w(KeySizeParams.class, DEFAULT_INSTANCE = new KeySizeParams());
    }
}
