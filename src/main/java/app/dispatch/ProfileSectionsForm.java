/*
 * Builds the sections of a profile form. The SECTIONS parameter, read as a list of maps, is parsed
 * when it has any entries; otherwise a fixed layout is returned.
 */
package app.dispatch;

import kotlin.collections.CollectionsKt;
import app.channels.RootNode;
import profile.FormField;
import profile.FormSection;
import form.FormTable;
import app.profiles.ProfileField;
import app.style.ThemeColorKey;

import java.util.List;
import java.util.Map;

public final class ProfileSectionsForm extends FormTable {
    @Override
    public final List buildSections() {
        List configuredSections = this.getParameter(ThemeColorKey.SECTIONS).asListOf(Map.class);
        if (!configuredSections.isEmpty()) {
            return parseSections(configuredSections);
        }
        // Default layout used when no sections are configured
        return kotlin.collections.CollectionsKt.listOf(new FormSection[]{new FormSection(3, null, CollectionsKt.listOf(new FormField(ProfileField.PICTURE, null, null, null, null, 62))), new FormSection(2, "Work", kotlin.collections.CollectionsKt.listOf(new FormField[]{new FormField(ProfileField.JOB_TITLE, null, null, null, null, 62), new FormField(ProfileField.DEPARTMENT, null, null, null, null, 62)})), new FormSection(2, "Personal", kotlin.collections.CollectionsKt.listOf(new FormField[]{new FormField(ProfileField.FIRST_NAME, null, null, null, null, 62), new FormField(ProfileField.LAST_NAME, null, null, null, null, 62), new FormField(ProfileField.EMAIL, null, null, null, null, 62), new FormField(ProfileField.PHONE_WORK, null, null, null, null, 62), new FormField(ProfileField.PHONE_MOBILE, null, null, null, null, 62), new FormField(ProfileField.DATE_OF_BIRTH, null, null, null, null, 62)})), new FormSection(3, null, CollectionsKt.listOf(new FormField(ProfileField.BIOGRAPHY, null, null, null, null, 62)))});
    }

    public ProfileSectionsForm(RootNode root, Map map, int i) {
        // All three arguments pass unchanged to FormTable.
        super(root, map, i);
    }
}
