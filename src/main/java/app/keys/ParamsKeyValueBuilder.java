package app.keys;

import com.google.crypto.tink.shaded.protobuf.L_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;

public final class ParamsKeyValueBuilder extends L_2<ParamsKeyValue, ParamsKeyValueBuilder> implements x0_2 {
    ParamsKeyValueBuilder() {
        super(ParamsKeyValue.DEFAULT_INSTANCE);
    }

    public final ParamsKeyValueBuilder setKeyValue(final p_2 value) {
        this.l();
        ParamsKeyValue.setKeyValue(o, value);
        return this;
    }

    public final ParamsKeyValueBuilder setParams(KeyParams value) {
        this.l();
        ParamsKeyValue.setParams(o, value);
        return this;
    }

    public final ParamsKeyValueBuilder clearVersion() {
        this.l();
        ParamsKeyValue.clearVersion(o);
        return this;
    }
}
