/*
 * Binds one article item and a box layout to an episode card: a header label, name and role texts,
 * a subtitle, an image inside a container, a separator, and a click listener on the outer layout.
 * setVariable stores the item (id 1) in pendingData or the layout (id 6) in webView, sets bit 1 or
 * 2 and requests a rebind, while invalidateAll sets bit 4. executeBindings clears the flags under
 * the lock and applies three groups in order. Layout styles run for bits 2 or 4, visibility, the
 * listener and the image container for bits 1 or 4, and texts and the image for any of them.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundAdapters;
import app.article.ArticleItem;
import app.ui.binding.BindingBase;
import app.layout.card.BoxLayout;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public class EpisodeItemBinding extends PluginBinding {
   /**
    * Slots 9 and 10 of the mapBindings array receive the two id-only views listed here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created once and reused; every bind that has an item sets its m to that item.
    */
   public com.google.android.material.datepicker.j clickListener;
   /**
    * All bits stay set until the constructor's invalidateAll leaves only bit 4.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout footerLayout;
   public final TextView mboundView1;
   public final TextView mboundView2;
   public final View mboundView8;

   static {
      sViewsWithIds.put(R.id.avatar_container, 9);
      sViewsWithIds.put(R.id.card_details, 10);
   }

   public EpisodeItemBinding(View view) {
      // The view tree is collected into 11 slots.
      this(view, BindingBase.mapBindings(view, 11, null, sViewsWithIds));
   }

   // Receives the views collected by mapBindings.
   private EpisodeItemBinding(View view, Object[] bindings) {
      // Slots 3, 7, 6 and 2 go to the superclass, which exposes the views used below as
      // titleLabel, imageView, container and subtitleLabel.
      super(null, view, (TextView) bindings[3], (ImageView) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[2]);
      ConstraintLayout contentLayout = (ConstraintLayout) bindings[9];
      LinearLayout textContainer = (LinearLayout) bindings[10];
      titleLabel.setTag(null);
      headerLayout = (ConstraintLayout) bindings[0];
      headerLayout.setTag(null);
      footerLayout = (ConstraintLayout) bindings[1];
      footerLayout.setTag(null);
      // Field suffixes differ from slot numbers: mboundView1 holds slot 4 and mboundView2 holds
      // slot 5.
      mboundView1 = (TextView) bindings[4];
      mboundView1.setTag(null);
      mboundView2 = (TextView) bindings[5];
      mboundView2.setTag(null);
      mboundView8 = (View) bindings[8];
      mboundView8.setTag(null);
      imageView.setTag(null);
      container.setTag(null);
      subtitleLabel.setTag(null);
      setRootTag(view);
      // Full invalidation makes the first pass bind every view.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      // Dirty bits: 1 = item, 2 = box layout, 4 = everything.
      ArticleItem episode = (ArticleItem) pendingData;
      BoxLayout layout = (BoxLayout) webView;
      long itemOrLayoutFlags = dirtyFlags & 7L;
      com.google.android.material.datepicker.j listener;
      boolean headerVisible;
      TextStyle subtitleStyle;
      boolean headerUpperCase;
      boolean nameVisible;
      boolean nameLowerCase;
      int separatorColor;
      int headerGravity;
      TextStyle nameStyle;
      boolean subtitleUpperCase;
      boolean roleUpperCase;
      boolean subtitleLowerCase;
      boolean separatorVisible;
      TextStyle roleStyle;
      String name;
      String subtitle;
      boolean roleLowerCase;
      int imageMode;
      String imageUrl;
      boolean roleVisible;
      TextStyle headerStyle;
      String role;
      boolean endAligned;
      String header;
      boolean hasImage;
      boolean nameUpperCase;
      boolean headerLowerCase;
      if (itemOrLayoutFlags != 0L) {
         // The listener and the name and role visibility depend only on the item, so they are
         // taken when bit 1 or 4 is set and an item exists; otherwise the listener is null and
         // both flags are false.
         if ((dirtyFlags & 5L) != 0L && episode != null) {
            listener = clickListener;
            if (listener == null) {
               listener = new com.google.android.material.datepicker.j(22);
               clickListener = listener;
            }
            listener.m = episode;
            nameVisible = episode.isNameVisible();
            roleVisible = episode.isRoleVisible();
         } else {
            listener = null;
            nameVisible = false;
            roleVisible = false;
         }
         if (episode != null) {
            header = episode.getHeader();
            // The image URL is the current value of the item's imageUrlField LiveData and is read
            // here without being registered.
            imageUrl = (String) episode.imageUrlField.getValue();
            role = episode.getRole();
            name = episode.getName();
            subtitle = episode.getSubtitle();
            headerVisible = episode.isVisible();
         } else {
            headerVisible = false;
            imageUrl = null;
            role = null;
            header = null;
            name = null;
            subtitle = null;
         }
         if (itemOrLayoutFlags != 0L) {
            if (headerVisible) {
               // Bit 0x10 marks a visible header and bit 8 a hidden one; bit 8 is read below to
               // decide where the subtitle's visibility comes from.
               dirtyFlags |= 0x10L;
            } else {
               dirtyFlags |= 8L;
            }
         }
         if (layout != null) {
            nameLowerCase = layout.isNameLowerCase();
            roleLowerCase = layout.isRoleLowerCase();
            // imageMode is passed on to loadImageUrl and is 0 when there is no layout.
            imageMode = layout.getImageMode();
            headerUpperCase = layout.isHeaderUpperCase();
            nameUpperCase = layout.isNameUpperCase();
            headerLowerCase = layout.isHeaderLowerCase();
            subtitleUpperCase = layout.isSubtitleUpperCase();
            roleUpperCase = layout.isRoleUpperCase();
            subtitleLowerCase = layout.isSubtitleLowerCase();
         } else {
            nameLowerCase = false;
            roleLowerCase = false;
            imageMode = 0;
            headerUpperCase = false;
            nameUpperCase = false;
            headerLowerCase = false;
            subtitleUpperCase = false;
            roleUpperCase = false;
            subtitleLowerCase = false;
         }
         // Example: with the item changed and a non-null URL, hasImage is true and the container
         // is shown. A layout-only change leaves it false, but the visibility block that uses it
         // is then skipped.
         if ((dirtyFlags & 5L) != 0L && imageUrl != null) {
            hasImage = true;
         } else {
            hasImage = false;
         }
         long layoutFlags = dirtyFlags & 6L;
         // Styles, separator and alignment come from the layout only when bit 2 or 4 is set; a
         // null layout gives null styles, colour 0 and start alignment.
         if (layoutFlags != 0L) {
            if (layout != null) {
               separatorVisible = layout.isSeparatorVisible();
               endAligned = layout.isEndAligned();
               nameStyle = layout.getPrimaryTextStyle();
               separatorColor = layout.getColor(ThemeColorKey.SEPARATOR_COLOR);
               subtitleStyle = layout.getSubtitleTextStyle();
               roleStyle = layout.getSecondaryTextStyle();
               headerStyle = layout.getHeaderTextStyle();
            } else {
               separatorColor = 0;
               subtitleStyle = null;
               endAligned = false;
               nameStyle = null;
               separatorVisible = false;
               roleStyle = null;
               headerStyle = null;
            }
            int alignEnd;
            if (endAligned) {
               alignEnd = 1;
            } else {
               alignEnd = 0;
            }
            dirtyFlags = layoutFlags != 0L ? dirtyFlags | (alignEnd != 0 ? 64L : 32L) : dirtyFlags;
            // 8388613 and 8388611 equal Android's Gravity.END and Gravity.START.
            headerGravity = alignEnd != 0 ? 8388613 : 8388611;
         } else {
            headerGravity = 0;
            nameStyle = null;
            roleStyle = null;
            separatorVisible = false;
            subtitleStyle = null;
            separatorColor = 0;
            headerStyle = null;
            endAligned = false;
         }
      } else {
         headerVisible = false;
         roleVisible = false;
         headerLowerCase = false;
         nameVisible = false;
         headerGravity = 0;
         headerUpperCase = false;
         listener = null;
         nameStyle = null;
         roleStyle = null;
         headerStyle = null;
         header = null;
         separatorVisible = false;
         subtitleStyle = null;
         hasImage = false;
         nameUpperCase = false;
         endAligned = false;
         imageMode = 0;
         imageUrl = null;
         roleLowerCase = false;
         role = null;
         name = null;
         subtitle = null;
         nameLowerCase = false;
         separatorColor = 0;
         subtitleUpperCase = false;
         roleUpperCase = false;
         subtitleLowerCase = false;
      }
      // The subtitle shows when the layout is end-aligned. With a hidden header (bit 8) it asks
      // the layout directly; otherwise it uses endAligned from above, which is false unless bit 2
      // or 4 was set.
      boolean subtitleShown = (dirtyFlags & 8L) != 0L && layout != null ? layout.isEndAligned() : endAligned;
      long bindFlags = dirtyFlags & 7L;
      // The footer row is visible when the header is visible or the subtitle is shown, and false
      // when no input bit is set; a hidden header with an end-aligned layout gives true.
      boolean footerVisible = bindFlags != 0L ? headerVisible ? true : subtitleShown : false;
      if ((dirtyFlags & 6L) != 0L) {
         titleLabel.setGravity(headerGravity);
         ViewUtils.applyTextStyle(titleLabel, headerStyle);
         // The outer layout's background is reset to colour 0 on each style pass.
         BackgroundAdapters.setBackgroundColor(0, headerLayout);
         ViewUtils.applyTextStyle(mboundView1, nameStyle);
         ViewUtils.applyTextStyle(mboundView2, roleStyle);
         SeparatorBindings.setColor(mboundView8, separatorColor);
         ViewUtils.setVisible(mboundView8, separatorVisible);
         ViewUtils.setVisible(subtitleLabel, subtitleShown);
         ViewUtils.applyTextStyle(subtitleLabel, subtitleStyle);
      }
      if ((dirtyFlags & 5L) != 0L) {
         ViewUtils.setVisible(titleLabel, headerVisible);
         ViewUtils.setOnClickListenerOrNull(headerLayout, listener);
         ViewUtils.setVisible(mboundView1, nameVisible);
         ViewUtils.setVisible(mboundView2, roleVisible);
         // The image container is shown only when the item carries an image URL.
         ViewUtils.setVisible(container, hasImage);
      }
      if (bindFlags != 0L) {
         ViewUtils.setTextWithCase(titleLabel, header, headerUpperCase, headerLowerCase);
         ViewUtils.setVisible(footerLayout, footerVisible);
         ViewUtils.setTextWithCase(mboundView1, name, nameUpperCase, nameLowerCase);
         ViewUtils.setTextWithCase(mboundView2, role, roleUpperCase, roleLowerCase);
         // The image loads with no fallback, using the layout's imageMode.
         ViewUtils.loadImageUrl(imageView, imageUrl, null, imageMode, null, null, true, false);
         ViewUtils.setTextWithCase(subtitleLabel, subtitle, subtitleUpperCase, subtitleLowerCase);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit, including the initial all-ones value, counts as pending.
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 4 alone makes every block run, so any other bits are dropped.
         mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // executeBindings registers no observables here, and this returns false for every call.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 1 takes an ArticleItem and id 6 a BoxLayout; a wrong type throws ClassCastException and
      // any other id returns false.
      if (1 == variableId) {
         pendingData = (ArticleItem) variable;
         synchronized (this) {
            mDirtyFlags |= 1L;
         }
         notifyPropertyChanged(1);
         requestRebind();
         return true;
      }
      if (6 == variableId) {
         webView = (BoxLayout) variable;
         synchronized (this) {
            mDirtyFlags |= 2L;
         }
         notifyPropertyChanged(6);
         requestRebind();
         return true;
      }
      return false;
   }
}
