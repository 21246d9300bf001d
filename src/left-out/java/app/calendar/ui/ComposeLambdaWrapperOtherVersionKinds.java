package app.calendar.ui;

// Kinds of ComposeLambdaWrapper that nothing in this version constructs -- restart lambdas of another version's
// composables -- kept out of the build; this file is never compiled. Each method holds one branch of
// ComposeLambdaWrapper.invoke, moved here line for line. The only construction in src/ and stubs/ is CalendarItem's
// `new ComposeLambdaWrapper(this, agendaItem, usedModifier, changed, 0)` (kind 0, which stays). The Kotlin screens
// these kinds would call back into (ConversationFragment, GroupConversationParticipantsFragment, OriginalMessageItem,
// the app-debug fragments) make their own restart lambdas; the kinds name s0.m_2 and
// app.notifications.ContentNotificationTypeConverter, which exist nowhere, and call those composables in forms they
// don't have.

import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.data.sync.OriginalMessageItem;
import app.notifications.ContentNotificationTypeConverter;
import app.style.CardStyleResolver;
import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment;
import com.renmetix.androidcore.content.appdebug.AppDebugChannelsListFragment;
import com.renmetix.androidcore.content.appdebug.AppDebugSourceDetailsFragment;
import com.renmetix.androidcore.content.appdebug.AppDebugSourcesListFragment;
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;
import com.renmetix.androidcore.engine.database.entity.Source;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

final class ComposeLambdaWrapperOtherVersionKinds {

    private static Object kind1(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
        switch (kind) {
            case 1:
                ((Integer) obj2).getClass();
                ((ConversationFragment) this.first).renderInputOverlay((s0.m_2) this.second, (Modifier) this.third, (Composer) obj, a0.b_2.q(7));
                return Unit.INSTANCE;
        }
    }

    private static Object kind2(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
        switch (kind) {
            case 2:
                ((Integer) obj2).getClass();
                ((GroupConversationParticipantsFragment) this.first).ParticipantsSection((List) this.second, (Modifier) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
        }
    }

    private static Object kind3(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
        switch (kind) {
            case 3:
                ((Integer) obj2).getClass();
                ((OriginalMessageItem) this.first).renderSectionTitle((String) this.second, (Modifier) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
        }
    }

    private static Object kind4(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
        switch (kind) {
            case 4:
                ((Integer) obj2).getClass();
                ((AppDebugArticleDetailsFragment) this.first).ArticleDetailsContent((ArticleCell) this.second, (ChannelContext) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
        }
    }

    private static Object kind5(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
        switch (kind) {
            case 5:
                ((Integer) obj2).getClass();
                ((AppDebugChannelsListFragment) this.first).ChannelsListContent((List) this.second, (String) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
        }
    }

    private static Object kind6(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
        switch (kind) {
            case 6:
                ((Integer) obj2).getClass();
                ((AppDebugSourceDetailsFragment) this.first).SourceDetailsContent((Source) this.second, (CardStyleResolver) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
        }
    }

    private static Object kind7(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
        switch (kind) {
            case 7:
                ((Integer) obj2).getClass();
                ((AppDebugSourcesListFragment) this.first).SourcesListContent((List) this.second, (ChannelContext) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
        }
    }

    private static Object kindDefault(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
        switch (kind) {
            default:
                ((Integer) obj2).getClass();
                // Every kind above 7 lands here, so a new kind needs its own case placed before
                // the default.
                ContentNotificationTypeConverter.render((String) this.first, (String) this.second, (CardStyleResolver) this.third, (Composer) obj, a0.b_2.q(7));
                return Unit.INSTANCE;
        }
    }
}
