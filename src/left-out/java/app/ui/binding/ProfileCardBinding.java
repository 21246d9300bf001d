/*
 * Binds a profile card to a GalleryItem set as variable 1. The item's settings-table form supplies
 * styling and colors, a LiveData holding a ProfileStore supplies name, job title and image URL,
 * and a nested LiveData whose Boolean shows or hides the right and footer views. Each change
 * source sets a bit in mDirtyFlags. executeBindings reads and clears the bits under the lock, then
 * refreshes only the view groups whose bits are set. LiveData observers reach q, which maps the
 * observed slot to its bit, while setVariable and invalidateAll set their own bits and request a
 * rebind.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundAdapters;
import databinding.ViewDataBinding;
import gallery.GalleryItem;
import androidx.lifecycle.LiveData;
import app.profile.ProfileStore;
import app.settings.table.FormStyle;
import app.settings.table.SettingsTable;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.android.CircularImageView;

public final class ProfileCardBinding extends AvatarRowBinding2
{
  /**
   * Maps one view id to binding slot 6 so that mapBindings also collects that untagged view.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Created on the first bind that has an item and reused afterwards; only its target changes
   * between binds.
   */
  public ActionClickListener2 imageBinding;
  
  /**
   * Bits: 0x1 profile LiveData changed, 0x2 inner visibility LiveData changed, 0x4 item variable
   * set, 0x8 full invalidation. The constructor's invalidateAll replaces the initial -1 with 8.
   */
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout rootContainer;
  
  public final TextView nameView;
  
  public final TextView jobTitleView;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296731, 6);
  }
  
  public ProfileCardBinding(View root)
  {
    // Seven slots: 0 root, 1 avatar image, 2 right view, 3 footer, 4 name, 5 job title, 6 the
    // id-mapped LinearLayout.
    this(root, ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
  }
  
  private ProfileCardBinding(View root, Object[] bindings)
  {
    super(null, root, (CircularImageView) bindings[1], (View) bindings[2], (View) bindings[3]);
    LinearLayout layout = (LinearLayout) bindings[6];
    ((CircularImageView) this.leftView).setTag(null);
    this.rootContainer = ((ConstraintLayout) bindings[0]);
    this.rootContainer.setTag(null);
    this.nameView = ((TextView) bindings[4]);
    this.nameView.setTag(null);
    this.jobTitleView = ((TextView) bindings[5]);
    this.jobTitleView.setTag(null);
    this.rightView.setTag(null);
    ((View) this.footerView).setTag(null);
    setRootTag(root);
    // Sets only bit 0x8, which every mask in executeBindings includes, so the first pass binds
    // every view.
    invalidateAll();
  }
  
  private boolean onChangeModelProfileField(LiveData profileField, int fieldId)
  {
    // Only field id 0, the LiveData value itself, counts as a change; any other id returns false
    // and leaves the flags untouched.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeModelVisibleLiveData(LiveData visibleLiveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object)
  {
    // Slot 0 is the profile LiveData and slot 1 the inner visibility LiveData, the same ids passed
    // to updateLiveDataRegistration; other slots report no change.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeModelVisibleLiveData((LiveData) object, fieldId);
    }
    return onChangeModelProfileField((LiveData) object, fieldId);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Only variable id 1 is accepted, and its value is cast to GalleryItem, so another type under
    // that id throws ClassCastException.
    if (1 != variableId) {
      return false;
    }
    this.extraData = (GalleryItem) variable;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    requestRebind();
    return true;
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and resetting under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    GalleryItem model = (GalleryItem) this.extraData;
    String contentDescription = null;
    ActionClickListener2 clickListener = null;
    int formColumnCount = 0;
    int backgroundColor = 0;
    int errorColor = 0;
    int visible = 0;
    TextStyle metaTextStyle = null;
    TextStyle titleStyle = null;
    LocalImageResource image = null;
    String profileImageUrl = null;
    String fullName = null;
    String jobTitle = null;
    boolean hasJobTitle = false;
    if ((dirtyFlags & 0xFL) != 0L)
    {
      // 0xC means a new item or a full invalidation; the style, colors, content description and
      // click target depend only on the item.
      if ((dirtyFlags & 0xCL) != 0L)
      {
        SettingsTable table = null;
        if (model != null)
        {
          contentDescription = model.contentDescription;
          clickListener = this.imageBinding;
          if (clickListener == null)
          {
            clickListener = new ActionClickListener2(24);
            this.imageBinding = clickListener;
          }
          // Reassigned on every such pass, so the reused listener always acts on the current item.
          clickListener.target = model;
          table = model.table;
        }
        FormStyle form = null;
        if (table != null) {
          form = table.getForm();
        }
        if (form != null)
        {
          formColumnCount = form.getColumnCount();
          metaTextStyle = form.getMetaTextStyle();
          titleStyle = form.getTitleTextStyle();
          backgroundColor = form.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
          errorColor = form.getColor(ThemeColorKey.ERROR_COLOR);
        }
      }
      // 0xD adds the profile bit, so name, title and URL are re-read when the profile value
      // changes; the image LiveData is read here but not observed.
      if ((dirtyFlags & 0xDL) != 0L)
      {
        LiveData modelProfileField = null;
        if (model != null)
        {
          modelProfileField = model.profileField;
          image = (LocalImageResource) model.imageLiveData.getValue();
        }
        // Re-registering slot 0 moves the observer to the current item's profile LiveData, or
        // drops it when there is no item.
        updateLiveDataRegistration(0, modelProfileField);
        ProfileStore profile = null;
        if (modelProfileField != null) {
          profile = (ProfileStore) modelProfileField.getValue();
        }
        if (profile != null)
        {
          profileImageUrl = profile.getProfileImageUrl();
          jobTitle = profile.getJobTitle();
          fullName = profile.getFullName();
        }
        // A null title hides the title view; with no profile, all three strings stay null.
        hasJobTitle = jobTitle != null;
      }
      if ((dirtyFlags & 0xEL) != 0L)
      {
        LiveData liveData = null;
        if (model != null) {
          // visibleLiveData holds another LiveData; the inner one is observed in slot 1 so that
          // changes to its Boolean trigger rebinds.
          liveData = (LiveData) model.visibleLiveData.getValue();
        }
        updateLiveDataRegistration(1, liveData);
        // Example: a missing inner LiveData or a null value unboxes to false, so visible is 0 and
        // both the right view and the footer are hidden.
        visible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null) ? 1 : 0;
      }
    }
    if ((dirtyFlags & 0xCL) != 0L)
    {
      // The content description needs API 4, and elevation and background tints need API 21; on
      // older SDKs those calls are skipped.
      int sdkInt = ViewDataBinding.SDK_INT;
      if (sdkInt >= 4) {
        ((CircularImageView) this.leftView).setContentDescription(contentDescription);
      }
      BackgroundAdapters.setBackgroundColor(backgroundColor, this.rootContainer);
      ViewUtils.setOnClickListenerOrNull(this.rootContainer, clickListener);
      ViewUtils.applyTextStyle(this.nameView, titleStyle);
      ViewUtils.applyTextStyle(this.jobTitleView, metaTextStyle);
      if (sdkInt >= 21)
      {
        this.rootContainer.setElevation(formColumnCount);
        // The right view is tinted with the text background color and the footer with the error
        // color; both stay 0 when the item has no form.
        this.rightView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        ((View) this.footerView).setBackgroundTintList(ColorStateList.valueOf(errorColor));
      }
    }
    if ((dirtyFlags & 0xDL) != 0L)
    {
      // The URL and the image read in the same pass are passed together; the remaining loader
      // options are fixed as null or false.
      ViewUtils.loadImageUrl((CircularImageView) this.leftView, profileImageUrl, image, null, null, null, false, false);
      TextBindingAdapters.setText(this.nameView, fullName);
      TextBindingAdapters.setText(this.jobTitleView, jobTitle);
      ViewUtils.setVisible(this.jobTitleView, hasJobTitle);
    }
    if ((dirtyFlags & 0xEL) != 0L)
    {
      ViewUtils.setVisible(this.rightView, visible != 0);
      ViewUtils.setVisible((View) this.footerView, visible != 0);
    }
  }
}
