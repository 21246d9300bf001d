/*
 * Holds one form section: an optional title and intro plus the FormField list that ListViewModel
 * turns into rows. Equality and hashing are by value over all three.
 */
package profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class FormSection {

    public final String intro;
    public final List fields;
    public final String title;

    public FormSection(int mask, String title, List fields) {
        // Bit 1 of mask drops the title, and this constructor always leaves intro null.
        this((mask & 1) != 0 ? null : title, null, fields);
    }

    public FormSection(String title, String intro, List fields) {
        // Only fields must be non-null; title and intro may be null, and hashCode counts a null as
        // 0.
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.title = title;
        this.intro = intro;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FormSection) {
            FormSection formSection = (FormSection) obj;
            if (Intrinsics.areEqual(this.title, formSection.title)) {
                if (Intrinsics.areEqual(this.intro, formSection.intro)) {
                    if (Intrinsics.areEqual(this.fields, formSection.fields)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int introHash = 0;
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String intro = this.intro;
        if (intro != null) {
            introHash = intro.hashCode();
        }
        // Combines title, intro and fields in that order with multiplier 31, so equal sections get
        // equal hashes.
        return this.fields.hashCode() + ((titleHash + introHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileDetailSectionConfiguration(title=");
        sb.append(this.title);
        sb.append(", intro=");
        sb.append(this.intro);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(")");
        return sb.toString();
    }
}
