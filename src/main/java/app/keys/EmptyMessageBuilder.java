/*
 * Builder for the field-less EmptyMessage; it only starts from the shared default instance and
 * adds no setters.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder extends Builder<EmptyMessage, EmptyMessageBuilder> implements MessageLiteOrBuilder {
    EmptyMessageBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
