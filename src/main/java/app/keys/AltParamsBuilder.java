/*
 * Builder for AltParams, seeded with its default instance; only code in app.keys can construct it.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class AltParamsBuilder extends Builder<AltParams, AltParamsBuilder> implements MessageLiteOrBuilder {
    AltParamsBuilder() {
        super(AltParams.DEFAULT_INSTANCE);
    }
}
