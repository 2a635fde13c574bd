/*
 * Builder for KeySizeVersion whose only mutator resets the key size to 64 through a static helper
 * on the message.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeySizeVersionBuilder extends Builder<KeySizeVersion, KeySizeVersionBuilder> implements MessageLiteOrBuilder
{
    KeySizeVersionBuilder() {
        super(KeySizeVersion.DEFAULT_INSTANCE);
    }

    // Resets the key size to its default of 64.
    public final KeySizeVersionBuilder clearKeySize() {
        // Copying first keeps already-built messages untouched by the reset.
        this.copyOnWrite();
        KeySizeVersion.setDefaultKeySize(instance);
        return this;
    }
}
