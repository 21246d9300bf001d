/*
 * Holds one selectable preference option as three strings with value semantics: equals, hashCode
 * and toString all use tag, label and preferenceField together.
 */
package app.dispatch;

import app.actions.HashUtil;
import app.adapters.BackgroundAdapters;

public final class PreferenceOption {
    public final String tag;
    public final String label;
    public final String preferenceField;

    public PreferenceOption(String str, String str2, String str3) {
        tb.k.g(str, "tag");
        tb.k.g(str2, "label");
        tb.k.g(str3, "preferenceField");
        this.tag = str;
        this.label = str2;
        this.preferenceField = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceOption)) {
            return false;
        }
        PreferenceOption preferenceOption = (PreferenceOption) obj;
        if (!tb.k.b(this.tag, preferenceOption.tag)) {
            return false;
        }
        if (!tb.k.b(this.label, preferenceOption.label)) {
            return false;
        }
        if (!tb.k.b(this.preferenceField, preferenceOption.preferenceField)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // HashUtil.mixHash mixes the tag's hash times 31 with the label, then the preferenceField
        // hash is added, so the same three fields that decide equals also decide the hash.
        return this.preferenceField.hashCode() + HashUtil.mixHash(this.tag.hashCode() * 31, this.label, 31);
    }

    public final String toString() {
        // Produces text of the form PreferenceOption(tag=a, label=b, preferenceField=c), with
        // finishBuilder given the last field and the closing parenthesis.
        StringBuilder builder = new StringBuilder("PreferenceOption(tag=").append(this.tag).append(", label=").append(this.label).append(", preferenceField=");
        return BackgroundAdapters.finishBuilder(builder, this.preferenceField, ")");
    }
}
