package app.article;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.content.style.BulletinStyle;
import app.enums.RawSourceTypes;
import app.sources.RawSourceType;
import app.style.CardStyleResolver;
import app.theme.CardThemeKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Card for bulletin articles; the source raw type decides the layout variant and the content
 * decides whether the card is clickable.
 */
public final class BulletinCardItem extends ArticleItem {
    public final ArticleCell bulletin;
    public final RawSourceType bulletinKind;
    public final float contentPadding = 24;
    public final boolean hasContent;
    public final int layoutRes;
    public final boolean showDivider;

    public BulletinCardItem(ArticleCell bulletin, Map styles, Function2 onEvent) {
        super(bulletin, styles, onEvent);
        this.bulletin = bulletin;
        String rawType = bulletin.articleDetail.getSource().getRawType();
        RawSourceType.Companion.getClass();
        this.bulletinKind = RawSourceTypes.findByCode(rawType);
        String content = bulletin.articleDetail.getArticle().getContent();
        // Content counts only when it is non-null and not blank, so whitespace-only content leaves
        // the card not clickable.
        this.hasContent = !(content == null || Ic.n_2.l1(content));
        this.layoutRes = 2131492932;
        this.showDivider = true;
    }

    @Override
    public final CardStyleResolver createStyle() {
        return new BulletinStyle(this.bulletin, getStyleMap());
    }

    @Override
    public final void renderContent(Composer composer) {
        composer.startReplaceGroup(1790019319);
        BulletinStyle bulletinStyle = (BulletinStyle) createStyle();
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
        // The card body is composed by variant 0, which receives this item, the current view and
        // the style.
        CardThemeKt.cardTheme(bulletinStyle, E0.c_2.a0(composer), i0.d_2.d(-58770931, new BulletinComposeLambda(this, view, bulletinStyle, 0), composer), composer, 384, 0);
        composer.endReplaceGroup();
    }

    @Override
    public final String getDateLabel() {
        CardStyleResolver style = getStyle();
        Date cdate = getArticle().getCdate();
        style.getClass();
        tb.k.g(cdate, "date");
        // Formats as weekday, month name and day of month in the cell's locale, with no year; the
        // label changes with the locale.
        String label = new SimpleDateFormat("EEEE, MMMM d", style.cell.getContext().getLocale()).format(cdate);
        tb.k.f(label, "format(...)");
        return label;
    }

    @Override
    public final ContextNode getContext() {
        return this.bulletin;
    }

    @Override
    public final ArticleCell getContext2() {
        return this.bulletin;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final boolean isSelectable() {
        // Always true for bulletins.
        return this.showDivider;
    }
}
