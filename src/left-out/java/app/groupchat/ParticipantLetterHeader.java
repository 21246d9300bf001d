/*
 * Serves two roles over one fragment's participants list, chosen by kind. Kind 0 maps a list index
 * to a ScrollerLetter holding the upper-cased first character of that participant's name, or
 * returns null. Any other kind replaces the fragment's participants with the given list and
 * returns Unit. The names stored by that second role are what kind 0 later reads by index.
 */
package app.groupchat;

import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;

import app.scroller.ScrollerLetter;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ParticipantLetterHeader implements Function1 {
   public final int kind;
   public final GroupConversationParticipantsFragment owner;

   public ParticipantLetterHeader(GroupConversationParticipantsFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         int index = (Integer)value;
         GroupConversationParticipantsFragment fragment = this.owner;
         int size = fragment.participants.size();
         ScrollerLetter letter = null;
         // An index at or past the end of the list yields null instead of an exception.
         if (index < size) {
            String name = (String)fragment.participants.get(index);
            if (name != null) {
               Character first = Ic.n_2.e1(name);
               if (first != null) {
                  // only letters get a header
                  if (!Character.isLetter(first.charValue())) {
                     first = null;
                  }
                  if (first != null) {
                     // Only letters reach this point. For example, 'b' becomes "B", while a digit
                     // or symbol has already left letter null.
                     String upper = Character.valueOf(Character.toUpperCase(first.charValue())).toString();
                     if (upper != null) {
                        letter = new ScrollerLetter(upper);
                     }
                  }
               }
            }
         }
         return letter;
      }
      default:
         this.owner.participants = (List)value;
         return Unit.INSTANCE;
      }
   }
}
