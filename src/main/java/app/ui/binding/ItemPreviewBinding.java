/*
 * Binds a search-result preview row from two variables, a SearchResultItem handler and a
 * SearchResultCell viewModel, both set through y. y and n record what changed in dirtyFlags (0x1
 * handler, 0x2 viewModel, 0x4 full reset), and j later snapshots those bits and writes
 * handler-derived content, viewModel-derived styling and the case-adjusted texts in separate
 * blocks. One lazily created click listener, pointed at the current handler, serves both the
 * thumbnail and the overlay.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.heartbeat.FileTypeMapper;
import app.mapping.SearchResult2;
import app.preview.SearchResultCell;
import app.preview.SearchResultItem;
import app.style.CardStyleResolver;
import app.style.CellPadding;
import app.style.IconType;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import adapters.BackgroundAdapters;
import app.ui.util.ViewUtils;

import java.util.List;

public class ItemPreviewBinding extends ArticleCardBinding2 {

    /**
     * preview_details takes index 6 of the seven-element bindings array; indices 0 to 5 are the
     * views cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a handler and reused afterwards; each such pass only
     * repoints its m field at the current handler.
     */
    public com.google.android.material.datepicker.j clickListener;
    public long dirtyFlags;
    public final TextView subtitle;

    static {
        final SparseIntArray array = new SparseIntArray();
        array.put(R.id.preview_details, 6);
        sViewsWithIds = array;
    }

    public ItemPreviewBinding(final View rootView) {
        this(rootView, S1.s_2.p(rootView, 7, null, sViewsWithIds));
    }

    /**
     * Indices 0 and 1 are cast to ConstraintLayout and ImageButton and 3 to 5 to TextView for the
     * superclass, and index 2 becomes subtitle. The superclass fields card, toolbar, thumbnail and
     * overlay are cast back to these types wherever they are used.
     */
    private ItemPreviewBinding(final View rootView, final Object[] bindings) {
        super(null, rootView, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageButton) bindings[1], (ConstraintLayout) bindings[0]);
        // -1 marks everything dirty until n, at the end of the constructor, narrows it to 0x4.
        this.dirtyFlags = -1;
        this.title.setTag(null);
        ((TextView) this.card).setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        ((TextView) this.toolbar).setTag(null);
        ((ImageButton) this.thumbnail).setTag(null);
        ((ConstraintLayout) this.overlay).setTag(null);
        x(rootView);
        n();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock. Masks: 0x5 for handler-derived values, 0x6
     * for viewModel styling, 0x7 for texts and case flags. Worked case: after y(6) with nothing
     * else pending the snapshot is 0x2, so the handler block takes its default branch, the 0x5
     * write block is skipped, and only styling and texts are rewritten.
     */
    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The superclass fields are read once into locals so the whole pass uses a single handler
        // and viewModel even if y replaces them meanwhile.
        final SearchResultItem handler = (SearchResultItem) this.handler;
        final SearchResultCell viewModel = (SearchResultCell) this.viewModel;
        float paddingRight;
        boolean secondaryCapitalized;
        boolean primaryCapitalized;
        boolean secondaryUppercase;
        boolean urlUppercase;
        boolean primaryUppercase;
        boolean urlCapitalized;
        int elevation;
        float paddingBottom;
        String iconDescription;
        String primaryText;
        IconType iconType;
        String secondaryText;
        int textBackgroundColor;
        TextStyle secondaryStyle;
        String authorsText;
        boolean secondaryVisible;
        boolean urlVisible;
        boolean authorsVisible;
        Integer iconColor;
        com.google.android.material.datepicker.j clickListener;
        int backgroundColor;
        TextStyle authorsStyle;
        TextStyle urlStyle;
        boolean primaryVisible;
        float paddingLeft;
        TextStyle primaryStyle;
        String url;
        float paddingTop;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            resolveIcon: {
                // Needs a handler bit and a non-null handler; otherwise the else branch below
                // yields nulls and false, which the 0x5 write block then passes on to the
                // visibility, listener and icon helpers.
                if ((dirtyFlags & 0x5L) != 0x0L && handler != null) {
                    // handler.searchResult, handler.result and handler.getStyle() are dereferenced
                    // unchecked, so a non-null handler must supply all three.
                    final String contentType = handler.searchResult.getContentType();
                    IconType typeFromContent;
                    // This type only chooses the tint; the icon itself is resolved later from
                    // handler.result.
                    if (contentType != null) {
                        typeFromContent = FileTypeMapper.mapMimeType(contentType);
                    }
                    else {
                        typeFromContent = null;
                    }
                    // The theme color only tints icons that have no type of their own
                    if (typeFromContent == null) {
                        final CardStyleResolver style = handler.getStyle();
                        iconColor = style.getColor(ThemeColorKey.THEME_COLOR);
                    }
                    else {
                        iconColor = null;
                    }
                    clickListener = this.clickListener;
                    if (clickListener == null) {
                        clickListener = new com.google.android.material.datepicker.j(26);
                        this.clickListener = clickListener;
                    }
                    clickListener.m = handler;
                    urlVisible = handler.isUrlVisible();
                    // Authors are visible only if the style allows them and the result of
                    // eb.o_2.w0 over the list is non-empty; a null list gives null and keeps them
                    // hidden.
                    if (handler.getStyle().isAuthorsVisible()) {
                        final List<String> authors = handler.searchResult.getAuthors();
                        String joined;
                        if (authors != null) {
                            joined = eb.o_2.w0(authors, ", ", null, null, null, 62);
                        }
                        else {
                            joined = null;
                        }
                        if (joined != null && joined.length() != 0) {
                            authorsVisible = true;
                        }
                        else {
                            authorsVisible = false;
                        }
                    }
                    else {
                        authorsVisible = false;
                    }
                    // authorsText is derived whether or not authors are visible, so the title
                    // still receives it while hidden; only visibility follows authorsVisible.
                    final List<String> authorList = handler.searchResult.getAuthors();
                    if (authorList != null) {
                        authorsText = eb.o_2.w0(authorList, ", ", null, null, null, 62);
                    }
                    else {
                        authorsText = null;
                    }
                    secondaryVisible = handler.isSecondaryTextVisible();
                    primaryVisible = handler.isPrimaryTextVisible();
                    final SearchResult2 result = handler.result;
                    final String contentDescription = result.getContentDescription();
                    if (contentDescription != null) {
                        // A description matching one of the five cases fixes the icon and leaves
                        // the block; any other description, or none, falls back to the content
                        // type of handler.result. An unknown description with a null content type
                        // gives IconType.EXTERNAL, and with a MIME type the icon is whatever
                        // FileTypeMapper.mapMimeType returns, possibly null.
                        switch (contentDescription) {
                            case "Synergy_Person":
                                iconType = IconType.SYNERGY_PERSON;
                                break;
                            case "Synergy_Account":
                                iconType = IconType.SYNERGY_ACCOUNT;
                                break;
                            case "Synergy_Document":
                                iconType = IconType.SYNERGY_DOCUMENT;
                                break;
                            case "Synergy_Project":
                                iconType = IconType.SYNERGY_PROJECT;
                                break;
                            case "Synergy_Request":
                                iconType = IconType.SYNERGY_REQUEST;
                                break;
                            default:
                                iconType = null;
                                break;
                        }
                        // break resolveIcon skips the MIME fallback; every other local of the
                        // block is already assigned by this point.
                        if (iconType != null) {
                            break resolveIcon;
                        }
                    }
                    final String fallbackContentType = result.getContentType();
                    if (fallbackContentType != null) {
                        iconType = FileTypeMapper.mapMimeType(fallbackContentType);
                    }
                    else {
                        iconType = IconType.EXTERNAL;
                    }
                }
                else {
                    iconColor = null;
                    clickListener = null;
                    urlVisible = false;
                    authorsVisible = false;
                    authorsText = null;
                    secondaryVisible = false;
                    iconType = null;
                    primaryVisible = false;
                }
            }
            // Texts are read on every 0x7 pass that has a handler, not only under 0x5, because the
            // 0x7 write block rewrites them whenever either variable changes.
            if (handler != null) {
                primaryText = handler.getPrimaryText();
                secondaryText = handler.getSecondaryText();
                url = handler.result.getUrl();
            }
            else {
                url = null;
                primaryText = null;
                secondaryText = null;
            }
            // A null viewModel makes setTextWithCase receive false for every case flag.
            if (viewModel != null) {
                secondaryCapitalized = viewModel.isSecondaryCapitalized();
                primaryCapitalized = viewModel.isPrimaryCapitalized();
                secondaryUppercase = viewModel.isSecondaryUppercase();
                urlUppercase = viewModel.isUrlUppercase();
                primaryUppercase = viewModel.isPrimaryUppercase();
                urlCapitalized = viewModel.isUrlCapitalized();
            }
            else {
                secondaryCapitalized = false;
                primaryCapitalized = false;
                secondaryUppercase = false;
                urlUppercase = false;
                primaryUppercase = false;
                urlCapitalized = false;
            }
            final long styleFlags = dirtyFlags & 0x6L;
            // Styling is read only under 0x2 or 0x4; a null viewModel yields zero colors, null
            // styles and no padding, which the 0x6 write block still applies.
            if (styleFlags != 0x0L) {
                boolean elevated;
                CellPadding padding;
                if (viewModel != null) {
                    padding = viewModel.getCellPadding();
                    backgroundColor = viewModel.getColor(ThemeColorKey.BACKGROUND_COLOR);
                    elevated = viewModel.isElevated();
                    secondaryStyle = viewModel.getSecondaryTextStyle();
                    iconDescription = viewModel.contentDescription;
                    textBackgroundColor = viewModel.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    urlStyle = viewModel.getUrlTextStyle();
                    primaryStyle = viewModel.getPrimaryTextStyle();
                    authorsStyle = viewModel.getAuthorsTextStyle();
                }
                else {
                    padding = null;
                    iconDescription = null;
                    backgroundColor = 0;
                    authorsStyle = null;
                    textBackgroundColor = 0;
                    elevated = false;
                    secondaryStyle = null;
                    urlStyle = null;
                    primaryStyle = null;
                }
                dirtyFlags = styleFlags != 0x0L ? dirtyFlags | (elevated ? 16L : 8L) : dirtyFlags;
                if (padding != null) {
                    paddingLeft = padding.getPadding(PaddingKey.CELL_PADDING_LEFT);
                    paddingTop = padding.getPadding(PaddingKey.CELL_PADDING_TOP);
                    paddingRight = padding.getPadding(PaddingKey.CELL_PADDING_RIGHT);
                    paddingBottom = padding.getPadding(PaddingKey.CELL_PADDING_BOTTOM);
                }
                else {
                    paddingBottom = 0.0F;
                    paddingLeft = 0.0F;
                    paddingTop = 0.0F;
                    paddingRight = 0.0F;
                }
                // 6 when elevated, else 0, later passed to setElevation, which takes pixels.
                elevation = elevated ? 6 : 0;
            }
            else {
                paddingTop = 0.0F;
                paddingLeft = 0.0F;
                paddingRight = 0.0F;
                textBackgroundColor = 0;
                primaryStyle = null;
                urlStyle = null;
                elevation = 0;
                iconDescription = null;
                paddingBottom = 0.0F;
                secondaryStyle = null;
                authorsStyle = null;
                backgroundColor = 0;
            }
        }
        else {
            paddingTop = 0.0F;
            paddingLeft = 0.0F;
            paddingBottom = 0.0F;
            paddingRight = 0.0F;
            textBackgroundColor = 0;
            primaryStyle = null;
            primaryVisible = false;
            iconType = null;
            urlStyle = null;
            backgroundColor = 0;
            authorsStyle = null;
            iconColor = null;
            clickListener = null;
            urlVisible = false;
            authorsVisible = false;
            authorsText = null;
            secondaryVisible = false;
            secondaryStyle = null;
            url = null;
            secondaryText = null;
            primaryText = null;
            elevation = 0;
            iconDescription = null;
            secondaryCapitalized = false;
            primaryCapitalized = false;
            secondaryUppercase = false;
            urlUppercase = false;
            primaryUppercase = false;
            urlCapitalized = false;
        }
        // Handler-derived views are written only under 0x1 or 0x4, so a viewModel change alone
        // leaves visibility, listeners and the icon as they were.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            md.d_2.B(this.title, authorsText);
            ViewUtils.setVisible(this.title, authorsVisible);
            ViewUtils.setVisible((TextView) this.card, primaryVisible);
            ViewUtils.setVisible(this.subtitle, secondaryVisible);
            ViewUtils.setVisible((TextView) this.toolbar, urlVisible);
            // The same listener, or null from the default branch, goes to both the thumbnail and
            // the overlay.
            ViewUtils.setOnClickListenerOrNull((ImageButton) this.thumbnail, clickListener);
            ViewUtils.setIconImage((ImageButton) this.thumbnail, iconType, null, iconColor);
            ViewUtils.setOnClickListenerOrNull((ConstraintLayout) this.overlay, clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            ViewUtils.applyTextStyle(this.title, authorsStyle);
            ViewUtils.applyTextStyle((TextView) this.card, primaryStyle);
            ViewUtils.applyTextStyle(this.subtitle, secondaryStyle);
            ViewUtils.applyTextStyle((TextView) this.toolbar, urlStyle);
            // The icon gets a rounded background in the background colour (no stroke, 8 px corners).
            ViewUtils.setRoundedBackground((ImageButton) this.thumbnail, backgroundColor, 0, backgroundColor, 8.0f);
            BackgroundAdapters.setBackgroundColor(textBackgroundColor, (ConstraintLayout) this.overlay);
            // Rounded to whole pixels; a non-zero padding never rounds down to zero
            final View leftView = (ConstraintLayout) this.overlay;
            // Example: 0.3 gives (int) 0.8 = 0, then 1 because it is positive; -0.3 gives (int)
            // 0.2 = 0, then -1; 2.6 gives 3.
            int left = (int) (paddingLeft + 0.5F);
            if (left == 0) {
                if (paddingLeft == 0.0F) {
                    left = 0;
                }
                else if (paddingLeft > 0.0F) {
                    left = 1;
                }
                else {
                    left = -1;
                }
            }
            // The other edges are read back from the view so only the left padding changes here.
            leftView.setPadding(left, leftView.getPaddingTop(), leftView.getPaddingRight(), leftView.getPaddingBottom());
            ViewUtils.setPaddingTopDp((ConstraintLayout) this.overlay, paddingTop);
            final View rightView = (ConstraintLayout) this.overlay;
            final int roundedRight = (int) (paddingRight + 0.5F);
            // Same rule as the left edge in one expression: 0.4 gives 1 and -0.4 gives -1,
            // although (int) of 0.9 and of 0.1 are both 0.
            final int right = roundedRight != 0 ? roundedRight : paddingRight == 0.0F ? 0 : paddingRight > 0.0F ? 1 : -1;
            rightView.setPadding(rightView.getPaddingLeft(), rightView.getPaddingTop(), right, rightView.getPaddingBottom());
            ViewUtils.setPaddingBottomDp((ConstraintLayout) this.overlay, paddingBottom);
            // The content description is written only when sdkInt is at least 4 and elevation only
            // when it is at least 21; otherwise those two properties keep their current values.
            final int sdkInt = S1.s_2.A;
            if (sdkInt >= 4) {
                ((ImageButton) this.thumbnail).setContentDescription(iconDescription);
            }
            if (sdkInt >= 21) {
                ((ConstraintLayout) this.overlay).setElevation(elevation);
            }
        }
        // Runs on any of the three bits, since texts come from the handler and their case flags
        // from the viewModel.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ViewUtils.setTextWithCase((TextView) this.card, primaryText, primaryUppercase, primaryCapitalized);
            ViewUtils.setTextWithCase(this.subtitle, secondaryText, secondaryUppercase, secondaryCapitalized);
            ViewUtils.setTextWithCase((TextView) this.toolbar, url, urlUppercase, urlCapitalized);
        }
    }

    /**
     * Only its own flags count; this binding holds no included bindings.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * 0x4 alone lies in 0x5, 0x6 and 0x7, so the next pass recomputes and rewrites every view.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        s();
    }

    /**
     * Returns false for every field, so only y and n ever set flags.
     */
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    /**
     * Id 1 stores the handler and sets 0x1, id 6 stores the viewModel and sets 0x2, each then
     * calling i with its id and s(); other ids return false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final boolean y(final int n, final Object variable) {
        if (1 == n) {
            this.handler = (SearchResultItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            i(1);
            s();
            return true;
        }
        if (6 == n) {
            this.viewModel = (SearchResultCell) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            i(6);
            s();
            return true;
        }
        return false;
    }
}
