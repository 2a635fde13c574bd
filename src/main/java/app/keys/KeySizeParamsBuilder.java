package app.keys;

import com.google.crypto.tink.shaded.protobuf.L_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;

public final class KeySizeParamsBuilder extends L_2<KeySizeParams, KeySizeParamsBuilder> implements x0_2 {
    KeySizeParamsBuilder() {
        super(KeySizeParams.DEFAULT_INSTANCE);
    }

    // Resets the key size to its default of 32.
    public final KeySizeParamsBuilder clearKeySize() {
        this.l();
        KeySizeParams.setDefaultKeySize(o);
        return this;
    }

    public final KeySizeParamsBuilder setParams(final KeyParams value) {
        this.l();
        KeySizeParams.setParams(o, value);
        return this;
    }
}
