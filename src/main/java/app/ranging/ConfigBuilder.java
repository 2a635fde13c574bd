/*
 * Copy-and-modify builder for RangingConfig: the constructor snapshots all five values of an
 * existing config, splitting its range pair into min and max, and build creates a new config from
 * the current values, so only the enabled flag and distance can differ from the source.
 */
package app.ranging;

import android.util.Pair;

public final class ConfigBuilder {

    private boolean enabled;
    private float distance;
    private int minRange;
    private int maxRange;
    private RangingFilter filter;

    public ConfigBuilder(RangingConfig config) {
        this.distance = config.getDistance();
        Pair<Integer, Integer> range = config.getRange();
        this.minRange = range.first;
        this.maxRange = range.second;
        this.enabled = config.getEnabled();
        this.filter = config.getFilter();
    }

    public final RangingConfig build() {
        return new RangingConfig(distance, minRange, maxRange, enabled, filter);
    }

    public final ConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final ConfigBuilder setDistance(float distance) {
        this.distance = distance;
        return this;
    }

}
