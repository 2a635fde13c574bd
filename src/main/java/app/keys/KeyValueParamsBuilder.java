package app.keys;

import com.google.crypto.tink.shaded.protobuf.L_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;

public final class KeyValueParamsBuilder extends L_2<KeyValueParams, KeyValueParamsBuilder> implements x0_2 {
    KeyValueParamsBuilder() {
        super(KeyValueParams.DEFAULT_INSTANCE);
    }

    public final KeyValueParamsBuilder setKeyValue(final p_2 value) {
        this.l();
        KeyValueParams.setKeyValue(o, value);
        return this;
    }

    public final KeyValueParamsBuilder setParams(AltParams value) {
        this.l();
        KeyValueParams.setParams(o, value);
        return this;
    }

    public final KeyValueParamsBuilder clearKeyValue() {
        this.l();
        KeyValueParams.clearKeyValue(o);
        return this;
    }
}
