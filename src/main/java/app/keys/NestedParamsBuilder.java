/*
 * Builder for NestedParams that starts from NestedParams' default instance; only app.keys code can
 * construct it.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class NestedParamsBuilder extends Builder<NestedParams, NestedParamsBuilder> implements MessageLiteOrBuilder {
    NestedParamsBuilder() {
        super(NestedParams.DEFAULT_INSTANCE);
    }
}
