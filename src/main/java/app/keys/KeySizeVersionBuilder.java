package app.keys;

import com.google.crypto.tink.shaded.protobuf.L_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;

public final class KeySizeVersionBuilder extends L_2<KeySizeVersion, KeySizeVersionBuilder> implements x0_2
{
    KeySizeVersionBuilder() {
        super(KeySizeVersion.DEFAULT_INSTANCE);
    }

    // Resets the key size to its default of 64.
    public final KeySizeVersionBuilder clearKeySize() {
        this.l();
        KeySizeVersion.setDefaultKeySize(o);
        return this;
    }
}
