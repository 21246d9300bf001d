/*
 * Binds an empty-state card to a LatestReactionsViewModel. The icon, title and subtitle come from
 * the model's styleParams, and the root's visibility follows its emptyFlow LiveData. setCardState
 * and changes in that LiveData set bits in mDirtyFlags. j() reads and clears those bits and
 * recomputes only what they cover.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.reactions.LatestReactionsViewModel;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import comments.CommentsScreenConfig;

public final class NavbarBinding extends BaseCardBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.empty_state_content, 4);
  }

  /**
   * Bits: 0x1 emptyFlow changed, 0x2 card state set, 0x4 full rebind set by n().
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout root;

  public NavbarBinding(View root) {
    this(root, S1.s_2.p(root, 5, null, sViewsWithIds));
  }

  private NavbarBinding(View root, Object[] bindings) {
    super(null, root, ((ImageView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]));
    this.icon.setTag(null);
    this.root = ((ConstraintLayout) bindings[0]);
    this.root.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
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
      setCardState(((LatestReactionsViewModel) variable));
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
    LatestReactionsViewModel cardState = pendingState;
    long cardStateFlags = dirtyFlags & 0x7L;
    int themeColor = 0;
    LocalImageResource iconImage = null;
    String titleText = null;
    String subtitleText = null;
    TextStyle titleStyle = null;
    TextStyle subtitleStyle = null;
    boolean visible = false;

    if (cardStateFlags != 0) {
        // Style values are read only for 0x2 or 0x4, while emptyFlow is read for any bit. Example:
        // an emptyFlow change alone (dirty 0x1) updates only the root's visibility.
        if ((dirtyFlags & 0x6L) != 0) {
              CommentsScreenConfig styleParams = (cardState != null) ? cardState.styleParams : null;

              if (styleParams != null) {
                  titleText = styleParams.getEmptyTitle();
                  subtitleText = styleParams.getEmptyMessage();
                  titleStyle = styleParams.getTitleStyle();
                  iconImage = ((LocalImageResource) styleParams.loadingLazy.getValue());
                  themeColor = styleParams.getColor(ThemeColorKey.THEME_COLOR);
                  subtitleStyle = styleParams.getSubtitleStyle();
              }
        }
        LiveData emptyFlow = (cardState != null) ? cardState.emptyFlow : null;

        // Registers emptyFlow as local field 0 on each pass, so q() turns its changes into 0x1;
        // with no card state, null is registered and passed to S1.s_2.v.
        z(0, emptyFlow);

        visible = S1.s_2.v((emptyFlow != null) ? (Boolean) emptyFlow.getValue() : null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewUtils.loadLocalImage(this.icon, iconImage, themeColor);
        md.d_2.B(this.subtitleView, subtitleText);
        ViewUtils.applyTextStyle(this.subtitleView, subtitleStyle);
        md.d_2.B(this.titleView, titleText);
        ViewUtils.applyTextStyle(this.titleView, titleStyle);
    }
    if (cardStateFlags != 0) {
        ViewUtils.setVisible(this.root, visible);
    }
  }

  @Override
  public final void setCardState(LatestReactionsViewModel CardState) {
    // Stored in pendingState, which the parent class declares, before setting 0x2 and calling i(2)
    // and s().
    this.pendingState = CardState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    i(2);
    super.s();
  }

}
