/*
 * Binds one article summary item and its compact style to a row of views: title and subtitle text
 * with case rules, a media image, two toolbars, a separator line, meta fields, padding, colors and
 * a read-state indicator. Callers hand in the item and style through y(), and the read-state
 * LiveData reports through q(); each sets a bit in mDirtyFlags under the object's lock. j() takes
 * a snapshot of those bits, works out only the values whose inputs changed, adds local-only bits
 * for choices derived from the style, and then updates each view group whose mask matches.
 * toolbarCache keeps one click listener across passes.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article2.ArticleToolbarProperties;
import app.article.BulletinSummaryItem;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.content.style.CompactArticleStyle;
import app.forms.view.SizedMediaItem;
import app.style.CellPadding;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import com.google.android.material.datepicker.j;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import java.util.List;

public class ArticleCellBinding extends ToolbarBinding {

    /**
     * Maps the article_body_container view id to slot 9 of the 10-entry array that the public
     * constructor builds and passes to the private one.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View separatorLine;
    /**
     * Created on the first pass that binds an item, then reused; each item pass points its m field
     * at the current item before it is set as the container's click listener.
     */
    public j toolbarCache;
    /**
     * Bit meanings: 0x1 read-state LiveData, 0x2 item, 0x4 style, 0x8 full rebind from n(). j()
     * adds 0x10/0x20, 0x40/0x80 and 0x100/0x200 only to its local snapshot. Guarded by
     * synchronized(this). The constructor's call to n() replaces the -1 initializer.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_body_container, 9);
    }

    public ArticleCellBinding(View root) {
        this(root, S1.s_2.p(root, 10, null, sViewsWithIds));
    }

    private ArticleCellBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0], (ComposeArticleToolbarView) bindings[1], (TextView) bindings[6],
                (ComposeArticleToolbarView) bindings[8], (ImageView) bindings[5], (LinearLayout) bindings[4],
                (View) bindings[2], (TextView) bindings[3]);
        ConstraintLayout cellLayout = (ConstraintLayout) bindings[9];

        LinearLayout container = (LinearLayout) this.container;
        container.setTag(null);

        ComposeArticleToolbarView divider = (ComposeArticleToolbarView) this.divider;
        divider.setTag(null);

        this.titleView.setTag(null);

        ComposeArticleToolbarView actionView = (ComposeArticleToolbarView) this.actionView;
        actionView.setTag(null);

        // Slot 7 is the one view this class keeps itself; j() shows it only when the style enables
        // separators and the auxiliary toolbar is visible.
        this.separatorLine = (View) bindings[7];
        this.separatorLine.setTag(null);

        this.iconView.setTag(null);

        LinearLayout spacerView = (LinearLayout) this.spacerView;
        spacerView.setTag(null);

        this.separatorView.setTag(null);

        this.subtitleView.setTag(null);

        x(root);
        // Called last so the first pass covers every view group: bit 0x8 is inside every mask that
        // j() tests.
        this.n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits collapse to 0x8. 0x8 is in 0xa, 0xc,
            // 0xe and 0xf, so the next j() rebinds every group.
            mDirtyFlags = 0x8L;
        }
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onChangeUnreadViewModel((LiveData) obj, fieldId);
                break;
        }
        return changed;
    }

    private boolean onChangeUnreadViewModel(LiveData UnreadViewModel, int fieldId) {
        boolean changed = true;
        // Only fieldId 0 marks 0x1. That bit is tested only through the 0xf mask, so such a change
        // ends up refreshing just the read indicator.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return changed;
        }
        changed = false;
        return changed;
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        if (1 == variableId) {
            this.item = (BulletinSummaryItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            i(1);
            s();
            return true;
        }
        if (6 == variableId) {
            this.styleResolver = (CompactArticleStyle) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            i(6);
            s();
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so bits set by setters or observers while j()
        // runs stay pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BulletinSummaryItem item = (BulletinSummaryItem) this.item;
        CompactArticleStyle cellStyle = (CompactArticleStyle) styleResolver;
        // 0xe means item, style or full rebind. Title, subtitle, media and case flags depend on
        // both item and style, so this gate opens for either one.
        long itemOrStyleDirty = dirtyFlags & 0xeL;
        j itemClickListener;
        boolean toolbarVisible;
        String title;
        String subtitle;
        SizedMediaItem mediaItem;
        ArticleToolbarProperties toolbarProperties;
        boolean subtitleVisible;
        boolean mediaVisible;
        ArticleToolbarProperties auxiliaryToolbarProperties;
        boolean titleVisible;
        boolean auxiliaryToolbarVisible;
        if (itemOrStyleDirty != 0L) {
            // Toolbar properties, the listener and visibility flags are read only when the item
            // changed (0x2) or on a full rebind (0x8). On a style-only pass they stay false or
            // null, but the 0xa view block that uses them is skipped as well.
            long itemDirty = dirtyFlags & 0xaL;
            if (itemDirty != 0L && item != null) {
                toolbarProperties = item.getToolbarProperties();
                itemClickListener = toolbarCache;
                if (itemClickListener == null) {
                    // Allocated only once; later passes reuse this instance and change only its m
                    // field.
                    itemClickListener = new j(17);
                    toolbarCache = itemClickListener;
                }
                itemClickListener.m = item;
                toolbarVisible = item.isToolbarVisible();
                auxiliaryToolbarVisible = item.isAuxiliaryToolbarVisible();
                auxiliaryToolbarProperties = item.getAuxiliaryToolbarProperties();
                subtitleVisible = item.isSubtitleVisible();
                titleVisible = item.isTitleVisible();
            } else {
                itemClickListener = null;
                toolbarVisible = false;
                toolbarProperties = null;
                auxiliaryToolbarVisible = false;
                auxiliaryToolbarProperties = null;
                subtitleVisible = false;
                titleVisible = false;
            }
            // Read whenever an item exists, even on style-only passes, because the text block at
            // the end reapplies the style's case flags and needs the current strings.
            if (item != null) {
                title = item.getTitle();
                subtitle = item.getSubtitle();
                mediaItem = item.getMediaItem();
            } else {
                title = null;
                subtitle = null;
                mediaItem = null;
            }
            // True only on an item pass whose item has a media item; a null getMediaItem() hides
            // the icon view.
            if (itemDirty != 0L) {
                if (mediaItem != null) {
                    mediaVisible = true;
                } else {
                    mediaVisible = false;
                }
            } else {
                mediaVisible = false;
            }
        } else {
            itemClickListener = null;
            toolbarVisible = false;
            toolbarProperties = null;
            auxiliaryToolbarVisible = false;
            auxiliaryToolbarProperties = null;
            subtitleVisible = false;
            titleVisible = false;
            mediaVisible = false;
            title = null;
            subtitle = null;
            mediaItem = null;
        }
        float paddingLeft = 0.0F;
        int themeColor;
        int readIndicatorEnabled;
        List metaFields;
        boolean titleLowerCase;
        TextStyle subtitleStyle;
        boolean subtitleUpperCase;
        int elevation;
        int textBackgroundColor;
        boolean separatorEnabled;
        boolean titleUpperCase;
        TextStyle titleStyle;
        int mediaMode;
        float paddingTop;
        boolean mediaRatioMissing;
        Float mediaRatio;
        float paddingBottom;
        float paddingRight;
        boolean subtitleLowerCase;
        // 0xf also includes the read-state bit 0x1. A pass with only that bit still enters here,
        // but it only recomputes the read-indicator decision below.
        if ((dirtyFlags & 0xfL) != 0L) {
            if (itemOrStyleDirty != 0L) {
                if (cellStyle != null) {
                    subtitleLowerCase = cellStyle.isSubtitleLowerCase();
                    ContextNode context = cellStyle.context;
                    ArticleCell articleCell;
                    // Needs a chain: a style context that is an ArticleCell, an article, and a
                    // cell media item. Any missing link leaves mediaRatio null, which then sets
                    // mediaRatioMissing.
                    if (context instanceof ArticleCell) {
                        articleCell = (ArticleCell) context;
                    } else {
                        articleCell = null;
                    }
                    if (articleCell != null) {
                        Article article = articleCell.getContent().getArticle();
                        if (article != null) {
                            SizedMediaItem mediaItemForCell = article.getMediaItemForCell();
                            if (mediaItemForCell != null) {
                                // Only media strictly wider than tall takes the general ratio.
                                // Square media goes to the portrait branch. For example, 1200x800
                                // uses PREFERRED_MEDIA_RATIO, while 800x800 and 600x900 try
                                // PREFERRED_MEDIA_PORTRAIT_RATIO first.
                                if (mediaItemForCell.getWidth() > mediaItemForCell.getHeight()) {
                                    mediaRatio = cellStyle.getFloat(ThemeColorKey.PREFERRED_MEDIA_RATIO);
                                } else {
                                    // portrait media falls back to the general ratio
                                    mediaRatio = cellStyle.getFloat(ThemeColorKey.PREFERRED_MEDIA_PORTRAIT_RATIO);
                                    if (mediaRatio == null) {
                                        mediaRatio = cellStyle.getFloat(ThemeColorKey.PREFERRED_MEDIA_RATIO);
                                    }
                                }
                            } else {
                                mediaRatio = null;
                            }
                        } else {
                            mediaRatio = null;
                        }
                    } else {
                        mediaRatio = null;
                    }
                    titleLowerCase = cellStyle.isTitleLowerCase();
                    separatorEnabled = cellStyle.isSeparatorEnabled();
                    mediaMode = cellStyle.getCornerRadius();
                    subtitleUpperCase = cellStyle.isSubtitleUpperCase();
                    titleUpperCase = cellStyle.isTitleUpperCase();
                } else {
                    mediaRatio = null;
                    titleLowerCase = false;
                    subtitleLowerCase = false;
                    separatorEnabled = false;
                    mediaMode = 0;
                    subtitleUpperCase = false;
                    titleUpperCase = false;
                }
                if (itemOrStyleDirty != 0L) {
                    // Records the separator choice in the snapshot as 0x80 (enabled) or 0x40
                    // (disabled); 0x80 later causes a fresh read of the item's auxiliary toolbar
                    // visibility.
                    if (separatorEnabled) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                mediaRatioMissing = mediaRatio == null;
            } else {
                mediaRatioMissing = false;
                mediaRatio = null;
                titleLowerCase = false;
                subtitleLowerCase = false;
                separatorEnabled = false;
                mediaMode = 0;
                subtitleUpperCase = false;
                titleUpperCase = false;
            }
            // 0xc means style or full rebind. Colors, padding, text styles, meta fields and
            // elevation depend only on the style.
            long styleDirty = dirtyFlags & 0xcL;
            if (styleDirty != 0L) {
                CellPadding jsThemeColorPadding;
                boolean elevated;
                if (cellStyle != null) {
                    metaFields = ContentItemBindingJoinsKt.indicators(cellStyle);
                    jsThemeColorPadding = cellStyle.getCellPadding();
                    elevated = cellStyle.isElevated();
                    themeColor = cellStyle.getColor(ThemeColorKey.THEME_COLOR);
                    subtitleStyle = cellStyle.getSubtitleStyle();
                    textBackgroundColor = cellStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    titleStyle = cellStyle.getTitleStyle();
                } else {
                    jsThemeColorPadding = null;
                    textBackgroundColor = 0;
                    subtitleStyle = null;
                    metaFields = null;
                    themeColor = 0;
                    elevated = false;
                    titleStyle = null;
                }
                if (styleDirty != 0L) {
                    dirtyFlags |= elevated ? 32L : 16L;
                }
                // Elevated styles give 6 and flat ones 0. The value reaches the container only
                // when S1.s_2.A is at least 21.
                if (elevated) {
                    elevation = 6;
                } else {
                    elevation = 0;
                }
                // All four sides come from the CellPadding. With no padding object, top, right and
                // bottom are zeroed here and left keeps its 0 initializer, so the container gets
                // 0, 0, 0, 0.
                if (jsThemeColorPadding != null) {
                    // read colorPadding[CELL_PADDING_LEFT]
                    paddingLeft = jsThemeColorPadding.get(PaddingKey.CELL_PADDING_LEFT);
                    // read colorPadding[CELL_PADDING_TOP]
                    paddingTop = jsThemeColorPadding.get(PaddingKey.CELL_PADDING_TOP);
                    // read colorPadding[CELL_PADDING_RIGHT]
                    paddingRight = jsThemeColorPadding.get(PaddingKey.CELL_PADDING_RIGHT);
                    // read colorPadding[CELL_PADDING_BOTTOM]
                    paddingBottom = jsThemeColorPadding.get(PaddingKey.CELL_PADDING_BOTTOM);
                } else {
                    paddingTop = 0.0F;
                    paddingRight = 0.0F;
                    paddingBottom = 0.0F;
                }
            } else {
                paddingBottom = 0.0F;
                paddingTop = 0.0F;
                paddingRight = 0.0F;
                elevation = 0;
                subtitleStyle = null;
                themeColor = 0;
                metaFields = null;
                textBackgroundColor = 0;
                titleStyle = null;
            }
            boolean showReadStatus;
            // With no style the indicator is off. With a style that has no
            // SHOW_READ_STATUS_INDICATOR value it is on. For example, a null style gives
            // readIndicatorEnabled 0, and a style lacking the key gives 1.
            if (cellStyle != null) {
                // the indicator is shown unless the style turns it off
                Boolean showReadStatusValue = cellStyle.getBoolean(ThemeColorKey.SHOW_READ_STATUS_INDICATOR);
                showReadStatus = showReadStatusValue != null ? showReadStatusValue.booleanValue() : true;
            } else {
                showReadStatus = false;
            }
            if (showReadStatus) {
                readIndicatorEnabled = 1;
            } else {
                readIndicatorEnabled = 0;
            }
            // 0x200 means enabled and 0x100 disabled; only 0x200 leads to the read state being
            // observed below.
            if ((dirtyFlags & 0xfL) != 0L) {
                if (readIndicatorEnabled != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            paddingLeft = 0.0F;
            paddingTop = 0.0F;
            paddingRight = 0.0F;
            paddingBottom = 0.0F;
            elevation = 0;
            titleStyle = null;
            metaFields = null;
            subtitleStyle = null;
            textBackgroundColor = 0;
            readIndicatorEnabled = 0;
            mediaRatioMissing = false;
            mediaRatio = null;
            separatorEnabled = false;
            mediaMode = 0;
            subtitleLowerCase = false;
            titleUpperCase = false;
            titleLowerCase = false;
            themeColor = 0;
            subtitleUpperCase = false;
        }
        boolean unread;
        // 0x280 opens this block when separators are enabled (0x80), the read indicator is enabled
        // (0x200), or both.
        if ((dirtyFlags & 0x280L) != 0L) {
            // Re-reads the item's auxiliary toolbar visibility because on a style-only pass the
            // item branch left it false, and separatorVisible needs the item's real value.
            if ((dirtyFlags & 0x80L) != 0L && item != null) {
                auxiliaryToolbarVisible = item.isAuxiliaryToolbarVisible();
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                LiveData readState;
                if (item != null) {
                    // The value held by item.context.readState is itself a LiveData. Registering
                    // it as local field 0 routes its changes to q() and bit 0x1; with the
                    // indicator disabled this registration is not made.
                    readState = (LiveData) item.context.readState.getValue();
                } else {
                    readState = null;
                }
                z(0, readState);
                // unread is the negation of S1.s_2.v applied to the LiveData's Boolean value, or
                // to null when there is no LiveData.
                unread = !S1.s_2.v(readState != null ? (Boolean) readState.getValue() : null);
            } else {
                unread = false;
            }
        } else {
            unread = false;
        }
        long textDirty = dirtyFlags & 0xeL;
        boolean separatorVisible;
        if (textDirty != 0L) {
            // The separator line needs both conditions: separators enabled in the style and the
            // auxiliary toolbar visible for the item.
            separatorVisible = separatorEnabled ? auxiliaryToolbarVisible : false;
        } else {
            separatorVisible = false;
        }
        long readIndicatorDirty = dirtyFlags & 0xfL;
        // Visible only when the indicator is enabled and the item counts as unread; with the
        // indicator disabled it is false whatever the read state.
        boolean readIndicatorVisible = readIndicatorDirty != 0L ? readIndicatorEnabled == 0 ? false : unread : false;
        // Group for style-driven views. With no style, the background color is 0, the padding is
        // zero and the text styles and meta fields are null.
        if ((dirtyFlags & 0xcL) != 0) {
            LinearLayout container = (LinearLayout) this.container;
            container.setBackground(new ColorDrawable(textBackgroundColor));
            ViewUtils.setPaddingDp(container, paddingLeft, paddingTop, paddingRight, paddingBottom);
            ViewUtils.applyTextStyle(titleView, titleStyle);
            ViewUtils.bindMetaFields((LinearLayout) spacerView, metaFields, cellStyle);
            ViewUtils.applyTextStyle(subtitleView, subtitleStyle);
            // Elevation and background tint are set only when S1.s_2.A is at least 21; otherwise
            // these views keep whatever they had.
            if (S1.s_2.A >= 21) {
                container.setElevation(elevation);
                separatorView.setBackgroundTintList(ColorStateList.valueOf(themeColor));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Gets null when the item is null, because itemClickListener stays null on that path.
            ViewUtils.setOnClickListenerOrNull((LinearLayout) this.container, itemClickListener);

            ComposeArticleToolbarView divider = (ComposeArticleToolbarView) this.divider;
            divider.setToolbarProperties(toolbarProperties);
            ViewUtils.setVisible(divider, toolbarVisible);

            ViewUtils.setVisible(titleView, titleVisible);

            ComposeArticleToolbarView actionView = (ComposeArticleToolbarView) this.actionView;
            actionView.setToolbarProperties(auxiliaryToolbarProperties);
            ViewUtils.setVisible(actionView, auxiliaryToolbarVisible);

            ViewUtils.setVisible(iconView, mediaVisible);
            ViewUtils.setVisible(subtitleView, subtitleVisible);
        }
        // Also runs on style-only passes, so case flags and media ratio are reapplied to the
        // current title, subtitle and image, while item visibility flags are left alone.
        if (textDirty != 0L) {
            ViewUtils.setTextWithCase(titleView, title, titleUpperCase, titleLowerCase);
            ViewUtils.setVisible(this.separatorLine, separatorVisible);
            ViewUtils.bindImageTransition(iconView, mediaItem, mediaMode, mediaRatioMissing, false, mediaRatio);
            ViewUtils.setTextWithCase(subtitleView, subtitle, subtitleUpperCase, subtitleLowerCase);
        }
        // Example: a pass with only 0x1 pending skips the 0xc, 0xa and 0xe blocks and changes
        // nothing but separatorView's visibility.
        if (readIndicatorDirty != 0L) {
            ViewUtils.setVisible(separatorView, readIndicatorVisible);
        }
    }
}
