package app.cards;

import com.renmetix.androidcore.R;
import app.article2.ArticleToolbarProperties;

import app.article.FlexArticleCell;
import app.channels.ArticleCell;
import app.content.style.BylineStyle;
import app.conditions.ConditionKeys;
import app.style.CardStyleResolver;

import kotlin.jvm.functions.Function2;

import java.util.Map;

/**
 * Article cell that picks its layout by whether the style map flags it as a carousel item.
 */
public final class CarouselItem extends FlexArticleCell {
    public final boolean carouselItem;

    public CarouselItem(ArticleCell cell, Map<String, ? extends Object> map, Function2 callback) {
        super(cell, (Map) map, callback);
        Boolean bool;
        boolean isCarouselItem = false;
        // A null map or a missing or non-boolean flag leaves the item as a normal cell.
        if (!(map == null || (bool = ConditionKeys.lookup("isCarouselItem", map, true).asBoolean()) == null)) {
            isCarouselItem = bool.booleanValue();
        }
        this.carouselItem = isCarouselItem;
    }

    @Override
    public final CardStyleResolver createState() {
        return new ArticleCardItem(this.articleContext, getStyleMap());
    }

    @Override
    public final int getLayoutId() {
        // Carousel items get their own layout; all other items keep the default one.
        return this.carouselItem ? R.layout.cell_cards_article_item : R.layout.cell_card_article;
    }

    @Override
    public final BylineStyle createFlexArticleStyle() {
        return new ArticleCardItem(this.articleContext, getStyleMap());
    }

    // Members the card bindings (ArticleCardBinding, ArticleToolbarCardBinding) read, handing on to
    // FlexArticleCell: the caption toolbar is the byline bar, the container toolbar the bottom bar,
    // the label the date line (the carousel style's DATE_TEXT_COLOR), the description the intro
    // text.
    public final ArticleToolbarProperties getCaptionProperties() {
        return buildActionBar();
    }

    public final boolean getShowCaption() {
        return hasVisibleActions();
    }

    public final ArticleToolbarProperties getContainerProperties() {
        return buildBarItems();
    }

    public final boolean getShowContainer() {
        return hasVisibleBarItems();
    }

    public final boolean getShowTitle() {
        return isTitleVisible();
    }

    public final String getLabel() {
        return getSecondaryText();
    }

    public final boolean getShowLabel() {
        return hasSecondaryText();
    }

    public final boolean hasLabel() {
        return hasSecondaryText();
    }

    public final boolean hasTitle() {
        return isTitleVisible();
    }

    public final String getDescription() {
        return getPrimaryText();
    }

    public final boolean isDescriptionVisible() {
        return hasPrimaryText();
    }

    /** The card image's URL as the carousel item binding reads it: the media preview (mediaFlow). */
    public final kotlin.Lazy lazyImageUrl = this.mediaFlow;
}
