/*
 * Holds one contact button's display data: the title, icon style and click handler as passed in,
 * plus a theme colour read once from the owning ContactActionsItem's table form. The owner is used
 * only during construction and is not kept.
 */
package app.gallery.tasks;

import app.callbacks.LazyCallback;
import app.settings.table.SettingsTable;
import app.style.IconType;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

public final class ContactAction {
    public final Function2 clickHandler;
    public final Lazy iconLazy;
    public final IconType style;
    public final int themeColor;
    public final String title;
    public final int tint;

    public ContactAction(ContactActionsItem contactActionsItem, IconType iconType, String str, Function2 function2) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(function2, "clickHandler");
        this.style = iconType;
        this.title = str;
        this.clickHandler = function2;
        // The lazy is built from LazyCallback case 13 bound to this action.
        this.iconLazy = com.bumptech.glide.d_2.F(new LazyCallback(this, 13));

        SettingsTable settingsTable = contactActionsItem.table;
        CardStyleResolver styleResolver = settingsTable.getForm();
        // Fails at construction if the table has no form style, before any colour is read.
        Objects.requireNonNull(styleResolver);
        this.themeColor = styleResolver.getColor(ThemeColorKey.THEME_COLOR);
        this.tint = -1;
    }
}
