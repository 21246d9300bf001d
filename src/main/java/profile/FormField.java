/*
 * Holds the immutable setup for one profile value shown in a form: an optional ProfileField, the
 * row kind, the path to read, optional params, a renderer name and a default. The masked
 * constructor fills in left-out arguments, deriving kind and path from the ProfileField. Both
 * constructors end in the full one, which also fixes translateValue from the kind and params.
 * Equality and hashing cover every field except translateValue.
 */
package profile;

import form.FieldKind;
import app.actions.HashUtil;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;
import app.profiles.ProfileField;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class FormField {

    /**
     * Null when the row is described only by profilePath; ListViewModel then reads the value by
     * path.
     */
    public final ProfileField profileField;
    public final FieldKind tableItemType;
    public final String profilePath;
    public final Map params;
    public final String renderer;
    public final InfoProperty defaultValue;
    public final boolean translateValue;

    public FormField(ProfileField profileField, FieldKind tableItemType, String profilePath, String renderer, InfoProperty infoProperty, int i) {
        // Mask bits: 1 drops profileField, 2 derives tableItemType from it, 4 takes profilePath
        // from it, 16 drops renderer and 32 drops the default. params is always null here. With
        // mask 6, both kind and path come from the field, while bit 1 combined with 2 or 4 fails
        // the not-null check.
        this(resolveProfileField(profileField, i), resolveTableItemType(profileField, tableItemType, i), resolveProfilePath(profileField, profilePath, i), null, (i & 16) != 0 ? null : renderer, (i & 32) != 0 ? null : infoProperty);
    }

    public FormField(ProfileField profileField, FieldKind tableItemType, String profilePath, Map params, String renderer, InfoProperty infoProperty) {

        Intrinsics.checkNotNullParameter(tableItemType, "tableItemType");
        Intrinsics.checkNotNullParameter(profilePath, "profilePath");
        this.profileField = profileField;
        this.tableItemType = tableItemType;
        this.profilePath = profilePath;
        this.params = params;
        this.renderer = renderer;
        this.defaultValue = infoProperty;
        // NUMBER rows never translate. Otherwise translation is on unless params hold a
        // translateValue that asBoolean reads as false; a null reading keeps it on.
        if (tableItemType == FieldKind.NUMBER) {
            this.translateValue = false;
        } else if (params == null) {
            this.translateValue = true;
        } else {
            InfoProperty translateProperty = ConditionKeys.property("translateValue", params, true);
            Boolean translate = translateProperty.asBoolean();
            this.translateValue = translate != null ? translate.booleanValue() : true;
        }
    }

    private static ProfileField resolveProfileField(ProfileField profileField, int mask) {
        return (mask & 1) != 0 ? null : profileField;
    }

    private static FieldKind resolveTableItemType(ProfileField profileField, FieldKind tableItemType, int i) {

        if ((i & 2) == 0) {
            return tableItemType;
        }
        ProfileField resolvedField = resolveProfileField(profileField, i);
        Intrinsics.checkNotNull(resolvedField);
        // The mapping by ordinal ties it to the declaration order of ProfileField. Ordinals 12,
        // 14, 15, 16 and 19 pick their own kinds, and every other ordinal gets TEXT_FIELD.
        switch (resolvedField.ordinal()) {
            case 12:
                return FieldKind.PROFILE_PICTURE;
            case 14:
                return FieldKind.DATE;
            case 15:
                return FieldKind.TEXT_AREA;
            case 16:
                return FieldKind.SINGLE_SELECT;
            case 19:
                return FieldKind.BOOLEAN;
            default:
                return FieldKind.TEXT_FIELD;
        }
    }

    private static String resolveProfilePath(ProfileField profileField, String profilePath, int i) {
        if ((i & 4) == 0) {
            return profilePath;
        }
        ProfileField resolvedField = resolveProfileField(profileField, i);
        Intrinsics.checkNotNull(resolvedField);
        return resolvedField.getProfilePath();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FormField) {
            FormField formField = (FormField) obj;
            if (this.profileField == formField.profileField && this.tableItemType == formField.tableItemType && Intrinsics.areEqual(this.profilePath, formField.profilePath) && Intrinsics.areEqual(this.params, formField.params) && Intrinsics.areEqual(this.renderer, formField.renderer) && Intrinsics.areEqual(this.defaultValue, formField.defaultValue)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProfileField profileField = this.profileField;
        int fieldHash = (profileField == null ? 0 : profileField.hashCode()) * 31;
        FieldKind tableItemType = this.tableItemType;
        // Follows the usual multiply-by-31 chain in field order; null members add 0, and the path
        // is folded in through HashUtil.combineHash.
        int pathHash = HashUtil.combineHash((fieldHash + tableItemType.hashCode()) * 31, this.profilePath, 31);
        Map map = this.params;
        int paramsHash = (pathHash + (map == null ? 0 : map.hashCode())) * 31;
        String renderer = this.renderer;
        int rendererHash = (paramsHash + (renderer == null ? 0 : renderer.hashCode())) * 31;
        InfoProperty infoProperty = this.defaultValue;
        return rendererHash + (infoProperty != null ? infoProperty.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileFieldItemConfiguration(profileField=");
        sb.append(this.profileField);
        sb.append(", tableItemType=");
        sb.append(this.tableItemType);
        sb.append(", profilePath=");
        sb.append(this.profilePath);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", renderer=");
        sb.append(this.renderer);
        sb.append(", defaultValue=");
        sb.append(this.defaultValue);
        sb.append(")");
        return sb.toString();
    }
}
