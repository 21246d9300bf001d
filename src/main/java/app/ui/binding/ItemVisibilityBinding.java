/*
 * Shows or hides an empty-state row for comments and fills its icon, title and subtitle from the
 * view model's CommentsScreenConfig. setViewModel and the observed comments LiveData set bits in
 * mDirtyFlags. j() consumes those bits: it checks whether the view model is in a comment context,
 * reads texts and styles, and sets the root to VISIBLE or GONE. The constructor's n() call sets
 * 0x4, so the first pass applies everything.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import androidx.paging.PagedList;

import comments.CommentsScreenConfig;
import comments.CommentsViewModel;

public final class ItemVisibilityBinding extends ItemBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the content view id to index 4 of the 5-element bindings array; the constructor keeps
    // slots 0 to 3.
    sViewsWithIds.put(R.id.empty_state_content, 4);
  }

  /**
   * Bits: 0x1 comments LiveData changed, 0x2 view model set, 0x4 full rebind. j() adds 0x100 or
   * 0x80 for outside or inside a comment context, 0x40 when there are no comments and 0x20
   * otherwise, and 0x10 or 0x8 for root shown or hidden.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout root;

  public ItemVisibilityBinding(View root) {
    this(root, S1.s_2.p(root, 5, null, sViewsWithIds));
  }

  private ItemVisibilityBinding(View root, Object[] bindings) {
    super(null, root, ((ImageView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]));
    this.image.setTag(null);
    this.root = ((ConstraintLayout) bindings[0]);
    this.root.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    x(root);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (2 == variableId) {
      setViewModel(((CommentsViewModel) variable));
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void j() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentsViewModel viewModel = mViewModel;
    long viewModelFlags = dirtyFlags & 0x7L;
    PagedList cellData = null;
    int rootVisibility = 0;
    boolean notCommentContext;
    String itemSubtitleText;
    LocalImageResource iconImage;
    int themeColor;
    TextStyle titleStyle;
    TextStyle subtitleStyle;
    String itemTitleText;

    // A config that is found breaks out of the labelled block past the defaults. Styles are read
    // only for 0x2 or 0x4, so a comments-only change (0x1) leaves them null, and the 0x6 block
    // below is skipped too.
    contextRead: {
      if (viewModelFlags != 0) {
          boolean isCommentContext = (viewModel != null) ? viewModel.isCommentContext() : false;
          notCommentContext = !isCommentContext;
          if (viewModelFlags != 0) {
              if (!isCommentContext) {
                      dirtyFlags |= 0x100L;
              }
              else {
                      dirtyFlags |= 0x80L;
              }
          }
          if ((dirtyFlags & 0x6L) != 0) {
              CommentsScreenConfig articleContext = (viewModel != null) ? viewModel.style : null;

              if (articleContext != null) {
                  itemSubtitleText = articleContext.getEmptyMessage();
                  titleStyle = articleContext.getTitleStyle();
                  itemTitleText = articleContext.getEmptyTitle();
                  iconImage = (LocalImageResource) articleContext.loadingLazy.getValue();
                  themeColor = articleContext.getColor(ThemeColorKey.THEME_COLOR);
                  subtitleStyle = articleContext.getSubtitleStyle();
                  break contextRead;
              }
          }
          iconImage = null;
          titleStyle = null;
          itemTitleText = null;
          subtitleStyle = null;
          itemSubtitleText = null;
          themeColor = 0;
      }
      else {
          iconImage = null;
          titleStyle = null;
          itemTitleText = null;
          subtitleStyle = null;
          itemSubtitleText = null;
          themeColor = 0;
          notCommentContext = false;
      }
    }

    // The row is shown only outside a comment context, with no comments and no cells.
    boolean showRoot = true;
    // Needs both the 0x100 bit and a comment count of 0; a null view model counts as 0.
    boolean noComments = (dirtyFlags & 0x100L) != 0 && ((viewModel != null) ? viewModel.commentCount : 0) == 0;
    long emptyFlags = dirtyFlags & 0x7L;
    if (emptyFlags != 0) {
        if (!notCommentContext) {
            noComments = false;
        }
        if (emptyFlags != 0) {
            if (noComments) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    else {
        noComments = false;
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // The comments LiveData is read and registered as local field 0 only when there are no
        // comments, so later changes come back as 0x1. A non-empty PagedList hides the row.
        LiveData viewModelCellData = (viewModel != null) ? viewModel.getComments() : null;

        z(0, viewModelCellData);

        if (viewModelCellData != null) {
            cellData = (PagedList) viewModelCellData.getValue();
        }
        if (((cellData != null) ? cellData.size() : 0) != 0) {
            showRoot = false;
        }
    }
    else {
        showRoot = false;
    }
    long visibilityFlags = dirtyFlags & 0x7L;
    // Example: view model set, outside a comment context, commentCount 0 and a PagedList of size 0
    // give 0x100, then 0x40, showRoot true and visibility 0 (VISIBLE); a size of 3 gives GONE.
    if (visibilityFlags != 0) {
        if (!noComments) {
            showRoot = false;
        }
        if (visibilityFlags != 0) {
            dirtyFlags |= showRoot ? 0x10L : 0x8L;
        }
        if (!showRoot) {
            rootVisibility = View.GONE;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewUtils.loadLocalImage(this.image, iconImage, themeColor);
        md.d_2.B(this.subtitle, itemSubtitleText);
        ViewUtils.applyTextStyle(this.subtitle, subtitleStyle);
        md.d_2.B(this.title, itemTitleText);
        ViewUtils.applyTextStyle(this.title, titleStyle);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.root.setVisibility(rootVisibility);
    }
  }

  @Override
  public final void setViewModel(CommentsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    i(2);
    super.s();
  }

}
