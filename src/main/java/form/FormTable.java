package form;

import app.channels.RootNode;
import app.conditions.ConditionKeys;
import app.profiles.ProfileField;
import app.settings.table.FormStyle;
import app.style.ColorLevel;
import app.style.ThemeColorKey;
import profile.FormField;
import profile.FormSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The style of a profile form (settings list, profile card, profile detail): a form style that also
 * gives the form's sections, read from its "sections" parameter. The subclasses give a built-in
 * layout for when none is configured.
 */
public class FormTable extends FormStyle {
    public final int layoutVariant;

    public FormTable(RootNode rootNode, Map map, int layoutVariant) {
        super(map, rootNode);
        this.layoutVariant = layoutVariant;
    }

    public int getLayoutVariant() {
        return this.layoutVariant;
    }

    /** The style's type, under the name ProfileDetailScreenData overrides. */
    public ColorLevel getType() {
        return super.getStyleType();
    }

    @Override
    public ColorLevel getStyleType() {
        return getType();
    }

    /** Theme keys read under other keys (ProfileCardStyle: the body font is the title font). */
    public Map getFontMapping() {
        return super.getDefaultColors();
    }

    @Override
    public Map getDefaultColors() {
        return getFontMapping();
    }

    /** The form's sections, as buildSections gives them. */
    public List getSections() {
        return buildSections();
    }

    /** The configured sections; none when the "sections" parameter is missing or empty. */
    public List buildSections() {
        return buildSections(resolveValue(ThemeColorKey.SECTIONS).getList(Map.class));
    }

    /**
     * One FormSection per configured section map: its "title", "intro" and "fields", each field a
     * map naming its profile field under "field" (the field's own parameters are the map itself,
     * its renderer under "renderer"). Fields naming no known profile field are left out.
     */
    public final List buildSections(List sections) {
        ArrayList result = new ArrayList();
        for (Object entry : sections) {
            Map section = (Map) entry;
            ArrayList fields = new ArrayList();
            List fieldMaps = (List) ConditionKeys.find("fields", section, true).getValue(List.class, true);
            if (fieldMaps != null) {
                for (Object fieldEntry : fieldMaps) {
                    if (!(fieldEntry instanceof Map)) {
                        continue;
                    }
                    Map fieldMap = (Map) fieldEntry;
                    String key = (String) ConditionKeys.find("field", fieldMap, true).getValue(String.class, true);
                    ProfileField profileField = null;
                    for (ProfileField candidate : ProfileField.values()) {
                        if (candidate.getKey().equals(key)) {
                            profileField = candidate;
                            break;
                        }
                    }
                    if (profileField != null) {
                        FormField defaults = new FormField(profileField, null, null, null, null, 62);
                        String renderer = (String) ConditionKeys.find("renderer", fieldMap, true).getValue(String.class, true);
                        fields.add(new FormField(profileField, defaults.tableItemType, defaults.profilePath, fieldMap, renderer, null));
                    }
                }
            }
            String title = (String) ConditionKeys.find("title", section, true).getValue(String.class, true);
            String intro = (String) ConditionKeys.find("intro", section, true).getValue(String.class, true);
            result.add(new FormSection(title, intro, fields));
        }
        return result;
    }

    /** buildSections(List), under the name ProfileSectionsForm calls. */
    public final List parseSections(List sections) {
        return buildSections(sections);
    }
}
