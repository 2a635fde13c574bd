package app.keys;

import com.google.crypto.tink.shaded.protobuf.L_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;

public final class ValueParamsBuilder extends L_2<ValueParams, ValueParamsBuilder> implements x0_2 {
    ValueParamsBuilder() {
        super(ValueParams.DEFAULT_INSTANCE);
    }

    public final ValueParamsBuilder setKeyValue(final p_2 value) {
        this.l();
        ValueParams.setKeyValue(o, value);
        return this;
    }

    public final ValueParamsBuilder setParams(NestedParams value) {
        this.l();
        ValueParams.setParams(o, value);
        return this;
    }
}
