// Stand-in for Google Play services' client library (not part of this project): builder of a
// call: d = the features it needs, b = the call, a = build.
package com.google.android.gms.common.api.internal;

import calls.ServiceCall;
import features.ApiFeature;

public final class e_2 {
    private ApiFeature[] features;
    private ServiceCall call;

    public e_2 d(ApiFeature... features) {
        this.features = features;
        return this;
    }

    public e_2 b(ServiceCall call) {
        this.call = call;
        return this;
    }

    public f_2 a() {
        return new f_2(features, call);
    }
}
