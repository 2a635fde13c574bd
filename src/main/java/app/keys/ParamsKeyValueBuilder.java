/*
 * Builder for ParamsKeyValue; after copyOnWrite, each setter calls a static message helper to
 * store key bytes, store KeyParams, or reset the version to 0.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class ParamsKeyValueBuilder extends Builder<ParamsKeyValue, ParamsKeyValueBuilder> implements MessageLiteOrBuilder {
    ParamsKeyValueBuilder() {
        super(ParamsKeyValue.DEFAULT_INSTANCE);
    }

    public final ParamsKeyValueBuilder setKeyValue(final ByteString value) {
        this.copyOnWrite();
        ParamsKeyValue.setKeyValue(instance, value);
        return this;
    }

    /**
     * A null value makes the helper throw NullPointerException, so leave params unset instead;
     * getParams then returns the KeyParams default.
     */
    public final ParamsKeyValueBuilder setParams(KeyParams value) {
        this.copyOnWrite();
        ParamsKeyValue.setParams(instance, value);
        return this;
    }

    public final ParamsKeyValueBuilder clearVersion() {
        this.copyOnWrite();
        ParamsKeyValue.clearVersion(instance);
        return this;
    }
}
