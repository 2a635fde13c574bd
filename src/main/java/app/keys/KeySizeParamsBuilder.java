/*
 * Fluent builder for KeySizeParams: each mutator runs copyOnWrite, then lets a static helper on
 * the message write the field, and returns this.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeySizeParamsBuilder extends Builder<KeySizeParams, KeySizeParamsBuilder> implements MessageLiteOrBuilder {
    KeySizeParamsBuilder() {
        super(KeySizeParams.DEFAULT_INSTANCE);
    }

    // Resets the key size to its default of 32.
    public final KeySizeParamsBuilder clearKeySize() {
        // This must run before the write so messages already built from this builder keep their
        // key size.
        this.copyOnWrite();
        KeySizeParams.setDefaultKeySize(instance);
        return this;
    }

    public final KeySizeParamsBuilder setParams(final KeyParams value) {
        this.copyOnWrite();
        KeySizeParams.setParams(instance, value);
        return this;
    }
}
