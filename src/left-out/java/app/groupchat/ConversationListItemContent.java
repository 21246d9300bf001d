package app.groupchat;

import a0.O_2;
import androidx.compose.runtime.MutableState;

import app.actions2.TopBarPage;
import app.article.ArticleContentLambda;
import app.debug.AppDebugChannelAction;
import app.debug.ArticleListViewModel;
import app.editgroup.ComposeSlotLambda;
import app.listactions.ChannelActionLambda;
import app.listitem.ContentNotificationTypeConverter;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

import com.renmetix.androidcore.content.appdebug.AppDebugChannelsListFragment;
import com.renmetix.androidcore.content.appdebug.AppDebugSourcesListFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.Source;

import kotlin.Unit;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Draws one row of a lazy list; kind 0 shows profiles, 1 debug channels, 2 debug sources.
 */
public final class ConversationListItemContent extends tb.m_2 implements sb.p_2 {
   public final int kind;
   public final List owner;
   /**
    * Despite the name, this holds the fragment that owns the row.
    */
   public final androidx.fragment.app.b_2 profiles;
   public final List items;

   public ConversationListItemContent(List owner, NewGroupConversationPropertiesFragment fragment, List items) {
      super(4);
      this.kind = 0;
      this.owner = owner;
      this.profiles = fragment;
      this.items = items;
   }

   public ConversationListItemContent(List owner, List items, androidx.fragment.app.b_2 profiles, int kind) {
      super(4);
      this.kind = kind;
      this.owner = owner;
      this.items = items;
      this.profiles = profiles;
   }

   @Override
   public final Object n(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2)scopeArg;
         int index = ((Number)indexArg).intValue();
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty;
         // Compares the item scope only when the caller left its bits unknown: 4 means changed, 2
         // means same.
         if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }
         if ((changed & 0x30) == 0) {
            // Same for the index in bits 4 and 5: 32 means changed, 16 means same.
            dirty |= composer.changed(index) ? 32 : 16;
         }
         boolean showDivider = true;
         // 146 is 0x92: both inputs unchanged and the skip bit clear, so the row may be skipped.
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
      case 1: {
         androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2)scopeArg;
         int index = ((Number)indexArg).intValue();
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         AppDebugChannelsListFragment fragment = (AppDebugChannelsListFragment)this.profiles;
         int dirty;
         if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }
         if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }
         if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Channel channel = (Channel)this.owner.get(index);
            composer.startReplaceGroup(-1333706232);
            boolean isLast;
            // T gives the last index of items; that row is marked last, gets no divider, and
            // ListRow receives it for shaping the ends.
            if (index == eb.p_2.T(this.items)) {
               isLast = true;
            } else {
               isLast = false;
            }
            boolean isFirst = index == 0;
            composer.startReplaceGroup(788263595);
            // The producer is remembered and rebuilt only when the fragment or channel changes, so
            // state is not restarted on each recompose.
            boolean producerChanged = composer.changed(fragment) | composer.changed(channel);
            Object producer = composer.rememberedValue();
            O_2 empty = a0.j.a;
            if (producerChanged || producer == empty) {
               producer = new AppDebugChannelAction(fragment, channel, null);
               composer.updateRememberedValue(producer);
            }
            Function2 producerBlock = (Function2)producer;
            composer.endReplaceGroup();
            // State produced per channel drives the row's slot content.
            MutableState state = androidx.compose.runtime.d_2.h(composer, producerBlock);
            ArticleListViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
               tb.k.n("viewModel");
               throw null;
            }
            TopBarPage theme = viewModel.theme;
            composer.startReplaceGroup(788275264);
            boolean clickChanged = composer.changed(fragment) | composer.changed(channel);
            Object click = composer.rememberedValue();
            // The click lambda is cached the same way, giving ListRow the same instance across
            // recompositions.
            if (clickChanged || click == empty) {
               click = new ChannelActionLambda(fragment, channel, 3);
               composer.updateRememberedValue(click);
            }
            Function0 onClick = (Function0)click;
            composer.endReplaceGroup();
            ContentNotificationTypeConverter.ListRow(isLast, isFirst, theme, onClick, i0.d_2.d(40591519, new ArticleContentLambda(6, channel, state), composer), composer, 24576);
            composer.startReplaceGroup(788354366);
            if (!isLast) {
               // Dividers are inset 16 at the sides and use the theme separator color.
               Modifier dividerModifier = androidx.compose.foundation.layout.a_2.m(n0.o_2.a, 16, 0.0F, 2);
               ArticleListViewModel styleSource = fragment.viewModel;
               if (styleSource == null) {
                  tb.k.n("viewModel");
                  throw null;
               }
               CardStyleResolver style = styleSource.theme;
               E0.c_2.I(androidx.compose.foundation.a_2.b(dividerModifier, u0.l_2.c(style.getColor(ThemeColorKey.SEPARATOR_COLOR)),
                     u0.l_2.a), 0L, 0.0F, 0.0F, composer, 0, 14);
            }
            composer.endReplaceGroup();
            // Closes the two groups opened for this row; an unequal number of S and p calls breaks
            // the composition.
            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      default: {
         androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2)scopeArg;
         int index = ((Number)indexArg).intValue();
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         AppDebugSourcesListFragment fragment = (AppDebugSourcesListFragment)this.profiles;
         int dirty;
         if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }
         if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }
         if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Source source = (Source)this.owner.get(index);
            composer.startReplaceGroup(824933437);
            boolean isLast;
            if (index == eb.p_2.T(this.items)) {
               isLast = true;
            } else {
               isLast = false;
            }
            boolean isFirst = index == 0;
            ArticleListViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
               tb.k.n("viewModel");
               throw null;
            }
            TopBarPage theme = viewModel.theme;
            composer.startReplaceGroup(-2051591975);
            // Unlike the channel row, the source uses an instance check for the cache key, not an
            // equality check.
            boolean clickChanged = composer.changed(fragment) | composer.changed(source);
            Object click = composer.rememberedValue();
            if (clickChanged || click == a0.j.a) {
               click = new ChannelActionLambda(fragment, source, 4);
               composer.updateRememberedValue(click);
            }
            Function0 onClick = (Function0)click;
            composer.endReplaceGroup();
            ContentNotificationTypeConverter.ListRow(isLast, isFirst, theme, onClick, i0.d_2.d(833845154, new ComposeSlotLambda(source, 6), composer), composer, 24576);
            // The sources row has no produced state; its slot shows only the source.
            composer.startReplaceGroup(-2051549192);
            if (!isLast) {
               Modifier dividerModifier = androidx.compose.foundation.layout.a_2.m(n0.o_2.a, 16, 0.0F, 2);
               ArticleListViewModel styleSource = fragment.viewModel;
               if (styleSource == null) {
                  tb.k.n("viewModel");
                  throw null;
               }
               CardStyleResolver style = styleSource.theme;
               E0.c_2.I(androidx.compose.foundation.a_2.b(dividerModifier, u0.l_2.c(style.getColor(ThemeColorKey.SEPARATOR_COLOR)),
                     u0.l_2.a), 0L, 0.0F, 0.0F, composer, 0, 14);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
