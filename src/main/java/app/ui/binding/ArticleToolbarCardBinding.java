/*
 * Binds one carousel article card from two sources. The CarouselItem handler supplies text, media,
 * toolbar properties and visibility switches. The ArticleCardItem view model supplies text case,
 * styles, the overlay icon, the background colour and the value read as corner radius. y stores
 * either variable and sets bit 0x1 for the handler or 0x2 for the view model, and n sets 0x4 for
 * the first bind. j then applies only the view groups whose mask includes a set bit, and a click
 * on the card is forwarded to the handler's onBind.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import app.article2.ArticleToolbarProperties;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.PositionClickListener;
import app.cards.ArticleCardItem;
import app.cards.CarouselItem;
import app.ui.support.BaseItem;
import app.forms.view.VideoMediaItem;
import app.forms.view.SizedMediaItem;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public final class ArticleToolbarCardBinding extends ArticleCardBinding2 implements ItemClickListener {

    public final TextView description;

    public final PositionClickListener clickCallback;

    public long dirtyFlags = -1L;

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // Maps article_card_container to slot 6; slots 0 to 5 hold the card, thumbnail, overlay,
        // description, toolbar and title.
        idToIndex.put(R.id.article_card_container, 6);
    }

    public ArticleToolbarCardBinding(View view) {
        this(view, p(view, 7, null, idToIndex));
    }

    private ArticleToolbarCardBinding(View view, Object[] bindings) {
        // These casts fix the runtime types that the base fields hold: card is a CardView, toolbar
        // a ComposeArticleToolbarView, and thumbnail and overlay are ImageViews, which the casts
        // in j rely on.
        super(null, view, (CardView) bindings[0], (TextView) bindings[5], (ComposeArticleToolbarView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2]);

        CardView card = (CardView) bindings[0];
        TextView title = (TextView) bindings[5];
        ComposeArticleToolbarView toolbarView = (ComposeArticleToolbarView) bindings[4];
        ConstraintLayout cardContent = (ConstraintLayout) bindings[6];
        ImageView thumb = (ImageView) bindings[1];
        ImageView overlay = (ImageView) bindings[2];

        ((CardView) this.card).setTag(null);

        this.title.setTag(null);

        ((ComposeArticleToolbarView) this.toolbar).setTag(null);

        this.description = (TextView) bindings[3];
        this.description.setTag(null);

        ((ImageView) this.thumbnail).setTag(null);

        ((ImageView) this.overlay).setTag(null);

        x(view);

        // onItemClick does not examine the index given here and handles every click the same way.
        clickCallback = new PositionClickListener(this, 1);
        n();
    }

    @Override
    public final void onItemClick(View view, int index) {
        // The cast throws ClassCastException if handler holds a BaseItem that is not a
        // CarouselItem; when no handler is set, the click is ignored.
        BaseItem itemClick = (CarouselItem) this.handler;
        if (itemClick != null) {
            itemClick.onBind(view);
        }
    }

    @Override
    public final void j() {
        long dirtyFlags;

        boolean titleVisible = false;
        boolean toolbarVisible = false;
        boolean mediaVisible = false;
        boolean overlayVisible = false;
        int lines = 0;
        boolean upperTitle = false;
        boolean lowerTitle = false;
        IconType overlayIcon = null;
        boolean descVisible = false;
        boolean upperDesc = false;
        boolean lowerDesc = false;
        ArticleToolbarProperties toolbarProps = null;
        int backgroundColor = 0;
        String description = null;
        TextStyle descStyle = null;
        SizedMediaItem media = null;

        TextStyle titleStyle = null;

        // Capture local state
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CarouselItem itemHandler = (CarouselItem) this.handler;
        ArticleCardItem viewModel = (ArticleCardItem) this.viewModel;

        // Pre-bind update
        String title = null;
        // Title, description, media and case flags are read for any bit, because the text and
        // image binding at the end covers all three bits.
        if ((dirtyFlags & 0x7L) != 0) {
            if (itemHandler != null) {
                // Compute
                description = itemHandler.getDescription();
                title = itemHandler.getTitle();
                media = itemHandler.getMedia();
            }

            if (viewModel != null) {
                // Compute
                upperDesc = viewModel.isDescriptionUpperCase();
                lowerDesc = viewModel.isDescriptionLowerCase();
                lines = viewModel.getCornerRadius();
                upperTitle = viewModel.isTitleUpperCase();
                lowerTitle = viewModel.isTitleLowerCase();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // Thumbnail visibility follows the handler's media; without a handler, media stays
                // null and the thumbnail is hidden.
                mediaVisible = media != null;

                if (itemHandler != null) {
                    // Compute
                    toolbarProps = itemHandler.getToolbarProperties();
                    titleVisible = itemHandler.isTitleVisible();
                    toolbarVisible = itemHandler.isToolbarVisible();
                    descVisible = itemHandler.isDescriptionVisible();

                    SizedMediaItem size = itemHandler.getMedia();
                    // The overlay shows only for a VideoMediaItem (the play overlay); null media gives false.
                    overlayVisible = size instanceof VideoMediaItem;
                }
            }

            // Styles, the icon and the background colour depend only on the view model; without
            // one they bind as null and colour 0.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    titleStyle = viewModel.getTextStyle();
                    descStyle = viewModel.getSecondaryTextStyle();
                    overlayIcon = viewModel.overlayIcon;
                    backgroundColor = viewModel.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                }
            }
        }

        // Bind views
        if ((dirtyFlags & 0x6L) != 0) {
            // CardView
            ((CardView) this.card).setCardBackgroundColor(backgroundColor);
            ViewUtils.applyTextStyle(this.title, titleStyle);
            ViewUtils.applyTextStyle(this.description, descStyle);
            ViewUtils.setIconImage((ImageView) this.overlay, overlayIcon, null, null);
        }

        // Only n sets bit 0x4, so the click listener is attached once at the first bind and not on
        // later variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setOnClickListenerOrNull((CardView) this.card, this.clickCallback);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.title, titleVisible);
            ((ComposeArticleToolbarView) this.toolbar).setToolbarProperties(toolbarProps);
            ViewUtils.setVisible((ComposeArticleToolbarView) this.toolbar, toolbarVisible);
            ViewUtils.setVisible(this.description, descVisible);
            ViewUtils.setVisible((ImageView) this.thumbnail, mediaVisible);
            ViewUtils.setVisible((ImageView) this.overlay, overlayVisible);
        }

        // Text and its case come from different variables, so this runs when either one changes;
        // the thumbnail gets the corner radius value along with FALSE, false and null for the
        // remaining arguments.
        if ((dirtyFlags & 0x7L) != 0) {
            // ViewUtils
            ViewUtils.setTextWithCase(this.title, title, upperTitle, lowerTitle);
            ViewUtils.setTextWithCase(this.description, description, upperDesc, lowerDesc);
            ViewUtils.bindImageTransition((ImageView) this.thumbnail, media, lines, Boolean.FALSE, false, null);
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        s();
    }

    /**
     * No observable fields are watched, so changes inside handler or viewModel reach the views
     * only when y is called again.
     */
    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Accepts id 1 for the handler and id 6 for the view model; each sets its own bit before i and
     * s so that j sees the change. A value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean y(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.handler = (CarouselItem) value;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            i(1);
            s();
        } else if (6 == variableId) {
            this.viewModel = (ArticleCardItem) value;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            i(6);
            s();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
