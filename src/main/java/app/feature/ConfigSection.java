/*
 * Base for map-backed config sections. isEnabled and isBlockWhileDriving read booleans from data
 * and fall back to isDefaultEnabled and false respectively. Subclasses can change the enabled
 * default by overriding isDefaultEnabled.
 */
package app.feature;

import app.conditions.ConditionKeys;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigSection {
    public final Map data;

    public ConfigSection(int kind, Map data) {
        switch (kind) {
            // Kind 1 rejects null data; other kinds store whatever is given, including null.
            case 1: {
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
                String id = (String) ConditionKeys.lookup("id", data, true).value(String.class, true);
                return;
            }
            default:
                this.data = data;
                return;
        }
    }

    /** The plain form Kotlin sections (ProfileFinderConfig) call: the map kept as it is. */
    public ConfigSection(Map data) {
        this(0, data);
    }

    public boolean isBlockWhileDriving() {
        Boolean bool;
        if ((bool = (Boolean) ConditionKeys.lookup("blockWhileDriving", this.data, true).value(Boolean.class, true)) != null) {
            return bool;
        }
        return false;
    }

    public boolean isDefaultEnabled() {
        // ProfileCollectionFeature instances default to disabled and every other section to
        // enabled, unless a subclass overrides this as ChannelConfig does.
        return !(this instanceof ProfileCollectionFeature);
    }

    public boolean isEnabled() {
        Boolean bool;
        if ((bool = (Boolean) ConditionKeys.lookup("enabled", this.data, true).value(Boolean.class, true)) != null) {
            return bool;
        }
        return isDefaultEnabled();
    }
}
