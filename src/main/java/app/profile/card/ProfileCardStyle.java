/*
 * Sets up the form for a profile card on top of FormTable. It fixes layout variant 0, the
 * PROFILE_CARD style type, and default title and body font sizes of 15 and 20. The body font is
 * mapped to the title font key. Sections come from the configured SECTIONS list, or from one
 * built-in section when that list is empty.
 */
package app.profile.card;

import kotlin.jvm.internal.Intrinsics;

import collections.ListUtils;
import collections.MapUtils;
import collections.Maps;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Pair;

import profile.FormField;
import profile.FormSection;
import form.FormTable;

import java.util.List;
import java.util.Map;

import app.channels.ContextNode;

import app.profiles.ProfileField;

import app.ui.ObjectFactory;

import app.style.FontSizes;
import app.style.ColorLevel;
import app.style.ThemeColorKey;

import fonts.FontSizeFactory;

public final class ProfileCardStyle extends FormTable {
    public final Lazy lazyDefaults;

    public ProfileCardStyle(ContextNode contextNode, Map map) {
        super(contextNode.getRootContext(), map, 0);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        // super() must come first in Java, so a null context already fails in getRootContext().
        // The defaults are built only on first access and then reused for the life of this style.
        this.lazyDefaults = LazyKt.lazy(new ObjectFactory(11));
    }

    @Override // form.FormTable
    public final int getLayoutVariant() {
        return 0;
    }

    @Override // form.FormTable
    public final Map getDefaultFonts() {
        // Two defaults: TITLE_FONT gets size 15 and BODY_FONT gets size 20.
        Pair[] pairs = new Pair[2];
        ThemeColorKey titleKey = ThemeColorKey.TITLE_FONT;
        Object companion = FontSizes.Companion;
        FontSizes titleSize = FontSizeFactory.of(15.0F);
        pairs[0] = new Pair(titleKey, titleSize);
        ThemeColorKey bodyKey = ThemeColorKey.BODY_FONT;
        FontSizes bodySize = FontSizeFactory.of(20.0F);
        pairs[1] = new Pair(bodyKey, bodySize);
        return Maps.of(pairs);
    }

    @Override // form.FormTable
    public final Map getFontMapping() {
        ThemeColorKey themeColorKey = ThemeColorKey.TITLE_FONT;
        // The only mapping is from BODY_FONT to TITLE_FONT.
        return MapUtils.singletonMap(new Pair(ThemeColorKey.BODY_FONT, themeColorKey));
    }

    @Override // form.FormTable
    public final List getSections() {
        // Each entry of the SECTIONS setting is read as a map and passed on to buildSections.
        List list = this.resolveValue(ThemeColorKey.SECTIONS).getList(Map.class);
        if (!list.isEmpty()) {
            return this.buildSections(list);
        }
        // With no configured sections, one default section lists full name, date of birth, job
        // title and department, in that order.
        return CollectionsKt.listOf(new FormSection(3, null, ListUtils.asList(new FormField[]{new FormField(ProfileField.FULL_NAME, null, null, null, null, 62), new FormField(ProfileField.DATE_OF_BIRTH, null, null, null, null, 62), new FormField(ProfileField.JOB_TITLE, null, null, null, null, 62), new FormField(ProfileField.DEPARTMENT, null, null, null, null, 62)})));
    }

    @Override // form.FormTable
    public final ColorLevel getStyleType() {
        return ColorLevel.PROFILE_CARD;
    }
}
