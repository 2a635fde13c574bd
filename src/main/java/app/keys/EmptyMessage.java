package app.keys;

import com.google.crypto.tink.shaded.protobuf.C_2;
import com.google.crypto.tink.shaded.protobuf.D0_2;
import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.Q_2;
import com.google.crypto.tink.shaded.protobuf.S_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;

public final class EmptyMessage extends S_2<EmptyMessage, EmptyMessageBuilder> implements x0_2 {
    private static volatile D0_2<EmptyMessage> PARSER;
    static final EmptyMessage DEFAULT_INSTANCE;

    private EmptyMessage() {}

    public static EmptyMessage parseFrom(final p_2 data, final C_2 extensionRegistry) {
        return S_2.t(getDefaultInstance(), data, extensionRegistry);
    }

    public static EmptyMessage getDefaultInstance() {
        return EmptyMessage.DEFAULT_INSTANCE;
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
                return S_2.s(EmptyMessage.DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new EmptyMessageBuilder();
            }
            case 5: {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                D0_2<EmptyMessage> parser = EmptyMessage.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = EmptyMessage.PARSER;
                        if (parser == null) {
                            parser = new M_2<>(EmptyMessage.DEFAULT_INSTANCE);
                            EmptyMessage.PARSER = parser;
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
        S_2.w(EmptyMessage.class, DEFAULT_INSTANCE = new EmptyMessage());
    }
}
