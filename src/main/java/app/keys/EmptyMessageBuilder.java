package app.keys;

import com.google.crypto.tink.shaded.protobuf.L_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;

public final class EmptyMessageBuilder extends L_2<EmptyMessage, EmptyMessageBuilder> implements x0_2 {
    EmptyMessageBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
