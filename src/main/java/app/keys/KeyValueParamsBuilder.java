/*
 * Builder for KeyValueParams that copies its instance on write, then hands each change to a static
 * message helper: set key bytes, set AltParams, or clear the key bytes.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyValueParamsBuilder extends Builder<KeyValueParams, KeyValueParamsBuilder> implements MessageLiteOrBuilder {
    KeyValueParamsBuilder() {
        super(KeyValueParams.DEFAULT_INSTANCE);
    }

    public final KeyValueParamsBuilder setKeyValue(final ByteString value) {
        // copyOnWrite comes first so a message already returned by build() is not changed by later
        // setter calls.
        this.copyOnWrite();
        KeyValueParams.setKeyValue(instance, value);
        return this;
    }

    public final KeyValueParamsBuilder setParams(AltParams value) {
        this.copyOnWrite();
        KeyValueParams.setParams(instance, value);
        return this;
    }

    public final KeyValueParamsBuilder clearKeyValue() {
        this.copyOnWrite();
        KeyValueParams.clearKeyValue(instance);
        return this;
    }
}
