package app.article2;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.util.AttributeSet;

import app.registry.ProfileCollectionTypeConverters;

import app.channels.ArticleCell;

import app.navigation.BaseNavBarStyle;
import app.style.ThemeColorKey; // the bar's text colour: BaseNavBarStyle has no getTextColor
import androidx.compose.runtime.Composer;

/**
 * Hosts the article action row in a view whose article and style are set from outside and kept in
 * state holders, so each setter call makes the content compose again.
 */
public final class ArticleView extends N0.a_2 {
    public MutableState articleContextState;
    public MutableState styleState;

    @Override
    public final void a(Composer $composer) {
        // Each start-group call here is paired with one p(false) call below; adding an early
        // return between them leaves a group unclosed.
        $composer.startReplaceGroup(1190910264);
        ArticleCell articleContext = getArticleContext();
        if (articleContext != null) {
            BaseNavBarStyle style = getStyle();
            $composer.startReplaceGroup(-1175810139);
            // Nothing is drawn until both the article and its style are known.
            if (style != null) {
                long text = u0.l_2.c(style.getColor(ThemeColorKey.TEXT_COLOR));
                ProfileCollectionTypeConverters.ArticleActions(articleContext, text, null, style, null, $composer, 0);
            }
            // Closes the inner group on every path where the article is non-null, whether or not
            // the style was set.
            $composer.endReplaceGroup();
        }
        $composer.endReplaceGroup();
    }

    /**
     * The state holder is read as a MutableState (a0.A0_2, the snapshot state mutableStateOf makes), so
     * articleContextState must be set before the first composition.
     */
    public final ArticleCell getArticleContext() {
        return (ArticleCell) (((MutableState) this.articleContextState).getValue());
    }

    public final BaseNavBarStyle getStyle() {
        return (BaseNavBarStyle) (((MutableState) this.styleState).getValue());
    }

    public final void setArticleContext(ArticleCell articleCell) {
        ((MutableState) this.articleContextState).setValue(articleCell);
    }

    public final void setStyle(BaseNavBarStyle baseNavBarStyle) {
        ((MutableState) this.styleState).setValue(baseNavBarStyle);
    }

    public ArticleView(Context context, AttributeSet set) {
        super(context, set);
    }
}
