/*
 * Builder for KeyParams that starts from its default instance; its constructor is package-private.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyParamsBuilder extends Builder<KeyParams, KeyParamsBuilder> implements MessageLiteOrBuilder {
    KeyParamsBuilder() {
        super(KeyParams.DEFAULT_INSTANCE);
    }
}
