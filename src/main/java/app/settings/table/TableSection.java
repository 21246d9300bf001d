package app.settings.table;

import app.content.ContentTypeResolver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A titled group of table items; has-title and has-subtitle flags are computed once from the given
 * texts.
 */
public final class TableSection {
    public static final ContentTypeResolver sharedHelper = new ContentTypeResolver();
    /** The same instance under the name Java callers pass it as (the Kotlin companion). */
    public static final ContentTypeResolver Companion = sharedHelper;
    public final boolean collapsible;
    public final Object footer;
    public final SettingsHeaderStyle headerStyle;
    public final boolean hasSubtitle;
    public final boolean hasTitle;
    public List<TableItem> items;
    public final String subtitle;
    public final String tag;
    public final String title;
    public final SettingsTable table;
    public boolean expanded;

    public TableSection(List list, String str, String str2, Object obj, SettingsTable settingsTable, boolean z, String str3) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(settingsTable, "table");
        this.items = list;
        this.title = str;
        this.subtitle = str2;
        this.footer = obj;
        this.table = settingsTable;
        this.collapsible = z;
        this.tag = str3;
        this.headerStyle = new SettingsHeaderStyle(settingsTable.context, settingsTable.theme);
        boolean z2 = false;
        // Null and empty titles both count as no title.
        boolean z3 = (str != null ? str.length() : 0) != 0;
        this.hasTitle = z3;
        boolean z4 = str2 != null && str2.length() != 0 ? false : true;
        // Same rule for the subtitle: only a non-empty text sets the flag.
        this.hasSubtitle = !z4 ? true : z2;
        this.description = this.subtitle;
        this.descriptionVisible = this.hasSubtitle;
        this.actionVisible = this.collapsible;
        this.actionText = obj instanceof String ? (String) obj : null;
    }

    // The bits of the mask select which of title, subtitle and footer fall back to null.
    public TableSection(List list, String str, String str2, String str3, SettingsTable settingsTable, int i) {
        this(list, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, settingsTable, false, null);
    }

    /** The Kotlin builders' form (items, title, subtitle, footer, table): not collapsible, no tag. */
    public TableSection(List list, String str, String str2, Object obj, SettingsTable settingsTable) {
        this(list, str, str2, obj, settingsTable, false, null);
    }

    /** A section of the given rows with a title and intro and no footer (SettingsWizardPage). */
    public static TableSection create(List items, String title, String intro, SettingsTable table) {
        return new TableSection(items, title, intro, null, table, false, null);
    }

    public final boolean isSameSection(TableSection tableSection) {
        Intrinsics.checkNotNullParameter(tableSection, "other");
        // Items are ignored, so sections with the same texts but different rows count as the same
        // section.
        return Intrinsics.areEqual(this.title, tableSection.title) && Intrinsics.areEqual(this.subtitle, tableSection.subtitle) && Intrinsics.areEqual(this.footer, tableSection.footer);
    }

    // The section header as its binding (SectionBinding2) reads it: the description is the
    // subtitle, and the action (ActionClickListener2 kind 22 toggles expanded) shows on collapsible
    // sections.
    public final String description;
    public final boolean descriptionVisible;
    public final boolean actionVisible;
    /**
     * The label of that action, as SectionBinding2 reads it: the section's footer text when that is
     * a string (the mask constructor's), else null; PreferenceOptionsSection's sections carry their
     * config there and set their select-all button title here (PreferenceOptionsCalls.kt).
     */
    public String actionText;
}
