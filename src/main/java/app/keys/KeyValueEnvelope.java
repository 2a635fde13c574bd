package app.keys;

import com.google.crypto.tink.shaded.protobuf.C_2;
import com.google.crypto.tink.shaded.protobuf.D0_2;
import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.Q_2;
import com.google.crypto.tink.shaded.protobuf.S_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;
import java.util.Objects;

public final class KeyValueEnvelope extends S_2<KeyValueEnvelope, KeyValueEnvelopeBuilder> implements x0_2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile D0_2<KeyValueEnvelope> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    static final KeyValueEnvelope DEFAULT_INSTANCE;
    private p_2 keyValue_;
    private int version_;

    private KeyValueEnvelope() {
        this.keyValue_ = p_2.o;
    }

    static void setKeyValue(KeyValueEnvelope msg, p_2 value) {
        Objects.requireNonNull(msg);
        msg.keyValue_ = value;
    }

    public static KeyValueEnvelopeBuilder newBuilder() {
        return (KeyValueEnvelopeBuilder)KeyValueEnvelope.DEFAULT_INSTANCE.n();
    }

    public static KeyValueEnvelope parseFrom(final p_2 data, final C_2 extensionRegistry) {
        return S_2.t(KeyValueEnvelope.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void clearVersion(KeyValueEnvelope msg) {
        msg.version_ = 0;
    }

    public final p_2 getKeyValue() {
        return this.keyValue_;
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
                return S_2.s(KeyValueEnvelope.DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_" });
            }
            case 3: {
                return new KeyValueEnvelope();
            }
            case 4: {
                return new KeyValueEnvelopeBuilder();
            }
            case 5: {
                return KeyValueEnvelope.DEFAULT_INSTANCE;
            }
            case 6: {
                D0_2<KeyValueEnvelope> parser = KeyValueEnvelope.PARSER;
                if (parser == null) {
                    synchronized (KeyValueEnvelope.class) {
                        parser = KeyValueEnvelope.PARSER;
                        if (parser == null) {
                            parser = new M_2<>(KeyValueEnvelope.DEFAULT_INSTANCE);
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
        S_2.w(KeyValueEnvelope.class, DEFAULT_INSTANCE = new KeyValueEnvelope());
    }
}
