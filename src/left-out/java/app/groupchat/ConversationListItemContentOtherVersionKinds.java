package app.groupchat;

/*
 * ConversationListItemContent's kinds that nothing in this version constructs: kinds 1 and 2 (the debug channel and
 * source list rows) and the constructor that builds them, which only PollType cases 8 and 9 called; those cases are
 * built only by ScreenContentLambdaOtherVersionKinds and now sit, never compiled, in PollTypeOtherVersionKinds.
 * Moved out verbatim (they name AppDebugChannelAction, app.listactions and app.listitem, which exist nowhere); this
 * version's debug fragments draw their own content. Kept out of the build, never compiled; the class keeps kind 0 (the
 * group editor's participant rows, SwitchLambda kind 15).
 */
import a0.O_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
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
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Source;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ConversationListItemContentOtherVersionKinds {
   private ConversationListItemContentOtherVersionKinds() {}

   /**
    * The constructor of kinds 1 and 2 (PollType cases 8 and 9) and their bodies, under the class they were moved from,
    * with its superclass and the fields they read.
    */
   private static final class ConversationListItemContent extends tb.m_2 {
   public final int kind;
   public final List owner;
   public final List items;
   public final androidx.fragment.app.b_2 profiles;

   public ConversationListItemContent(List owner, List items, androidx.fragment.app.b_2 profiles, int kind) {
      super(4);
      this.kind = kind;
      this.owner = owner;
      this.items = items;
      this.profiles = profiles;
   }

   /** Kind 1: a debug channel row (AppDebugChannelsListFragment). */
   private Object kind1(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch(this.kind) {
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
      }
      return null;
   }

   /** Kind 2 (the default): a debug source row (AppDebugSourcesListFragment). */
   private Object kind2(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch(this.kind) {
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
      return null;
   }
   }
}
