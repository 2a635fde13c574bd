// Stand-in for Google Play services' client library (not part of this project): a call built by
// e_2, with the features it needs; a() starts a new builder.
package com.google.android.gms.common.api.internal;

import calls.ServiceCall;
import features.ApiFeature;

public final class f_2 {
    public final ApiFeature[] features;
    public final ServiceCall call;

    f_2(ApiFeature[] features, ServiceCall call) {
        this.features = features;
        this.call = call;
    }

    public static e_2 a() {
        return new e_2();
    }
}
