/*
 * Binds an article card's views to two presenters: a CarouselItem header that supplies text,
 * media, visibility and toolbar properties, and an ArticleCardItem footer that supplies styles,
 * colours, case flags and the read-status setting. Setting a presenter, or a change in the
 * observed read-state LiveData, sets a bit in mDirtyFlags. j() takes and clears those bits,
 * recomputes only the values they cover and writes just those to the views. The constructor ends
 * with n(), so the first pass sees the full-rebind bit 0x8, applies every value and also attaches
 * the click callback, whose clicks return through onItemClick.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import app.article2.ArticleToolbarProperties;
import app.cards.ArticleCardItem;
import app.cards.CarouselItem;
import app.forms.view.ImageMediaItem;
import app.forms.view.SizedMediaItem;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.PositionClickListener;
import app.ui.support.BaseItem;
import app.ui.util.ViewUtils;

public class ArticleCardBinding extends ArticleItemBinding implements ItemClickListener {
  /**
   * Maps the container view id to index 8, one past the eight views the constructor reads from
   * slots 0 to 7 of the 9-element bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.article_card_container, 8);
  }

  /**
   * Bits: 0x1 read-state LiveData changed, 0x2 header set, 0x4 footer set, 0x8 full rebind; j()
   * adds 0x20 or 0x10 when the status indicator is on or off. All bits start set until n()
   * replaces them with 0x8.
   */
  public long mDirtyFlags = -1L;

  public final TextView label;

  /**
   * Created with this binding and source id 1; onItemClick ignores the id, and j() attaches it
   * only on a 0x8 pass.
   */
  public final PositionClickListener mCallback2;

  public ArticleCardBinding(View root) {
    this(root, S1.s_2.p(root, 9, null, sViewsWithIds));
  }

  private ArticleCardBinding(View root, Object[] bindings) {
    super(null, root, ((CardView) bindings[0]), ((TextView) bindings[6]), ((ComposeArticleToolbarView) bindings[4]), ((ComposeArticleToolbarView) bindings[7]), ((ImageView) bindings[1]), ((View) bindings[5]), ((ImageView) bindings[2]));
    ((CardView) this.divider).setTag(null);
    this.title.setTag(null);
    ((ComposeArticleToolbarView) this.caption).setTag(null);
    ((ComposeArticleToolbarView) this.container).setTag(null);
    this.label = ((TextView) bindings[3]);
    this.label.setTag(null);
    this.image.setTag(null);
    this.spacer.setTag(null);
    this.thumbnail.setTag(null);
    x(root);
    mCallback2 = new PositionClickListener(this, 1);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are dropped; 0x8 falls inside every mask j()
      // tests, so the next pass rebinds everything.
      mDirtyFlags = 0x8L;
    }
    s();
  }

  @Override
  public final boolean m() {
    synchronized(this) {
      return (mDirtyFlags != 0);
    }
  }

  @Override
  public final boolean q(int localFieldId, int index, Object newObj) {
    // Only index 0 of local field 0, the read-state LiveData registered in j(), is handled; it
    // sets 0x1 so the next pass recomputes only the unread indicator.
    if (localFieldId == 0) {
      if (index == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean y(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 is the header and id 6 the footer; any other id returns false. Each branch sets its own
    // bit, then calls i() with that id and s().
    if (1 == variableId) {
      this.headerPresenter = (CarouselItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      i(1);
      s();
    }
    else if (6 == variableId) {
      this.footerPresenter = (ArticleCardItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      i(6);
      s();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onItemClick(View view, int sourceId) {
    // Forwards the clicked view to the header's onBind; with no header the click has no effect.
    BaseItem presenter = (CarouselItem) this.headerPresenter;
    if (presenter != null) {
      presenter.onBind(view);
    }
  }

  @Override
  public final void j() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarouselItem headerPresenter = (CarouselItem) this.headerPresenter;
    ArticleCardItem footerPresenter = (ArticleCardItem) this.footerPresenter;
    // 0xe matches header set, footer set or full rebind; 0xa narrows this to header set or full
    // rebind, the only cases in which visibility values are applied.
    long headerFlags = dirtyFlags & 0xeL;
    boolean headerPresenterImageMediaItem;
    ArticleToolbarProperties headerPresenterContainerProperties;
    boolean headerPresenterHasMediaItem;
    boolean headerPresenterShowTitle;
    String itemTitleText;
    String itemLabelText;
    SizedMediaItem itemMediaItem;
    ArticleToolbarProperties headerPresenterCaptionProperties;
    boolean headerPresenterShowCaption;
    boolean headerPresenterShowContainer;
    boolean headerPresenterShowLabel;

    if (headerFlags != 0) {
        long headerOnlyFlags = dirtyFlags & 0xaL;
        // Example: setting only the footer (dirty 0x4) leaves these values false or null, but the
        // 0xa block that would apply them is skipped as well.
        if (headerOnlyFlags != 0 && headerPresenter != null) {
            headerPresenterCaptionProperties = headerPresenter.getCaptionProperties();
            headerPresenterShowCaption = headerPresenter.getShowCaption();
            headerPresenterShowContainer = headerPresenter.getShowContainer();
            headerPresenterImageMediaItem = headerPresenter.getMediaItem() instanceof ImageMediaItem;
            headerPresenterContainerProperties = headerPresenter.getContainerProperties();
            headerPresenterShowLabel = headerPresenter.getShowLabel();
            headerPresenterShowTitle = headerPresenter.getShowTitle();
        }
        else {
            headerPresenterImageMediaItem = false;
            headerPresenterContainerProperties = null;
            headerPresenterCaptionProperties = null;
            headerPresenterShowCaption = false;
            headerPresenterShowContainer = false;
            headerPresenterShowLabel = false;
            headerPresenterShowTitle = false;
        }
        // Title, label and media are also read on a footer-only change, because the 0xe block
        // reapplies them with the footer's case flags and image size.
        if (headerPresenter != null) {
            itemTitleText = headerPresenter.getTitle();
            itemLabelText = headerPresenter.getLabel();
            itemMediaItem = headerPresenter.getMediaItem();
        }
        else {
            itemTitleText = null;
            itemLabelText = null;
            itemMediaItem = null;
        }
        if (headerOnlyFlags != 0) {
            headerPresenterHasMediaItem = itemMediaItem != null;
        }
        else {
            headerPresenterHasMediaItem = false;
        }
    }
    else {
        headerPresenterImageMediaItem = false;
        headerPresenterContainerProperties = null;
        headerPresenterCaptionProperties = null;
        headerPresenterShowCaption = false;
        headerPresenterShowContainer = false;
        headerPresenterShowLabel = false;
        headerPresenterHasMediaItem = false;
        headerPresenterShowTitle = false;
        itemTitleText = null;
        itemLabelText = null;
        itemMediaItem = null;
    }

    long footerFlags = dirtyFlags & 0xfL;
    int footerPresenterImageSize;
    TextStyle labelStyle;
    TextStyle titleStyle;
    boolean showStatusIndicator;
    IconType iconType;
    int textBackgroundColor;
    boolean footerPresenterTitleLowerCase;
    int themeColor;
    boolean footerPresenterTitleUpperCase;
    boolean footerPresenterLabelUpperCase;
    boolean footerPresenterLabelLowerCase;

    if (footerFlags != 0) {
        // Case flags and image size are read only when 0xe matched; on a read-state-only pass
        // (dirty 0x1) they stay at their defaults, and the block that uses them is skipped.
        if (headerFlags != 0 && footerPresenter != null) {
            footerPresenterLabelLowerCase = footerPresenter.isLabelLowerCase();
            footerPresenterTitleLowerCase = footerPresenter.isTitleLowerCase();
            footerPresenterImageSize = footerPresenter.getImageSize();
            footerPresenterLabelUpperCase = footerPresenter.isLabelUpperCase();
            footerPresenterTitleUpperCase = footerPresenter.isTitleUpperCase();
        }
        else {
            footerPresenterLabelLowerCase = false;
            footerPresenterTitleLowerCase = false;
            footerPresenterImageSize = 0;
            footerPresenterLabelUpperCase = false;
            footerPresenterTitleUpperCase = false;
        }
        // The read-status indicator is on unless the style turns it off.
        if (footerPresenter != null) {
            // A footer with no stored setting shows the indicator; with no footer the indicator is
            // off.
            Boolean showStatusIndicatorSetting = footerPresenter.getBoolean(ThemeColorKey.SHOW_READ_STATUS_INDICATOR);
            showStatusIndicator = showStatusIndicatorSetting != null ? showStatusIndicatorSetting.booleanValue() : true;
        }
        else {
            showStatusIndicator = false;
        }
        // Records the decision as a bit: 0x20 when shown, 0x10 when hidden. Only 0x20 leads to the
        // read-state lookup below.
        if((dirtyFlags & 0xfL) != 0) {
            if(showStatusIndicator) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0 && footerPresenter != null) {
            iconType = footerPresenter.iconType;
            themeColor = footerPresenter.getColor(ThemeColorKey.THEME_COLOR);
            labelStyle = footerPresenter.getSubtitleStyle();
            textBackgroundColor = footerPresenter.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
            titleStyle = footerPresenter.getTitleStyle();
        }
        else {
            labelStyle = null;
            textBackgroundColor = 0;
            titleStyle = null;
            iconType = null;
            themeColor = 0;
        }
    }
    else {
        footerPresenterTitleLowerCase = false;
        labelStyle = null;
        textBackgroundColor = 0;
        titleStyle = null;
        footerPresenterLabelLowerCase = false;
        iconType = null;
        footerPresenterTitleUpperCase = false;
        themeColor = 0;
        footerPresenterImageSize = 0;
        showStatusIndicator = false;
        footerPresenterLabelUpperCase = false;
    }

    boolean showUnreadIndicator;
    if ((dirtyFlags & 0x20L) != 0) {
        // The header's readState holds a LiveData, which z() registers as local field 0 so that
        // its changes come back through q() as 0x1; with no header, null is passed.
        LiveData statusVisible = (headerPresenter != null) ? (LiveData) headerPresenter.context.readState.getValue() : null;

        z(0, statusVisible);

        // The unread flag is the negation of S1.s_2.v applied to that LiveData's current Boolean,
        // or to null when there is no LiveData.
        showUnreadIndicator = !S1.s_2.v((statusVisible != null) ? (Boolean) statusVisible.getValue() : null);
    }
    else {
        showUnreadIndicator = false;
    }
    long indicatorFlags = dirtyFlags & 0xfL;
    // Keeps the spacer hidden whenever the footer turned the indicator off.
    if (indicatorFlags == 0 || !showStatusIndicator) {
        showUnreadIndicator = false;
    }

    if ((dirtyFlags & 0xcL) != 0) {
        ((CardView) this.divider).setCardBackgroundColor(textBackgroundColor);
        ViewUtils.applyTextStyle(this.title, titleStyle);
        ViewUtils.applyTextStyle(this.label, labelStyle);
        ViewUtils.setIconImage(this.thumbnail, iconType, null, null);
        // The spacer tint is applied only when S1.s_2.A is at least 21.
        if(S1.s_2.A >= 21) {
            this.spacer.setBackgroundTintList(ColorStateList.valueOf(themeColor));
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        ViewUtils.setOnClickListenerOrNull((CardView) this.divider, mCallback2);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        ViewUtils.setVisible(this.title, headerPresenterShowTitle);
        ((ComposeArticleToolbarView) this.caption).setToolbarProperties(headerPresenterCaptionProperties);
        ViewUtils.setVisible((ComposeArticleToolbarView) this.caption, headerPresenterShowCaption);
        ((ComposeArticleToolbarView) this.container).setToolbarProperties(headerPresenterContainerProperties);
        ViewUtils.setVisible((ComposeArticleToolbarView) this.container, headerPresenterShowContainer);
        ViewUtils.setVisible(this.label, headerPresenterShowLabel);
        ViewUtils.setVisible(this.image, headerPresenterHasMediaItem);
        ViewUtils.setVisible(this.thumbnail, headerPresenterImageMediaItem);
    }
    // Example: after a footer change (0x4), the title and label are rewritten with the new case
    // flags and the image is rebound at the new size, using header values read above.
    if ((dirtyFlags & 0xeL) != 0) {
        ViewUtils.setTextWithCase(this.title, itemTitleText, footerPresenterTitleUpperCase, footerPresenterTitleLowerCase);
        ViewUtils.setTextWithCase(this.label, itemLabelText, footerPresenterLabelUpperCase, footerPresenterLabelLowerCase);
        ViewUtils.bindImageTransition(this.image, itemMediaItem, footerPresenterImageSize, Boolean.FALSE, false, null);
    }
    // Any of 0x1 to 0x8 updates the spacer's visibility, so a read-state change alone touches only
    // this view.
    if (indicatorFlags != 0) {
        ViewUtils.setVisible(this.spacer, showUnreadIndicator);
    }
  }

}
