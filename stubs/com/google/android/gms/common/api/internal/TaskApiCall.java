// Stand-in for Google Play services' client library (not part of this project): a call built by
// its Builder, with the features it needs.
package com.google.android.gms.common.api.internal;

import calls.ServiceCall;
import features.ApiFeature;

public final class TaskApiCall {
    public final ApiFeature[] features;
    public final ServiceCall call;

    TaskApiCall(ApiFeature[] features, ServiceCall call) {
        this.features = features;
        this.call = call;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApiFeature[] features;
        private ServiceCall call;

        public Builder setFeatures(ApiFeature... features) {
            this.features = features;
            return this;
        }

        public Builder run(ServiceCall call) {
            this.call = call;
            return this;
        }

        public TaskApiCall build() {
            // Without run, this stub builds a call whose call is null, while the real build
            // throws.
            return new TaskApiCall(features, call);
        }
    }
}
