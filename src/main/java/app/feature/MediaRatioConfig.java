/*
 * Config section giving the preferred media ratio from "preferredMediaRatio", with 0.5625 (9/16)
 * used when it is unset.
 */
package app.feature;

import app.conditions.ConditionKeys;

import java.util.Map;

public final class MediaRatioConfig extends ConfigSection {
    public final float getPreferredMediaRatio() {
        Float ratio = ConditionKeys.lookup("preferredMediaRatio", this.data, true).asFloat();
        if (ratio != null) {
            return ratio;
        }
        return 0.5625F;
    }

    public MediaRatioConfig(int kind, Map data) {
        super(kind, data);
    }
}
