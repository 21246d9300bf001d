package app.calendar.ui;

import app.channels.AgendaItem;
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

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * One class serves several composable restart lambdas; kind picks which render call runs with the
 * three captured values.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The changed argument is accepted but not stored; each case passes its own fixed flag value
     * instead.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                ((CalendarItem) this.first).renderCalendarItem((AgendaItem) this.second, (Modifier) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ((ConversationFragment) this.first).renderInputOverlay((s0.m_2) this.second, (Modifier) this.third, (Composer) obj, a0.b_2.q(7));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ((GroupConversationParticipantsFragment) this.first).ParticipantsSection((List) this.second, (Modifier) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                ((OriginalMessageItem) this.first).renderSectionTitle((String) this.second, (Modifier) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                ((AppDebugArticleDetailsFragment) this.first).ArticleDetailsContent((ArticleCell) this.second, (ChannelContext) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                ((AppDebugChannelsListFragment) this.first).ChannelsListContent((List) this.second, (String) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                ((AppDebugSourceDetailsFragment) this.first).SourceDetailsContent((Source) this.second, (CardStyleResolver) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                ((AppDebugSourcesListFragment) this.first).SourcesListContent((List) this.second, (ChannelContext) this.third, (Composer) obj, a0.b_2.q(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Every kind above 7 lands here, so a new kind needs its own case placed before
                // the default.
                ContentNotificationTypeConverter.render((String) this.first, (String) this.second, (CardStyleResolver) this.third, (Composer) obj, a0.b_2.q(7));
                return Unit.INSTANCE;
        }
    }
}
