/*
 * Binds one article item and an author layout to an author card: an avatar image, header, name,
 * role and title texts, a separator line and a click listener on the outer layout. setVariable
 * stores the item (id 1) or the layout (id 6) in inherited fields, sets dirty bit 1 or 2 and
 * requests a rebind, while invalidateAll sets bit 4, which stands for every input. executeBindings
 * takes and clears the flags under the lock, reads fresh values from both inputs, then updates
 * only the view groups whose bits are set. Bits 1 or 4 drive visibility and the listener, bits 2
 * or 4 drive styles, gravity and separator, and any of the three drives texts and the avatar.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.android.CircularImageView;

import adapters.BackgroundAdapters;
import app.article.ArticleItem;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.channels.SocialArticleNode;
import app.ui.binding.BindingBase;
import app.layout.card.AuthorLayout;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

public class AuthorAvatarBinding extends CommonBinding {
   /**
    * Puts the two views that have no binding expression into slots 8 and 9 of the array that
    * mapBindings fills.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created on the first bind that has an item and kept afterwards; each such bind sets its m to
    * the current article.
    */
   public com.google.android.material.datepicker.j clickListener;
   /**
    * Starts with every bit set until the constructor's invalidateAll replaces it with bit 4; it is
    * only read or written inside synchronized (this) blocks, so bits set by setVariable on another
    * thread are not lost.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout mboundView0;
   public final ConstraintLayout mboundView2;
   public final TextView mboundView3;
   public final TextView mboundView4;
   public final View mboundView7;

   static {
      sViewsWithIds.put(R.id.avatar_container, 8);
      sViewsWithIds.put(R.id.card_details, 9);
   }

   public AuthorAvatarBinding(View view) {
      // The view tree is collected into 10 slots, and slots 8 and 9 come from sViewsWithIds.
      this(view, BindingBase.mapBindings(view, 10, null, sViewsWithIds));
   }

   // Receives the views collected by mapBindings.
   private AuthorAvatarBinding(View view, Object[] bindings) {
      // Slots 1, 4 and 3 go to the superclass, which exposes them as the footer image and the
      // header and root text views used below.
      super(null, view, (CircularImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
      ConstraintLayout contentLayout = (ConstraintLayout) bindings[8];
      LinearLayout textContainer = (LinearLayout) bindings[9];
      ((CircularImageView) this.footer).setTag(null);
      ((TextView) this.header).setTag(null);
      mboundView0 = (ConstraintLayout) bindings[0];
      mboundView0.setTag(null);
      mboundView2 = (ConstraintLayout) bindings[2];
      mboundView2.setTag(null);
      // Field suffixes do not follow slot numbers: mboundView3 holds slot 5 and mboundView4 holds
      // slot 6.
      mboundView3 = (TextView) bindings[5];
      mboundView3.setTag(null);
      mboundView4 = (TextView) bindings[6];
      mboundView4.setTag(null);
      mboundView7 = (View) bindings[7];
      mboundView7.setTag(null);
      ((TextView) this.root).setTag(null);
      setRootTag(view);
      // Marking everything dirty here makes the first executeBindings fill every view, not only
      // those whose input is set later.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and reset in one locked step, so bits set while this pass runs
      // survive for the next pass instead of being wiped.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      // Dirty bits: 1 = item, 2 = author layout, 4 = everything.
      ArticleItem article = (ArticleItem) viewModel;
      AuthorLayout layout = (AuthorLayout) content;
      // Non-zero when the item, the layout or everything changed. Example: after only
      // setVariable(1, item) the flags are 1, so this is 1, the layout styles below fall to their
      // defaults, and only the text, image, visibility and listener blocks run.
      long itemOrLayoutFlags = dirtyFlags & 7L;
      String role;
      String title;
      boolean endAligned;
      boolean nameUpperCase;
      boolean roleUpperCase;
      int headerGravity;
      boolean titleLowerCase;
      String name;
      com.google.android.material.datepicker.j listener;
      boolean headerLowerCase;
      boolean nameVisible;
      boolean roleVisible;
      boolean separatorVisible;
      int separatorColor;
      boolean titleUpperCase;
      String header;
      TextStyle roleStyle;
      boolean headerVisible;
      String avatarUrl;
      LocalImageResource avatarFallback;
      boolean nameLowerCase;
      boolean roleLowerCase;
      TextStyle titleStyle;
      boolean headerUpperCase;
      TextStyle nameStyle;
      TextStyle headerStyle;
      if (itemOrLayoutFlags != 0L) {
         // A null item leaves every item value null or false.
         if (article != null) {
            role = article.getRole();
            ArticleCell cell = article.cell;
            SocialArticleNode socialNode;
            // The avatar URL comes only from a cell that is a SocialArticleNode; any other cell
            // type, or a null cell, gives a null URL.
            if (cell instanceof SocialArticleNode) {
               socialNode = (SocialArticleNode) cell;
            } else {
               socialNode = null;
            }
            if (socialNode != null) {
               avatarUrl = socialNode.getPicture();
            } else {
               avatarUrl = null;
            }
            title = article.getTitle();
            name = article.getName();
            header = article.getHeader();
            headerVisible = article.isVisible();
         } else {
            role = null;
            avatarUrl = null;
            title = null;
            name = null;
            header = null;
            headerVisible = false;
         }
         if (itemOrLayoutFlags != 0L) {
            if (headerVisible) {
               // Bit 0x40 marks a visible header and 0x20 a hidden one; 0x20 is read later to
               // decide where the title's visibility comes from.
               dirtyFlags |= 0x40L;
            } else {
               dirtyFlags |= 0x20L;
            }
         }
         if (layout != null) {
            // A missing theme flag reads as false, as does the upper-case flag below.
            Boolean lowerCase = layout.getBoolean(ThemeColorKey.LOWER_CASE_AUTHOR);
            if (lowerCase != null) {
               titleLowerCase = lowerCase;
            } else {
               titleLowerCase = false;
            }
            nameLowerCase = layout.isNameLowerCase();
            headerLowerCase = layout.isHeaderLowerCase();
            roleLowerCase = layout.isRoleLowerCase();
            Boolean upperCase = layout.getBoolean(ThemeColorKey.UPPER_CASE_AUTHOR);
            if (upperCase != null) {
               titleUpperCase = upperCase;
            } else {
               titleUpperCase = false;
            }
            ContextNode context = layout.context;
            // The fallback starts as the local avatar_fallback image. If the theme names another
            // icon and the channel data resolves it for the current locale, that icon is used,
            // with avatar_fallback as its own fallback; an unresolved name keeps the default.
            avatarFallback = new LocalImageResource("avatar_fallback", null);
            String fallbackName = layout.getString(ThemeColorKey.AVATAR_FALL_BACK);
            if (fallbackName != null) {
               LocalImageResource resolvedIcon = context.getChannelData().resolveIcon(fallbackName, context.getLocaleSettings().localeCode);
               LocalImageResource combinedIcon;
               if (resolvedIcon != null) {
                  combinedIcon = LocalImageResource.withFallback(resolvedIcon, avatarFallback);
               } else {
                  combinedIcon = null;
               }
               if (combinedIcon != null) {
                  avatarFallback = combinedIcon;
               }
            }
            roleUpperCase = layout.isRoleUpperCase();
            headerUpperCase = layout.isHeaderUpperCase();
            nameUpperCase = layout.isNameUpperCase();
         } else {
            roleUpperCase = false;
            titleLowerCase = false;
            titleUpperCase = false;
            headerUpperCase = false;
            // With no layout the avatar gets no fallback at all and every case flag is false.
            avatarFallback = null;
            nameUpperCase = false;
            nameLowerCase = false;
            headerLowerCase = false;
            roleLowerCase = false;
         }
         // Visibility flags and the listener are taken only when bit 1 or 4 is set and an item
         // exists; otherwise the listener is null and is passed that way to
         // setOnClickListenerOrNull.
         if ((dirtyFlags & 5L) != 0L && article != null) {
            nameVisible = article.isNameVisible();
            roleVisible = article.isRoleVisible();
            listener = clickListener;
            if (listener == null) {
               listener = new com.google.android.material.datepicker.j(24);
               clickListener = listener;
            }
            listener.m = article;
         } else {
            listener = null;
            nameVisible = false;
            roleVisible = false;
         }
         long layoutFlags = dirtyFlags & 6L;
         // layoutFlags is masked with 6, so it is never negative: layoutChanged is 1 when bit 2 or
         // 4 is set and 0 otherwise.
         int layoutChanged = layoutFlags < 0L ? -1 : layoutFlags == 0L ? 0 : 1;
         if (layoutChanged != 0) {
            if (layout != null) {
               separatorColor = layout.getColor(ThemeColorKey.SEPARATOR_COLOR);
               separatorVisible = layout.isSeparatorVisible();
               endAligned = layout.isEndAligned();
               roleStyle = layout.getSecondaryTextStyle();
               headerStyle = layout.getHeaderTextStyle();
               titleStyle = layout.getTitleTextStyle();
               nameStyle = layout.getPrimaryTextStyle();
            } else {
               endAligned = false;
               separatorColor = 0;
               roleStyle = null;
               separatorVisible = false;
               headerStyle = null;
               titleStyle = null;
               nameStyle = null;
            }
            int alignEnd;
            if (endAligned) {
               alignEnd = 1;
            } else {
               alignEnd = 0;
            }
            dirtyFlags = layoutChanged != 0 ? dirtyFlags | (alignEnd != 0 ? 16L : 8L) : dirtyFlags;
            // 8388613 and 8388611 equal Android's Gravity.END and Gravity.START, so an end-aligned
            // layout moves the header text to the end edge.
            headerGravity = alignEnd != 0 ? 8388613 : 8388611;
         } else {
            nameStyle = null;
            endAligned = false;
            titleStyle = null;
            separatorColor = 0;
            roleStyle = null;
            separatorVisible = false;
            // When only the item changed, styles stay null and gravity 0, but the style block
            // below is skipped by its own test on bits 2 and 4, so these defaults are never
            // applied.
            headerGravity = 0;
            headerStyle = null;
         }
      } else {
         nameUpperCase = false;
         nameStyle = null;
         titleLowerCase = false;
         titleUpperCase = false;
         headerGravity = 0;
         headerUpperCase = false;
         headerLowerCase = false;
         role = null;
         name = null;
         roleLowerCase = false;
         title = null;
         header = null;
         headerStyle = null;
         nameLowerCase = false;
         roleUpperCase = false;
         endAligned = false;
         listener = null;
         titleStyle = null;
         headerVisible = false;
         separatorColor = 0;
         roleStyle = null;
         avatarUrl = null;
         avatarFallback = null;
         nameVisible = false;
         roleVisible = false;
         separatorVisible = false;
      }
      // The title shows when the layout is end-aligned. With a hidden header (bit 0x20) it asks
      // the layout directly; otherwise it uses endAligned from above, which is false unless bit 2
      // or 4 was set.
      boolean titleVisible = (dirtyFlags & 0x20L) != 0L && layout != null ? layout.isEndAligned() : endAligned;
      long bindFlags = dirtyFlags & 7L;
      boolean headerRowVisible;
      if (bindFlags != 0L) {
         // The header row stays visible if either the header or the title is shown; a hidden
         // header with an end-aligned layout gives true.
         headerRowVisible = headerVisible ? true : titleVisible;
      } else {
         headerRowVisible = false;
      }
      // Texts and the avatar are rebound for any change of item, layout or everything, because
      // each mixes item values with the layout's case flags or fallback.
      if (bindFlags != 0L) {
         ViewUtils.loadImageUrl((CircularImageView) this.footer, avatarUrl, avatarFallback, null, null, null, false, false);
         ViewUtils.setTextWithCase((TextView) this.header, header, headerUpperCase, headerLowerCase);
         ViewUtils.setVisible(mboundView2, headerRowVisible);
         ViewUtils.setTextWithCase(mboundView3, name, nameUpperCase, nameLowerCase);
         ViewUtils.setTextWithCase(mboundView4, role, roleUpperCase, roleLowerCase);
         ViewUtils.setTextWithCase((TextView) this.root, title, titleUpperCase, titleLowerCase);
      }
      if ((dirtyFlags & 6L) != 0L) {
         ((TextView) this.header).setGravity(headerGravity);
         ViewUtils.applyTextStyle((TextView) this.header, headerStyle);
         // The outer layout's background is reset to colour 0 on every style pass.
         BackgroundAdapters.setBackgroundColor(0, mboundView0);
         ViewUtils.applyTextStyle(mboundView3, nameStyle);
         ViewUtils.applyTextStyle(mboundView4, roleStyle);
         SeparatorBindings.setColor(mboundView7, separatorColor);
         ViewUtils.setVisible(mboundView7, separatorVisible);
         ViewUtils.setVisible((TextView) this.root, titleVisible);
         ViewUtils.applyTextStyle((TextView) this.root, titleStyle);
      }
      // Visibility and the listener depend only on the item, so they run for bits 1 and 4.
      if ((dirtyFlags & 5L) != 0L) {
         ViewUtils.setVisible((TextView) this.header, headerVisible);
         ViewUtils.setOnClickListenerOrNull(mboundView0, listener);
         ViewUtils.setVisible(mboundView3, nameVisible);
         ViewUtils.setVisible(mboundView4, roleVisible);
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
         // Bit 4 replaces any other bits, since it already makes every block in executeBindings
         // run.
         mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // executeBindings registers no observables in this binding, and this returns false for every
      // call.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 1 takes an ArticleItem and id 6 an AuthorLayout; a value of another type throws
      // ClassCastException, and any other id returns false.
      if (1 == variableId) {
         viewModel = (ArticleItem) variable;
         synchronized (this) {
            mDirtyFlags |= 1L;
         }
         notifyPropertyChanged(1);
         requestRebind();
         return true;
      }
      if (6 == variableId) {
         content = (AuthorLayout) variable;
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
