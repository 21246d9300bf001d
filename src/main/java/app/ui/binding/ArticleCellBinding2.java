/*
 * Binds a FlexReporterPostCell and a SocialEditStyle onto an article card made of header, text,
 * media, footer and toolbar views. Setting either variable through y marks a dirty bit. A change
 * in any of the three observable values read from the cell and its context (read state, pending
 * flag, counter) marks its own bit through q. j then snapshots and clears the bits and recomputes
 * only the view groups those bits cover. The date, summary, avatar, media and separator mix cell
 * content with style formatting, so they refresh when either variable changes.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableField;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.FlexReporterPostCell;
import app.article2.ArticleToolbarProperties;
import text.TextBindingAdapters;
import app.channels.ArticleCell;
import app.content.style.SocialEditStyle;
import app.forms.view.GalleryMediaItem;
import app.forms.view.ImageMediaItem;
import app.forms.view.SizedMediaItem;
import app.style.CellPadding;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.grid.article.toolbar.ComposableEditArticleMenuButton;
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

public class ArticleCellBinding2 extends ComposeArticleBinding {
    /**
     * Maps the four container view ids to slots 18 to 21 of the 22-slot view array that the
     * constructor unpacks by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created with argument 2 the first time a non-null cell is bound, then reused; each cell pass
     * only re-points its presenter, and j attaches it to the progress bar.
     */
    public ActionClickListener authorListener;
    /**
     * Created with argument 0 on the first non-null cell pass and reused afterwards; j attaches it
     * to the root layout.
     */
    public ActionClickListener shareListener;
    /**
     * Created with argument 1 on the first non-null cell pass and reused afterwards; j attaches it
     * to both the author name and the author avatar.
     */
    public ActionClickListener editListener;
    // Dirty bits: 1 indicator data, 2 pending state, 4 counter data, 8 cell, 16 style, 32 everything;
    // higher bits record which branch was taken.
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 10; shown only when the cell's media is a GalleryMediaItem, and its corners
     * follow the style's corner radius.
     */
    public final CardView cardView;
    /**
     * Taken from slot 11; receives the gallery icon together with the style's light text color.
     */
    public final ImageView avatarView;
    /**
     * Taken from slot 12; shows the cell's gallery label in the body text style and the light text
     * color.
     */
    public final TextView titleView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.article_header_container, 18);
        sViewsWithIds.put(R.id.article_text_container, 19);
        sViewsWithIds.put(R.id.article_media_container, 20);
        sViewsWithIds.put(R.id.article_footer_container, 21);
    }

    public ArticleCellBinding2(View view) {
        // The array has 22 slots: the 18 bound views fill 0 to 17, and the containers registered
        // in sViewsWithIds take 18 to 21.
        this(view, S1.s_2.p(view, 22, null, sViewsWithIds));
    }

    private ArticleCellBinding2(View view, Object[] objArr) {
        // The indices must match the layout, for example slot 0 is the root LinearLayout and slot
        // 17 the toolbar; a mismatch fails with a ClassCastException here.
        super(null, view, (TextView) objArr[2], (TextView) objArr[15], (CircularImageView) objArr[1], (TextView) objArr[3], (ComposableEditArticleMenuButton) objArr[4], (ComposeArticleToolbarView) objArr[17], (LinearLayout) objArr[13], (ImageView) objArr[8], (ProgressBar) objArr[5], (View) objArr[7], (LinearLayout) objArr[0], (View) objArr[16], (ImageView) objArr[6], (TextView) objArr[14], (ImageView) objArr[9]);
        TextView textView = (TextView) objArr[2];
        TextView textView2 = (TextView) objArr[15];
        CircularImageView circularImageView = (CircularImageView) objArr[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[18];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[21];
        TextView textView3 = (TextView) objArr[3];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[20];
        ComposableEditArticleMenuButton composableEditArticleMenuButton = (ComposableEditArticleMenuButton) objArr[4];
        ComposeArticleToolbarView composeArticleToolbarView = (ComposeArticleToolbarView) objArr[17];
        LinearLayout linearLayout = (LinearLayout) objArr[13];
        LinearLayout linearLayout2 = (LinearLayout) objArr[19];
        this.authorNameView.setTag(null);
        this.dateView.setTag(null);
        this.authorAvatarView.setTag(null);
        this.headlineView.setTag(null);
        this.editMenuButton.setTag(null);
        this.toolbarView.setTag(null);
        this.contentLayout.setTag(null);
        this.cardView = (CardView) objArr[10];
        this.cardView.setTag(null);
        this.avatarView = (ImageView) objArr[11];
        this.avatarView.setTag(null);
        this.titleView2 = (TextView) objArr[12];
        this.titleView2.setTag(null);
        this.mediaImageView.setTag(null);
        this.progressBar.setTag(null);
        this.indicatorView.setTag(null);
        this.rootLayout.setTag(null);
        this.separatorView.setTag(null);
        this.shareImageView.setTag(null);
        this.summaryView.setTag(null);
        this.photoIconView.setTag(null);
        x(view);
        // n runs last so the first pass starts with only the full-pass bit 32, replacing the -1
        // the field was declared with.
        n();
    }

    @Override
    public final void j() {
        long dirty;
        // Bits are copied and cleared under the lock, so a change reported while this pass runs
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FlexReporterPostCell cell = this.postCell;
        SocialEditStyle style = this.editStyle;
        float paddingTop = 0.0F;
        boolean galleryVisible;
        boolean mediaVisible;
        ActionClickListener shareClick;
        float rootAlpha;
        String dateText;
        String summaryText;
        SizedMediaItem media;
        String shareDescription;
        boolean toolbarVisible;
        boolean photoVisible;
        int indicatorFlag;
        boolean actionable;
        String avatarUrl;
        String galleryLabel;
        boolean menuButtonVisible;
        ActionClickListener editClick;
        ArticleCell article;
        ArticleToolbarProperties toolbarProperties;
        String authorName;
        String headline;
        ActionClickListener authorClick;
        boolean dateVisible;
        boolean summaryVisible;
        // 0x3f covers bits 1 to 32; when none of them is set, every derived value keeps the
        // defaults of the final else branch.
        if ((dirty & 0x3fL) != 0L) {
            // 0x28 is the cell bit 8 plus the full bit 32; only these can change the cell texts,
            // visibility flags and listeners.
            long cellDirty = dirty & 0x28L;
            if (cellDirty != 0L) {
                if (cell != null) {
                    authorClick = this.authorListener;
                    if (authorClick == null) {
                        authorClick = new ActionClickListener(2);
                        this.authorListener = authorClick;
                    }
                    // The listener already attached to a view is the same instance, so setting its
                    // presenter makes it refer to the new cell without reattaching.
                    authorClick.presenter = cell;
                    headline = cell.getHeadline();
                    toolbarVisible = cell.isToolbarVisible();
                    photoVisible = cell.getMedia() instanceof ImageMediaItem; // the single-image media (no PhotoMediaItem in this version)
                    authorName = cell.authorName;
                    summaryVisible = cell.isSummaryVisible();
                    dateVisible = cell.isDateVisible();
                    // Both flags come from instanceof checks on the media, so at most one of them
                    // is true, and a null media gives false for both.
                    galleryVisible = cell.getMedia() instanceof GalleryMediaItem;
                    article = cell.context;
                    shareClick = this.shareListener;
                    if (shareClick == null) {
                        shareClick = new ActionClickListener(0);
                        this.shareListener = shareClick;
                    }
                    shareClick.presenter = cell;
                    shareDescription = cell.getCancelPostLabel(); // the stop icon's description (contentDescriptions.cancelPost)
                    editClick = this.editListener;
                    if (editClick == null) {
                        editClick = new ActionClickListener(1);
                        this.editListener = editClick;
                    }
                    editClick.presenter = cell;
                    toolbarProperties = cell.getToolbarProperties();
                    galleryLabel = cell.galleryLabel;
                } else {
                    toolbarProperties = null;
                    galleryLabel = null;
                    editClick = null;
                    shareClick = null;
                    shareDescription = null;
                    authorClick = null;
                    headline = null;
                    toolbarVisible = false;
                    photoVisible = false;
                    authorName = null;
                    galleryVisible = false;
                    article = null;
                    summaryVisible = false;
                    dateVisible = false;
                }
                if (article != null) {
                    actionable = article.hasWorkUuid(); // guess: a post still uploading (its work UUID set) shows the progress bar (discard on click) and the stop icon
                } else {
                    actionable = false;
                }
            } else {
                toolbarProperties = null;
                galleryLabel = null;
                editClick = null;
                shareClick = null;
                shareDescription = null;
                authorClick = null;
                headline = null;
                toolbarVisible = false;
                photoVisible = false;
                authorName = null;
                galleryVisible = false;
                article = null;
                summaryVisible = false;
                dateVisible = false;
                actionable = false;
            }
            // 0x38 adds the style bit 16, because the date, summary, media and avatar read here
            // are later applied together with style casing, corner radius and placeholder.
            if ((dirty & 0x38L) != 0L) {
                if (cell != null) {
                    dateText = cell.getDateText();
                    summaryText = cell.getSummary();
                    media = cell.getMedia();
                    avatarUrl = cell.avatarUrl;
                } else {
                    avatarUrl = null;
                    dateText = null;
                    summaryText = null;
                    media = null;
                }
                // Example: a style-only pass (dirty 0x10) still reads the media, but cellDirty is
                // 0, so mediaVisible is false; it is applied only under 0x28, so the media view's
                // visibility stays as it was.
                mediaVisible = cellDirty != 0L && media != null;
            } else {
                avatarUrl = null;
                mediaVisible = false;
                dateText = null;
                summaryText = null;
                media = null;
            }
            // 0x29 is the read-state bit 1 plus the cell and full bits; it decides whether the
            // read-state value must be looked at again.
            long indicatorDirty = dirty & 0x29L;
            if (indicatorDirty != 0L) {
                if (cell != null ? cell.showIndicator : false) {
                    indicatorFlag = 1;
                } else {
                    indicatorFlag = 0;
                }
                // Records the choice in dirty: 0x2000 when the cell wants the indicator, otherwise
                // 0x1000; only 0x2000 is tested later, to read the read state.
                if (indicatorDirty != 0L) {
                    if (indicatorFlag != 0) {
                        dirty |= 0x2000L;
                    } else {
                        dirty |= 0x1000L;
                    }
                }
            } else {
                indicatorFlag = 0;
            }
            long pendingDirty = dirty & 0x2aL;
            if (pendingDirty != 0L) {
                ObservableField pendingState;
                if (cell != null) {
                    pendingState = cell.pending;
                } else {
                    pendingState = null;
                }
                // The id 1 used here is the one q routes to onFieldChangeBindingField, which sets
                // the pending bit 2.
                A(1, pendingState);
                int pendingFlag;
                if (S1.s_2.v(pendingState != null ? (Boolean) pendingState.get() : null)) {
                    pendingFlag = 1;
                } else {
                    pendingFlag = 0;
                }
                // A true pending value dims the root to half opacity, and bit 512 or 256 records
                // which branch was taken.
                rootAlpha = pendingFlag != 0 ? 0.5F : 1.0F;
                dirty = pendingDirty != 0L ? dirty | (pendingFlag != 0 ? 512L : 256L) : dirty;
            } else {
                // This 0.0 is not applied, because the alpha is written only when the same 0x2a
                // mask is set.
                rootAlpha = 0.0F;
            }
            // 0x2c is the counter bit 4 plus the cell and full bits; lazyCounter yields a LiveData
            // whose Boolean decides the edit menu button's visibility, and id 2 matches q's branch
            // that sets bit 4.
            if ((dirty & 0x2cL) != 0L) {
                LiveData counterData;
                if (cell != null) {
                    counterData = (LiveData) cell.lazyCounter.getValue();
                } else {
                    counterData = null;
                }
                z(2, counterData);
                menuButtonVisible = S1.s_2.v(counterData != null ? (Boolean) counterData.getValue() : null);
            } else {
                menuButtonVisible = false;
            }
        } else {
            rootAlpha = 0.0F;
            article = null;
            shareClick = null;
            toolbarProperties = null;
            summaryVisible = false;
            mediaVisible = false;
            galleryLabel = null;
            dateVisible = false;
            authorClick = null;
            editClick = null;
            actionable = false;
            headline = null;
            galleryVisible = false;
            authorName = null;
            avatarUrl = null;
            toolbarVisible = false;
            menuButtonVisible = false;
            shareDescription = null;
            indicatorFlag = 0;
            photoVisible = false;
            media = null;
            dateText = null;
            summaryText = null;
        }
        // The casing flags, placeholder, separator switch and corner radius are needed whenever
        // either the cell or the style changed, hence the same 0x38 mask.
        long styleDirty = dirty & 0x38L;
        LocalImageResource avatarPlaceholder;
        boolean separatorEnabled;
        int themeColor;
        float paddingBottom;
        int elevation;
        boolean dateCapitalized;
        boolean dateAllCaps;
        boolean summaryCapitalized;
        boolean summaryAllCaps;
        int textBackgroundColor;
        TextStyle summaryStyle;
        IconType galleryIcon;
        int lightTextColor;
        IconType actionIcon;
        IconType photoIcon;
        int separatorColor;
        TextStyle headlineStyle;
        float paddingLeft;
        float paddingRight;
        TextStyle authorStyle;
        TextStyle dateStyle;
        int cornerRadius;
        int accentColor;
        // The labelled block lets the padding paths break out early; the five assignments at its
        // end run only on paths that did not break, that is when 0x30 was clear and the style-only
        // values were not re-read.
        styleBlock: {
            if (styleDirty != 0L) {
                if (style != null) {
                    dateCapitalized = style.isDateCapitalized();
                    avatarPlaceholder = style.getAvatarPlaceholder();
                    dateAllCaps = style.isDateAllCaps();
                    summaryCapitalized = style.isSummaryCapitalized();
                    separatorEnabled = style.isSeparatorEnabled();
                    cornerRadius = style.getCornerRadius();
                    summaryAllCaps = style.isSummaryAllCaps();
                } else {
                    dateCapitalized = false;
                    avatarPlaceholder = null;
                    dateAllCaps = false;
                    summaryCapitalized = false;
                    separatorEnabled = false;
                    cornerRadius = 0;
                    summaryAllCaps = false;
                }
                // 0x80 marks an enabled separator and 0x40 a disabled one; 0x80 is read later to
                // decide where toolbarShown comes from.
                if (styleDirty != 0L) {
                    if (separatorEnabled) {
                        dirty |= 0x80L;
                    } else {
                        dirty |= 0x40L;
                    }
                }
                // 0x30 is the style bit 16 plus the full bit; only then are text styles, colors,
                // icons, elevation and padding re-read.
                long editStyleDirty = dirty & 0x30L;
                if (editStyleDirty != 0L) {
                    CellPadding cellPadding;
                    boolean elevated;
                    if (style != null) {
                        // Text styles are mapped across views: title style to the summary, body
                        // style to the date and gallery label, caption style to the headline,
                        // author style to the author name.
                        elevated = style.isElevated();
                        summaryStyle = style.getTitleTextStyle();
                        textBackgroundColor = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                        dateStyle = style.getBodyTextStyle();
                        authorStyle = style.getAuthorTextStyle();
                        // GUESS: this version's style has no gallery or photo icon (SocialEditStyle gives only
                        // the edit icon, the menu button's, and the stop icon, the action's; IconType has no
                        // photo or gallery entry), so these two views keep the image their layout gives them.
                        galleryIcon = null;
                        cellPadding = style.getCellPadding();
                        lightTextColor = style.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
                        actionIcon = style.stopState;
                        photoIcon = null; // see galleryIcon
                        themeColor = style.getColor(ThemeColorKey.THEME_COLOR);
                        separatorColor = style.getColor(ThemeColorKey.SEPARATOR_COLOR);
                        // accentColor tints both the progress bar and the share icon.
                        accentColor = style.iconColor;
                        headlineStyle = style.getCaptionStyle();
                    } else {
                        cellPadding = null;
                        accentColor = 0;
                        textBackgroundColor = 0;
                        summaryStyle = null;
                        dateStyle = null;
                        authorStyle = null;
                        elevated = false;
                        galleryIcon = null;
                        lightTextColor = 0;
                        actionIcon = null;
                        photoIcon = null;
                        themeColor = 0;
                        separatorColor = 0;
                        headlineStyle = null;
                    }
                    if (editStyleDirty != 0L) {
                        // Bits 2048 and 1024 record the elevated and flat branches; the elevation
                        // set below is 6 or 0.
                        dirty |= elevated ? 2048L : 1024L;
                    }
                    if (elevated) {
                        elevation = 6;
                    } else {
                        elevation = 0;
                    }
                    // With no CellPadding, all four sides end at 0: paddingTop keeps the 0.0 it
                    // was declared with, and the other three are zeroed below.
                    if (cellPadding != null) {
                        paddingTop = cellPadding.get(PaddingKey.CELL_PADDING_TOP);
                        paddingLeft = cellPadding.get(PaddingKey.CELL_PADDING_LEFT);
                        paddingRight = cellPadding.get(PaddingKey.CELL_PADDING_RIGHT);
                        paddingBottom = cellPadding.get(PaddingKey.CELL_PADDING_BOTTOM);
                        break styleBlock;
                    }
                    paddingLeft = 0.0F;
                    paddingRight = 0.0F;
                    paddingBottom = 0.0F;
                    break styleBlock;
                }
                // Reached when only the cell bits are set (for example dirty 0x08): the style
                // reads above are kept, while the style-only values get defaults that are not
                // applied, since 0x30 is clear.
                paddingLeft = 0.0F;
                paddingRight = 0.0F;
                paddingBottom = 0.0F;
                dateStyle = null;
                authorStyle = null;
                textBackgroundColor = 0;
                headlineStyle = null;
                lightTextColor = 0;
                themeColor = 0;
                galleryIcon = null;
                elevation = 0;
            } else {
                paddingLeft = 0.0F;
                paddingRight = 0.0F;
                paddingBottom = 0.0F;
                dateStyle = null;
                authorStyle = null;
                textBackgroundColor = 0;
                headlineStyle = null;
                avatarPlaceholder = null;
                lightTextColor = 0;
                separatorEnabled = false;
                themeColor = 0;
                galleryIcon = null;
                elevation = 0;
                dateCapitalized = false;
                dateAllCaps = false;
                summaryCapitalized = false;
                cornerRadius = 0;
                summaryAllCaps = false;
            }
            accentColor = 0;
            summaryStyle = null;
            actionIcon = null;
            photoIcon = null;
            separatorColor = 0;
        }
        // By operator precedence this is ((0x80 set) && cell != null) ? cell.isToolbarVisible() :
        // toolbarVisible, so with the separator enabled the flag comes straight from the cell,
        // even on a style-only pass where toolbarVisible stayed false.
        boolean toolbarShown = (dirty & 0x80L) != 0L && cell != null ? cell.isToolbarVisible() : toolbarVisible;
        boolean separatorVisible;
        boolean indicatorVisible;
        // 0x2000 is set only when a non-null cell wants the indicator; the read-state LiveData
        // comes from the cell's context and is passed with id 0, matching q's branch that sets bit
        // 1.
        if ((dirty & 0x2000L) != 0L) {
            LiveData indicatorData;
            if (cell != null) {
                indicatorData = (LiveData) cell.context.readState.getValue();
            } else {
                indicatorData = null;
            }
            separatorVisible = false;
            z(0, indicatorData);
            // The result is inverted: the indicator is shown only when v reports false for the
            // read-state value.
            indicatorVisible = !S1.s_2.v(indicatorData != null ? (Boolean) indicatorData.getValue() : null);
        } else {
            separatorVisible = false;
            indicatorVisible = false;
        }
        long bindDirty = dirty & 0x38L;
        if (bindDirty != 0L) {
            // Example: separator enabled and toolbar shown gives a visible separator; with the
            // separator disabled it stays hidden whatever the toolbar does.
            separatorVisible = separatorEnabled ? toolbarShown : false;
        }
        long indicatorBindDirty = dirty & 0x29L;
        // Clears the indicator whenever its bits were not dirty or the cell does not want it, so
        // only the 0x2000 path can show it.
        if (indicatorBindDirty == 0L || indicatorFlag == 0) {
            indicatorVisible = false;
        }
        // Cell group: applied on cell or full passes; a null cell pushes null texts, null
        // listeners and false visibility flags.
        if ((dirty & 0x28L) != 0L) {
            // The author name and the author avatar receive the same listener.
            ViewUtils.setOnClickListenerOrNull(this.authorNameView, editClick);
            TextBindingAdapters.bindText(this.authorNameView, authorName);
            ViewUtils.setVisible(this.dateView, dateVisible);
            ViewUtils.setOnClickListenerOrNull(this.authorAvatarView, editClick);
            TextBindingAdapters.bindText(this.headlineView, headline);
            this.editMenuButton.setArticleContext(article);
            this.toolbarView.setToolbarProperties(toolbarProperties);
            ViewUtils.setVisible(this.toolbarView, toolbarShown);
            ViewUtils.setVisible(this.cardView, galleryVisible);
            TextBindingAdapters.bindText(this.titleView2, galleryLabel);
            ViewUtils.setVisible(this.mediaImageView, mediaVisible);
            ViewUtils.setOnClickListenerOrNull(this.progressBar, authorClick);
            // One flag, actionable, shows or hides the progress bar and the share icon together.
            ViewUtils.setVisible(this.progressBar, actionable);
            ViewUtils.setOnClickListenerOrNull(this.rootLayout, shareClick);
            ViewUtils.setVisible(this.shareImageView, actionable);
            ViewUtils.setVisible(this.summaryView, summaryVisible);
            ViewUtils.setVisible(this.photoIconView, photoVisible);
            if (S1.s_2.A >= 4) {
                this.shareImageView.setContentDescription(shareDescription);
            }
        }
        // Style group: applied on style or full passes; a null style gives zero colors, null text
        // styles, zero padding and zero elevation, and each pass builds new ColorDrawable
        // backgrounds.
        if ((dirty & 0x30L) != 0L) {
            ViewUtils.applyTextStyle(this.authorNameView, authorStyle);
            ViewUtils.applyTextStyle(this.dateView, dateStyle);
            ViewUtils.applyTextStyle(this.headlineView, headlineStyle);
            // The menu button receives the whole style object, null included.
            this.editMenuButton.setStyle(style);
            this.contentLayout.setBackground(new ColorDrawable(textBackgroundColor));
            ViewUtils.setCardCornerRadiusDp(this.cardView, cornerRadius);
            ViewUtils.setIconImage(this.avatarView, galleryIcon, null, lightTextColor);
            ViewUtils.applyTextStyle(this.titleView2, dateStyle);
            this.titleView2.setTextColor(lightTextColor);
            ViewUtils.tintProgressBar(this.progressBar, accentColor);
            this.rootLayout.setBackground(new ColorDrawable(textBackgroundColor));
            // Padding goes in as left, top, right, bottom, while the CellPadding reads above take
            // top first.
            ViewUtils.setPaddingDp(this.rootLayout, paddingLeft, paddingTop, paddingRight, paddingBottom);
            StringBuilderHelper.setBackgroundColor(this.separatorView, separatorColor);
            ViewUtils.setIconImage(this.shareImageView, actionIcon, null, accentColor);
            ViewUtils.applyTextStyle(this.summaryView, summaryStyle);
            ViewUtils.setIconImage(this.photoIconView, photoIcon, null, null);
            if (S1.s_2.A >= 21) {
                this.indicatorView.setBackgroundTintList(ColorStateList.valueOf(themeColor));
                this.rootLayout.setElevation(elevation);
            }
        }
        // These values mix cell content with style formatting, so a style change alone re-cases
        // the date and summary and calls the avatar and media loaders again.
        if (bindDirty != 0L) {
            ViewUtils.setTextWithCase(this.dateView, dateText, dateAllCaps, dateCapitalized);
            ViewUtils.loadImageUrl(this.authorAvatarView, avatarUrl, avatarPlaceholder, null, null, null, false, false);
            ViewUtils.bindImageTransition(this.mediaImageView, media, cornerRadius, null, false, null);
            ViewUtils.setVisible(this.separatorView, separatorVisible);
            ViewUtils.setTextWithCase(this.summaryView, summaryText, summaryAllCaps, summaryCapitalized);
        }
        // The menu button follows the counter value and is refreshed on counter, cell or full
        // passes.
        if ((dirty & 0x2cL) != 0L) {
            ViewUtils.setVisible(this.editMenuButton, menuButtonVisible);
        }
        if (indicatorBindDirty != 0L) {
            ViewUtils.setVisible(this.indicatorView, indicatorVisible);
        }
        if ((dirty & 0x2aL) != 0L && S1.s_2.A >= 11) {
            this.rootLayout.setAlpha(rootAlpha);
        }
    }

    /**
     * Returns true while any bit is pending; j resets the field to 0, so this turns false after
     * each pass until a setter or field change marks a bit again.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces all pending bits with 32, the bit that every mask in j includes, so the next pass
     * recomputes every group.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        s();
    }

    /**
     * Routes by local id: 0 is the read-state LiveData, 1 the pending ObservableField and 2 the
     * counter LiveData, the ids j uses when handing them over; any other id returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            return onFieldChangeTracked((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onFieldChangeBindingField((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onFieldChangeResultState((LiveData) object, fieldId);
    }

    /**
     * Only field id 0 counts; it marks bit 1, which masks 0x29 and 0x3f pick up to recompute the
     * indicator.
     */
    private boolean onFieldChangeTracked(LiveData indicatorData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Marks bit 2, covered by mask 0x2a, so the next pass recomputes the pending alpha.
     */
    private boolean onFieldChangeBindingField(ObservableField pendingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Marks bit 4, covered by mask 0x2c, so the next pass refreshes the edit menu button's
     * visibility.
     */
    private boolean onFieldChangeResultState(LiveData counterData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Id 1 takes the post cell and marks bit 8, and id 6 takes the style and marks bit 16; a wrong
     * type throws ClassCastException, and any other id returns false without touching the fields.
     */
    @Override
    public final boolean y(int variableId, Object variable) {
        if (1 == variableId) {
            this.postCell = (FlexReporterPostCell) variable;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            i(1);
            s();
            return true;
        }
        if (6 == variableId) {
            this.editStyle = (SocialEditStyle) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            i(6);
            s();
            return true;
        }
        return false;
    }
}
