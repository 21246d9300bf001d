/*
 * Renders one row of a lazy profile list. It takes the Profile at the row index from owner, asks
 * the fragment's view model for that profile's item, and draws the item's Content. Every row gets
 * a divider except the last, as counted by items. Before drawing, it computes dirty bits so that
 * an unchanged row can be skipped.
 */
package app.groupchat;

import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class ConversationListItemContent extends tb.m_2 implements sb.p_2 {
   public final int kind;
   public final List owner;
   public final androidx.fragment.app.Fragment profiles;
   public final List items;

   public ConversationListItemContent(List owner, NewGroupConversationPropertiesFragment fragment, List items) {
      super(4);
      this.kind = 0;
      this.owner = owner;
      this.profiles = fragment;
      this.items = items;
   }

   @Override
   public final Object n(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0:
      default: { // kind 0, the only one built (SwitchLambda kind 15); kinds 1 and 2 are in ConversationListItemContentOtherVersionKinds
         androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArg;
         int index = ((Number)indexArg).intValue();
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty;
         // When the caller leaves the scope bits empty, the composer is asked whether the scope
         // changed: 4 marks a changed scope and 2 an unchanged one. index gets 32 or 16 the same
         // way.
         if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }
         if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }
         boolean showDivider = true;
         // Example: with changed 0, an unchanged scope and a changed index, dirty is 2 | 32 = 34.
         // Since 34 & 0x93 = 2, which is not 146, the row is drawn.
         if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Profile profile = (Profile)this.owner.get(index);
            composer.startReplaceGroup(-616126203);
            GroupPropertiesViewModel viewModel = ((NewGroupConversationPropertiesFragment)this.profiles).viewModel;
            if (viewModel == null) {
               tb.k.n("viewModel");
               throw null;
            }
            // no divider under the last item
            viewModel.profileItem(profile).Content(null, index >= this.items.size() - 1 ? false : showDivider, true, composer, 384, 1);
            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
