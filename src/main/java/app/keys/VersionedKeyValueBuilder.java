/*
 * Builder for VersionedKeyValue. Each setter calls copyOnWrite first, so edits land on the
 * builder's own copy and not the default instance it started from. The setter then applies
 * VersionedKeyValue's static helper to that copy and returns this, so calls chain.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class VersionedKeyValueBuilder extends Builder<VersionedKeyValue, VersionedKeyValueBuilder> implements MessageLiteOrBuilder {
    VersionedKeyValueBuilder() {
        super(VersionedKeyValue.DEFAULT_INSTANCE);
    }

    public final VersionedKeyValueBuilder setKeyValue(final ByteString value) {
        this.copyOnWrite();
        VersionedKeyValue.setKeyValue(instance, value);
        return this;
    }

    public final VersionedKeyValueBuilder clearVersion() {
        this.copyOnWrite();
        VersionedKeyValue.clearVersion(instance);
        return this;
    }
}
