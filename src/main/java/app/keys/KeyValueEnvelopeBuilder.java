package app.keys;

import com.google.crypto.tink.shaded.protobuf.L_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;

public final class KeyValueEnvelopeBuilder extends L_2<KeyValueEnvelope, KeyValueEnvelopeBuilder> implements x0_2 {
    KeyValueEnvelopeBuilder() {
        super(KeyValueEnvelope.DEFAULT_INSTANCE);
    }

    public final KeyValueEnvelopeBuilder setKeyValue(final p_2 value) {
        this.l();
        KeyValueEnvelope.setKeyValue(o, value);
        return this;
    }

    public final KeyValueEnvelopeBuilder clearVersion() {
        this.l();
        KeyValueEnvelope.clearVersion(o);
        return this;
    }
}
