package app.article;

import com.renmetix.androidcore.R;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.content.style.BulletinStyle;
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
        this.bulletinKind = RawSourceType.Companion.findByCode(rawType);
        String content = bulletin.articleDetail.getArticle().getContent();
        // Content counts only when it is non-null and not blank, so whitespace-only content leaves
        // the card not clickable.
        this.hasContent = !(content == null || Ic.n_2.l1(content));
        this.layoutRes = R.layout.cell_composable_item;
        this.showDivider = true;
        this.showReadMore = this.hasContent;
    }

    /**
     * Whether the card body offers "read more" (ArticleContentLambda kind 0): guess, when the bulletin has content,
     * the same condition that makes the card clickable (BulletinComposeLambda kind 0), so the label leads somewhere.
     */
    public final boolean showReadMore;

    /**
     * The bulletin's text as the card body shows it in the body font (ArticleContentLambda kind 0): guess, its
     * trimmed title (the item's title value, ArticleValueProvider kind 1); the content is what the click opens.
     */
    public final String getHeaderText() {
        return (String) this.titleFlow.getValue();
    }

    @Override
    public final CardStyleResolver createStyle() {
        return new BulletinStyle(this.bulletin, getStyleMap());
    }

    @Override
    public final void renderContent(Composer composer) {
        composer.startReplaceGroup(1790019319);
        BulletinStyle bulletinStyle = (BulletinStyle) createStyle();
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // The card body is composed by variant 0, which receives this item, the current view and
        // the style.
        CardThemeKt.cardTheme(bulletinStyle, E0.c_2.a0(composer), (kotlin.jvm.functions.Function2) i0.d_2.d(-58770931, new BulletinComposeLambda(this, view, bulletinStyle, 0), composer), composer, 384, 0);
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
        // The cell's locale is the app's language as its configuration resolves it (ConfigResolver.formatDate, as
        // the agenda rows take it).
        String label = new SimpleDateFormat("EEEE, MMMM d", style.context.getChannelData().formatDate()).format(cdate);
        tb.k.f(label, "format(...)");
        return label;
    }

    @Override
    public final ArticleCell getContext() {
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
