/*
 * Re-enters one composable with arguments captured in advance, chosen by kind. Kind 0 calls
 * fragment.PropertiesContent and kind 1 calls fragment.PropertiesHeader, both with the captured
 * Modifier. Any other kind calls ConversationTypeConverter.ClickableContent with a click callback
 * and a ComposableLambda. The changedArg passed in is ignored; the captured flags are used
 * instead.
 */
package app.groupchat;

import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;

import I4.ConversationTypeConverter;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class NewGroupPropertiesContent implements Function2 {
   public final int kind;
   /**
    * Typed as Object because its meaning depends on kind: it holds the fragment for kinds 0 and 1
    * and the Function0 click callback otherwise. state likewise holds either a Modifier or a
    * ComposableLambda.
    */
   public final Object fragment;
   public final Object state;
   public final int flags;

   public NewGroupPropertiesContent(int flags, int kind, Object fragment, Object state) {
      this.kind = kind;
      this.fragment = fragment;
      this.state = state;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         NewGroupConversationPropertiesFragment fragment = (NewGroupConversationPropertiesFragment)this.fragment;
         Modifier modifier = (Modifier)this.state;
         Composer composer = (Composer)composerArg;
         // flags | 1 forces the lowest bit on before a0.b_2.q, so flags 6 becomes 7 and flags 7
         // stays 7.
         fragment.PropertiesContent(modifier, composer, a0.b_2.q(this.flags | 1));
         break;
      }
      case 1: {
         NewGroupConversationPropertiesFragment fragment = (NewGroupConversationPropertiesFragment)this.fragment;
         Modifier modifier = (Modifier)this.state;
         Composer composer = (Composer)composerArg;
         fragment.PropertiesHeader(modifier, composer, a0.b_2.q(this.flags | 1));
         break;
      }
      default: {
         Function0 onClick = (Function0)this.fragment;
         ComposableLambda content = (ComposableLambda)this.state;
         Composer composer = (Composer)composerArg;
         ConversationTypeConverter.ClickableContent(onClick, content, composer, a0.b_2.q(this.flags | 1));
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
