/*
 * Composes a group conversation's participant list in two layers, chosen by kind. Any kind other
 * than 0 wraps the content in AppTheme with the view model's theme, passing what i0.d_2.d makes
 * from a new kind-0 instance. Kind 0 reads the selected profiles as Compose state, turns insets
 * and density into start and end paddings, and calls fragment.ParticipantList with them. Both
 * layers skip their work when the changed bits report nothing new.
 */
package app.groupchat;

import F.C0_2;
import F.Z_2;

import N0.o0_2;

import androidx.compose.runtime.State;

import app.ui.util.ViewUtils;

import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;

import kotlin.Unit;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ParticipantsListContent implements Function2 {
   public final int kind;
   public final GroupConversationParticipantsFragment fragment;

   public ParticipantsListContent(GroupConversationParticipantsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      GroupConversationParticipantsFragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // When the low two bits equal 2, the caller reports no change. The group is then skipped,
         // but only if the composer also allows skipping.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            GroupPropertiesViewModel viewModel = fragment.viewModel;
            // The view model must be set before composition. If it is null and tb.k.n returns,
            // throw null raises a NullPointerException.
            if (viewModel == null) {
               tb.k.n("viewModel");
               throw null;
            }

            State selectedState = Q6.a_2.O(viewModel.selectedProfiles, composer);
            WeakHashMap insetsCache = C0_2.w;
            Z_2 insets = F.c_2.f(F.b_2.e(composer).k, composer);
            k1.m_2 density = (k1.m_2)composer.consume(o0_2.n);
            // Reading the state value here ties this composition to selectedProfiles, so a new
            // selection recomposes the list.
            List selected = (List)selectedState.getValue();
            // horizontal padding taken from the insets
            float startPadding = androidx.compose.foundation.layout.a_2.e(insets, density);
            float endPadding = androidx.compose.foundation.layout.a_2.d(insets, density);
            // Only the start and end edges get the inset-derived padding; top and bottom stay at
            // zero.
            fragment.ParticipantList(selected, androidx.compose.foundation.layout.a_2.o(n0.o_2.a, startPadding, 0.0F, endPadding, 0.0F, 10), composer, 0);
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            GroupPropertiesViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
               tb.k.n("viewModel");
               throw null;
            }

            ViewUtils.AppTheme(viewModel.getTheme(), false, i0.d_2.d(-441675394, new ParticipantsListContent(fragment, 0), composer), composer, 384, 2);
         }

         return unit;
      }
      }
   }
}
