/*
 * Binds one article cell layout from two inputs: the cell model (variable 1) and its style
 * (variable 6). The layout includes a large day-and-month date block. setVariable and the observed
 * read-state LiveData OR bits into mDirtyFlags: 1 is read state, 2 the cell, 4 the style and 8 a
 * full invalidation. executeBindings takes and clears those bits under the lock, derives text,
 * dates, visibility, padding and colours, and then writes only the view groups whose mask overlaps
 * the bits it took. When the style gives a component order that differs from its default, the
 * component containers are re-added in that order.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.FlexArticleCell;
import app.ui.binding.BindingBase;
import cellstyle.ArticleComponent;
import app.content.style.BylineStyle;
import app.navigation2.EnumSwitchMaps;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LiveData;
import app.forms.view.VideoMediaItem;
import app.forms.view.SizedMediaItem;
import app.style.CellPadding;
import app.style.IconType;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.article2.ArticleToolbarProperties;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArticleDateBinding2 extends ArticleToolbarBinding2 {
    /**
     * Puts the three component containers into slots 15, 16 and 17 of the 18-slot bindings array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that has a cell and reused afterwards; each such bind stores the
     * current cell into it before it is set as the click listener.
     */
    public com.google.android.material.datepicker.j clickHandler;
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 8, a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 13; shown only when the style's divider flag and the cell's bottom toolbar are both on.
     */
    public final View toolbarDivider;
    /**
     * Slot 7; receives the month text formatted from the article's creation date.
     */
    public final TextView monthText;
    /**
     * Slot 8; receives the day text formatted from the same date.
     */
    public final TextView dayText;

    static {
        sViewsWithIds.put(R.id.article_body_container, 15);
        sViewsWithIds.put(R.id.article_card_container, 16);
        sViewsWithIds.put(R.id.article_toolbar_container, 17);
    }

    public ArticleDateBinding2(View view) {
        // Collects slots 0 to 17 of the view tree and hands the array to the private constructor.
        this(view, BindingBase.mapBindings(view, 18, null, sViewsWithIds));
    }

    private ArticleDateBinding2(View view, Object[] bindings) {
        // The superclass receives the layouts, toolbars, title, image and indicator views, and the
        // fields used below by name (actionView, spacerView, divider and the rest) are inherited
        // from it, so the casts that follow depend on this argument order.
        super(null, view, (LinearLayout) bindings[0], (LinearLayout) bindings[1], (ComposeArticleToolbarView) bindings[2], (TextView) bindings[12], (LinearLayout) bindings[6], (View) bindings[9],
                (ComposeArticleToolbarView) bindings[14], (ImageView) bindings[4], (LinearLayout) bindings[11], (View) bindings[3],
                (TextView) bindings[10], (ImageView) bindings[5]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        LinearLayout componentsView = (LinearLayout) bindings[1];
        ComposeArticleToolbarView topToolbarView = (ComposeArticleToolbarView) bindings[2];
        TextView titleView = (TextView) bindings[12];
        ConstraintLayout firstSectionLayout = (ConstraintLayout) bindings[15];
        LinearLayout largeDateView = (LinearLayout) bindings[6];
        View separatorView = (View) bindings[9];
        ComposeArticleToolbarView bottomToolbarView = (ComposeArticleToolbarView) bindings[14];
        ConstraintLayout secondSectionLayout = (ConstraintLayout) bindings[16];
        ImageView imageView = (ImageView) bindings[4];
        LinearLayout bylineView = (LinearLayout) bindings[11];
        View readIndicatorView = (View) bindings[3];
        ConstraintLayout thirdSectionLayout = (ConstraintLayout) bindings[17];
        ((LinearLayout) actionView).setTag(null);
        ((LinearLayout) spacerView).setTag(null);
        ((ComposeArticleToolbarView) divider).setTag(null);
        // Each bound view's tag is reset to null once the view is held in a field.
        titleView.setTag(null);
        ((LinearLayout) bottomDivider).setTag(null);
        container.setTag(null);
        ((ComposeArticleToolbarView) toolbar).setTag(null);
        toolbarDivider = (View) bindings[13];
        toolbarDivider.setTag(null);
        monthText = (TextView) bindings[7];
        monthText.setTag(null);
        dayText = (TextView) bindings[8];
        dayText.setTag(null);
        avatarView.setTag(null);
        ((LinearLayout) rowContainer).setTag(null);
        ((View) contentHolder).setTag(null);
        subtitleView.setTag(null);
        iconView.setTag(null);
        setRootTag(view);
        // Schedules the first bind with every group dirty, so the views get null text and false
        // visibility even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change flagged during this pass
        // stays in mDirtyFlags and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FlexArticleCell articleCell = (FlexArticleCell) itemModel;
        BylineStyle cellStyle = (BylineStyle) toolbarModel;
        // 0xe covers the cell (2), style (4) and full (8) bits; 0xa below leaves out the style
        // bit, so cell-derived values are recomputed only when the cell changed or on a full
        // rebind.
        long textDirty = dirtyFlags & 0xeL;
        ArticleToolbarProperties topToolbarProperties;
        boolean showTitle;
        String title;
        String summary;
        SizedMediaItem media;
        boolean showSummary;
        boolean showMediaIcon;
        boolean hasMedia;
        String dayString;
        String monthString;
        ArticleToolbarProperties bottomToolbarProperties;
        boolean showTopToolbar;
        com.google.android.material.datepicker.j clickListener;
        boolean showBottomToolbar;
        if (textDirty != 0L) {
            long articleDirty = dirtyFlags & 0xaL;
            if (articleDirty != 0L && articleCell != null) {
                topToolbarProperties = articleCell.getTopToolbarProperties();
                clickListener = clickHandler;
                if (clickListener == null) {
                    // Built once with argument 19 and cached in clickHandler; later binds reuse
                    // the same instance.
                    clickListener = new com.google.android.material.datepicker.j(19);
                    clickHandler = clickListener;
                }
                clickListener.m = articleCell;
                String dayFormat;
                // Uses the style's day pattern, or "dd" when the style has none, with the second
                // argument taken from the config's formatDate(); for example, a creation date on
                // the 5th gives "05".
                dayString = new SimpleDateFormat((dayFormat = articleCell.getStyle().getString(ThemeColorKey.LARGE_DATE_DAY_FORMAT)) == null ? "dd" : dayFormat, articleCell.getContext().getConfig().formatDate())
                        .format(articleCell.getArticle().getCdate());
                showTopToolbar = articleCell.isTopToolbarVisible();
                showBottomToolbar = articleCell.isBottomToolbarVisible();
                // The icon view is shown only for video media; other media still show the image
                // but no icon.
                showMediaIcon = articleCell.getMedia() instanceof VideoMediaItem;
                String monthFormat;
                // Same as the day text, with "MMM" as the fallback, which yields an abbreviated
                // month name such as "Jan" in an English locale.
                monthString = new SimpleDateFormat((monthFormat = articleCell.getStyle().getString(ThemeColorKey.LARGE_DATE_MONTH_FORMAT)) == null ? "MMM" : monthFormat,
                        articleCell.getContext().getConfig().formatDate()).format(articleCell.getArticle().getCdate());
                bottomToolbarProperties = articleCell.getBottomToolbarProperties();
                showSummary = articleCell.isSummaryVisible();
                showTitle = articleCell.isTitleVisible();
            } else {
                clickListener = null;
                dayString = null;
                monthString = null;
                bottomToolbarProperties = null;
                topToolbarProperties = null;
                showTopToolbar = false;
                showBottomToolbar = false;
                showMediaIcon = false;
                showSummary = false;
                showTitle = false;
            }
            // Title, summary and media are read under the wider 0xe mask because the style-driven
            // text and image writes reapply them when only the style changed.
            if (articleCell != null) {
                title = articleCell.getTitle();
                summary = articleCell.getSummary();
                media = articleCell.getMedia();
            } else {
                title = null;
                summary = null;
                media = null;
            }
            // hasMedia is computed only under 0xa; on a style-only pass it stays false, but it is
            // not written to the image view on that pass.
            if (articleDirty != 0L) {
                if (media != null) {
                    hasMedia = true;
                } else {
                    hasMedia = false;
                }
            } else {
                hasMedia = false;
            }
        } else {
            clickListener = null;
            dayString = null;
            monthString = null;
            bottomToolbarProperties = null;
            topToolbarProperties = null;
            title = null;
            summary = null;
            media = null;
            showTopToolbar = false;
            showBottomToolbar = false;
            showMediaIcon = false;
            showSummary = false;
            hasMedia = false;
            showTitle = false;
        }
        float paddingLeft = 0.0F;
        int themeColor;
        boolean titleAllCaps;
        boolean summaryHtml;
        boolean titleHtml;
        List bylineItems;
        float paddingRight;
        boolean showDivider;
        float paddingBottom;
        TextStyle dayTextStyle;
        int imageSize;
        List componentsOrder;
        boolean summaryAllCaps;
        boolean showLargeDate;
        List defaultOrder;
        int readIndicatorEnabled;
        TextStyle monthTextStyle;
        TextStyle titleTextStyle;
        IconType iconType;
        int backgroundColor;
        int elevation;
        float paddingTop;
        TextStyle summaryTextStyle;
        // 0xf adds read-state bit 1, because the read indicator depends on both the style and the
        // observed state.
        if ((dirtyFlags & 0xfL) != 0L) {
            if (textDirty != 0L) {
                if (cellStyle != null) {
                    summaryAllCaps = cellStyle.isSummaryAllCaps();
                    titleAllCaps = cellStyle.isTitleAllCaps();
                    showDivider = cellStyle.isDividerVisible();
                    imageSize = cellStyle.getImageSize();
                    summaryHtml = cellStyle.isLowerCaseBody();
                    titleHtml = cellStyle.isTitleHtml();
                } else {
                    summaryAllCaps = false;
                    titleAllCaps = false;
                    showDivider = false;
                    imageSize = 0;
                    summaryHtml = false;
                    titleHtml = false;
                }
                // Records the divider decision as bit 0x80 (shown) or 0x40 (hidden); 0x80 later
                // causes the bottom toolbar visibility to be read again.
                if (textDirty != 0L) {
                    if (showDivider) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                summaryAllCaps = false;
                titleAllCaps = false;
                showDivider = false;
                imageSize = 0;
                summaryHtml = false;
                titleHtml = false;
            }
            // 0xc is the style or full-rebind bit.
            long styleDirty = dirtyFlags & 0xcL;
            if (styleDirty != 0L) {
                boolean hasElevation;
                CellPadding cellPadding;
                if (cellStyle != null) {
                    ThemeColorKey dateFont = ThemeColorKey.DATE_FONT;
                    ThemeColorKey dateTextColor = ThemeColorKey.DATE_TEXT_COLOR;
                    monthTextStyle = cellStyle.getFontStyle(dateFont, dateTextColor);
                    dayTextStyle = cellStyle.getFontStyle(ThemeColorKey.TITLE_FONT, dateTextColor);
                    bylineItems = ContentItemBindingJoinsKt.indicators(cellStyle);
                    cellPadding = cellStyle.getCellPadding();
                    List configuredOrder = cellStyle.getList(ThemeColorKey.ORDER);
                    // The style's ORDER list wins; without one, the default order is used, which
                    // the reorder step treats as no change.
                    componentsOrder = configuredOrder == null ? cellStyle.defaultOrder : configuredOrder;
                    iconType = IconType.PLAY; // guess: the style sets no media icon; the play icon, as ArticleCardItem.overlayIcon, over video media
                    hasElevation = cellStyle.hasElevation();
                    themeColor = cellStyle.getColor(ThemeColorKey.THEME_COLOR);
                    summaryTextStyle = cellStyle.getSummaryTextStyle();
                    backgroundColor = cellStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    defaultOrder = cellStyle.defaultOrder;
                    titleTextStyle = cellStyle.getTextStyle();
                    Boolean largeDateValue = cellStyle.getBoolean(ThemeColorKey.SHOW_LARGE_DATE);
                    // A missing SHOW_LARGE_DATE entry leaves the large date block hidden.
                    showLargeDate = largeDateValue != null ? largeDateValue.booleanValue() : false;
                } else {
                    cellPadding = null;
                    monthTextStyle = null;
                    bylineItems = null;
                    dayTextStyle = null;
                    componentsOrder = null;
                    iconType = null;
                    summaryTextStyle = null;
                    titleTextStyle = null;
                    defaultOrder = null;
                    showLargeDate = false;
                    hasElevation = false;
                    themeColor = 0;
                    backgroundColor = 0;
                }
                if (styleDirty != 0L) {
                    dirtyFlags |= hasElevation ? 32L : 16L;
                }
                // Elevation is 6 with the style's elevation flag and 0 without it.
                elevation = hasElevation ? 6 : 0;
                // Without a CellPadding, every padding stays 0; paddingLeft keeps its initial
                // 0.0F.
                if (cellPadding != null) {
                    paddingLeft = cellPadding.getPadding(PaddingKey.CELL_PADDING_LEFT);
                    paddingTop = cellPadding.getPadding(PaddingKey.CELL_PADDING_TOP);
                    paddingRight = cellPadding.getPadding(PaddingKey.CELL_PADDING_RIGHT);
                    paddingBottom = cellPadding.getPadding(PaddingKey.CELL_PADDING_BOTTOM);
                } else {
                    paddingTop = 0.0F;
                    paddingRight = 0.0F;
                    paddingBottom = 0.0F;
                }
            } else {
                monthTextStyle = null;
                bylineItems = null;
                dayTextStyle = null;
                componentsOrder = null;
                iconType = null;
                summaryTextStyle = null;
                titleTextStyle = null;
                defaultOrder = null;
                paddingTop = 0.0F;
                paddingRight = 0.0F;
                elevation = 0;
                showLargeDate = false;
                themeColor = 0;
                backgroundColor = 0;
                paddingBottom = 0.0F;
            }
            boolean readStatusEnabled;
            if (cellStyle != null) {
                Boolean readStatusValue = cellStyle.getBoolean(ThemeColorKey.SHOW_READ_STATUS_INDICATOR);
                // A missing SHOW_READ_STATUS_INDICATOR entry enables the indicator, but a null
                // style disables it.
                readStatusEnabled = readStatusValue != null ? readStatusValue.booleanValue() : true;
            } else {
                readStatusEnabled = false;
            }
            if (readStatusEnabled) {
                readIndicatorEnabled = 1;
            } else {
                readIndicatorEnabled = 0;
            }
            // 0x200 (indicator enabled) gates the read-state lookup below; with 0x100 the read
            // state is not registered on this pass.
            if ((dirtyFlags & 0xfL) != 0L) {
                if (readIndicatorEnabled != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            monthTextStyle = null;
            componentsOrder = null;
            summaryTextStyle = null;
            titleTextStyle = null;
            defaultOrder = null;
            bylineItems = null;
            dayTextStyle = null;
            iconType = null;
            paddingRight = 0.0F;
            paddingLeft = 0.0F;
            paddingTop = 0.0F;
            paddingBottom = 0.0F;
            backgroundColor = 0;
            showLargeDate = false;
            readIndicatorEnabled = 0;
            summaryAllCaps = false;
            showDivider = false;
            imageSize = 0;
            themeColor = 0;
            elevation = 0;
            titleAllCaps = false;
            summaryHtml = false;
            titleHtml = false;
        }
        boolean unread;
        // 0x280 means the divider is shown (0x80) or the read indicator is enabled (0x200).
        if ((dirtyFlags & 0x280L) != 0L) {
            if ((dirtyFlags & 0x80L) != 0L && articleCell != null) {
                // Re-read here so that a style-only pass, where the 0xa branch left
                // showBottomToolbar false, still bases the divider on the cell's real toolbar
                // state.
                showBottomToolbar = articleCell.isBottomToolbarVisible();
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                LiveData readState;
                if (articleCell != null) {
                    readState = (LiveData) articleCell.context.readState.getValue();
                } else {
                    readState = null;
                }
                // Registers the read state as observed field 0; a change goes through q, which
                // sets bit 1, and bit 1 re-runs the read-indicator group.
                updateLiveDataRegistration(0, readState);
                // The cell counts as unread when the state value is not true; for example, a value
                // of false gives unread true.
                unread = !BindingBase.safeUnbox(readState != null ? (Boolean) readState.getValue() : null);
            } else {
                unread = false;
            }
        } else {
            unread = false;
        }
        long dividerDirty = dirtyFlags & 0xeL;
        boolean dividerVisible;
        if (dividerDirty != 0L) {
            // The divider is visible only when the style enables it and the bottom toolbar is
            // visible.
            dividerVisible = showDivider ? showBottomToolbar : false;
        } else {
            dividerVisible = false;
        }
        long readIndicatorDirty = dirtyFlags & 0xfL;
        // Visible only when the style enables the indicator and the cell is unread; for example,
        // enabled with a state of true hides it.
        boolean readIndicatorVisible = readIndicatorDirty != 0L ? readIndicatorEnabled == 0 ? false : unread : false;
        if ((dirtyFlags & 0xcL) != 0L) {
            ((LinearLayout) actionView).setBackground(new ColorDrawable(backgroundColor));
            ViewUtils.setPaddingDp((LinearLayout) actionView, paddingLeft, paddingTop, paddingRight, paddingBottom);
            LinearLayout layout = (LinearLayout) spacerView;
            // Re-adds the component views in the configured order when it differs from the default
            if (componentsOrder != null && (defaultOrder == null || !componentsOrder.equals(defaultOrder)) && !componentsOrder.isEmpty()) {
                // The views are collected before anything is removed, because findViewById only
                // finds children that are still attached.
                ArrayList orderedViews = new ArrayList<>();
                Iterator iterator = componentsOrder.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after integer overflow, which this guard reports by
                    // throwing.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each configured code is matched to an ArticleComponent by its code string
                    // and then, through the switch map, to one of four container ids; a code with
                    // no match, or a switch value outside 1 to 4, adds nothing.
                    String code = (String) item;
                    ArticleComponent[] components = ArticleComponent.values();
                    int length = components.length;
                    int componentIndex = 0;
                    ArticleComponent component;
                    while (true) {
                        if (componentIndex >= length) {
                            component = null;
                            break;
                        }
                        component = components[componentIndex];
                        if (component.code.equals(code)) {
                            break;
                        }
                        componentIndex++;
                    }
                    int switchIndex;
                    if (component == null) {
                        switchIndex = -1;
                    } else {
                        switchIndex = EnumSwitchMaps.$SwitchMap$style$ComponentType[component.ordinal()];
                    }
                    Number viewId;
                    if (switchIndex != 1) {
                        if (switchIndex != 2) {
                            if (switchIndex != 3) {
                                if (switchIndex != 4) {
                                    viewId = null;
                                } else {
                                    viewId = R.id.article_byline_container;
                                }
                            } else {
                                viewId = R.id.article_card_container;
                            }
                        } else {
                            viewId = R.id.article_toolbar_container;
                        }
                    } else {
                        viewId = R.id.article_body_container;
                    }
                    // Ids that are not present in this layout are skipped as well.
                    if (viewId != null) {
                        View view = layout.findViewById(viewId.intValue());
                        if (view != null) {
                            // Appends the view, keeping the configured order of the found views.
                            orderedViews.add(view);
                        }
                    }
                    index = nextIndex;
                }
                // Only the collected views are added back, so any other children are left out; for
                // example, an order naming only the body and toolbar containers drops the card
                // container. A repeated code adds the same view twice, and the second addView
                // throws because that view already has a parent.
                layout.removeAllViews();
                int position = 0;
                for (Object orderedView : orderedViews) {
                    int nextPosition = position + 1;
                    // Same overflow guard as above, for the insertion position.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    layout.addView((View) orderedView, position);
                    position = nextPosition;
                }
            }
            ViewUtils.applyTextStyle(titleView, titleTextStyle);
            // Both views follow SHOW_LARGE_DATE, so the date block appears only when the style
            // turns it on.
            ViewUtils.setVisible((LinearLayout) bottomDivider, showLargeDate);
            ViewUtils.setVisible(container, showLargeDate);
            ViewUtils.applyTextStyle(monthText, monthTextStyle);
            ViewUtils.applyTextStyle(dayText, dayTextStyle);
            ViewUtils.bindMetaFields((LinearLayout) rowContainer, bylineItems, cellStyle);
            ViewUtils.applyTextStyle(subtitleView, summaryTextStyle);
            ViewUtils.setIconImage(iconView, iconType, null, null);
            // On releases below API 21, the elevation and the indicator tint are not applied.
            if (BindingBase.SDK_INT >= 21) {
                ((LinearLayout) actionView).setElevation(elevation);
                ((View) contentHolder).setBackgroundTintList(ColorStateList.valueOf(themeColor));
            }
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // Cell-driven writes; on a full rebind with no cell they pass a null listener, null
            // toolbar properties and null dates, and false for every visibility.
            ViewUtils.setOnClickListenerOrNull((LinearLayout) actionView, clickListener);
            ((ComposeArticleToolbarView) divider).setToolbarProperties(topToolbarProperties);
            ViewUtils.setVisible((ComposeArticleToolbarView) divider, showTopToolbar);
            ViewUtils.setVisible(titleView, showTitle);
            ((ComposeArticleToolbarView) toolbar).setToolbarProperties(bottomToolbarProperties);
            ViewUtils.setVisible((ComposeArticleToolbarView) toolbar, showBottomToolbar);
            TextBindingAdapters.setText(monthText, monthString);
            TextBindingAdapters.setText(dayText, dayString);
            ViewUtils.setVisible(avatarView, hasMedia);
            ViewUtils.setVisible(subtitleView, showSummary);
            ViewUtils.setVisible(iconView, showMediaIcon);
        }
        if (dividerDirty != 0L) {
            // Also runs on style changes, so a new case or HTML flag, or a new image size, is
            // reapplied to the current title, summary and media.
            ViewUtils.setTextWithCase(titleView, title, titleHtml, titleAllCaps);
            ViewUtils.setVisible(toolbarDivider, dividerVisible);
            ViewUtils.bindImageTransition(avatarView, media, imageSize, null, false, null);
            ViewUtils.setTextWithCase(subtitleView, summary, summaryHtml, summaryAllCaps);
        }
        if (readIndicatorDirty != 0L) {
            // The read indicator is written whenever any of the four input bits is set.
            ViewUtils.setVisible((View) contentHolder, readIndicatorVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including read-state bit 1 on its own.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone selects every group, because each top-level
            // mask in executeBindings includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Handles only field 0, the read-state LiveData registered in executeBindings, and only
        // fieldId 0; it sets bit 1 and returns true to report that the change affects this
        // binding.
        if (localFieldId == 0) {
            LiveData readState = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 1 is the cell model (bit 2) and 6 the style (bit 4); any other id returns false
        // and leaves the state unchanged.
        if (1 == variableId) {
            itemModel = (FlexArticleCell) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (6 == variableId) {
            toolbarModel = (BylineStyle) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }
}
