/*
 * Builder for KeyValueEnvelope; its setters copy the instance on write, then let static helpers on
 * the message replace its key bytes or zero its version.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyValueEnvelopeBuilder extends Builder<KeyValueEnvelope, KeyValueEnvelopeBuilder> implements MessageLiteOrBuilder {
    KeyValueEnvelopeBuilder() {
        super(KeyValueEnvelope.DEFAULT_INSTANCE);
    }

    public final KeyValueEnvelopeBuilder setKeyValue(final ByteString value) {
        this.copyOnWrite();
        // The helper null-checks only the target message and stores value as passed.
        KeyValueEnvelope.setKeyValue(instance, value);
        return this;
    }

    public final KeyValueEnvelopeBuilder clearVersion() {
        this.copyOnWrite();
        KeyValueEnvelope.clearVersion(instance);
        return this;
    }
}
