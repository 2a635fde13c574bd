/*
 * Builder for ValueParams: setters take a private copy through copyOnWrite, then pass key bytes or
 * NestedParams to static helpers on the message.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class ValueParamsBuilder extends Builder<ValueParams, ValueParamsBuilder> implements MessageLiteOrBuilder {
    ValueParamsBuilder() {
        super(ValueParams.DEFAULT_INSTANCE);
    }

    public final ValueParamsBuilder setKeyValue(final ByteString value) {
        // Copying first means a message built earlier keeps its old key bytes after this call.
        this.copyOnWrite();
        ValueParams.setKeyValue(instance, value);
        return this;
    }

    public final ValueParamsBuilder setParams(NestedParams value) {
        this.copyOnWrite();
        ValueParams.setParams(instance, value);
        return this;
    }
}
