/*
 * Keeps a MediatorLiveData flag up to date, recomputing it from whichever input changed. Kind 0
 * receives the selected profiles and reads the current group name from the view model. Other kinds
 * receive the name and read the current selection. In both cases the flag is true only when both
 * inputs pass.
 */
package app.groupchat;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ConversationValidationCallback implements Function1 {
   public final int kind;
   public final MediatorLiveData target;
   public final GroupPropertiesViewModel viewModel;

   public ConversationValidationCallback(MediatorLiveData target, GroupPropertiesViewModel viewModel, int kind) {
      this.kind = kind;
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         Collection profiles = (List)value;
         tb.k.d(profiles);
         CharSequence name;
         boolean valid;
         // Needs at least one profile and a non-blank name, matching the other kind.
         if (!profiles.isEmpty() && (name = (CharSequence)this.viewModel.groupName.getValue()) != null && name.length() != 0
               && !Ic.n_2.l1(name.toString())) {
            valid = true;
         } else {
            valid = false;
         }
         Boolean result = valid;
         // setValue is LiveData's main-thread setter, so this callback has to run on the main
         // thread.
         this.target.setValue(result);
         break;
      }
      default: {
         String name = (String)value;
         Collection profiles;
         boolean valid;
         // A name such as "Team" still gives false while the selection's value is null or empty.
         if (name != null && !Ic.n_2.l1(name) && (profiles = (Collection)this.viewModel.selectedProfiles.getValue()) != null
               && !profiles.isEmpty()) {
            valid = true;
         } else {
            valid = false;
         }
         Boolean result = valid;
         this.target.setValue(result);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
