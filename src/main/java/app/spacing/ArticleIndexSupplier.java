/*
 * Supplies one of two AgendaStyle values, chosen by kind. Kind 0 gives the NUMBER_OF_ARTICLES
 * property as an Integer, which may be null. Every other kind gives SHOW_INDEX_TITLES, and true
 * when the style leaves it unset.
 */
package app.spacing;

import app.agenda.AgendaStyle;
import app.style.ThemeColorKey;
import kotlin.jvm.functions.Function0;

public final class ArticleIndexSupplier implements Function0 {
    public final int kind;
    public final AgendaStyle owner;

    public ArticleIndexSupplier(AgendaStyle owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.getProperty(ThemeColorKey.NUMBER_OF_ARTICLES).asInteger();
            default:
                {
                    Boolean b = owner.getBooleanValue(ThemeColorKey.SHOW_INDEX_TITLES);
                    return b != null ? b.booleanValue() : true;
                }
        }
    }
}
