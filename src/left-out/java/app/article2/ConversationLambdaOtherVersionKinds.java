// app.article2.ConversationLambda's variants 1 to 3 with their constructors, which nothing in this version constructs:
// only variant 0 is built (J9.v_2, the restart block of ContentConverter.ToolbarItems); a grep of src/ and stubs/ finds
// no other app.article2.ConversationLambda constructor call (app.conversation's ConversationLambda is another class).
// Variant 1 takes an animation.AnimationState, which exists nowhere; 2 and 3 call ConversationFragment.FileLink and
// GroupConversationParticipantsFragment.ParticipantRow in another version's form. Moved out verbatim; kept out of the
// build, never compiled. In ConversationLambda variant 0 is now the default.
package app.article2;

import animation.AnimationState;
import app.forms.view.FileLinkMediaItem;
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import app.registry.ProfileCollectionTypeConverters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.style.IconType;
import app.style.LocalImageResource;
import app.channels.ArticleCell;
import kotlin.Unit;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.style.CardStyleResolver;
import androidx.compose.ui.Modifier;

final class ConversationLambdaOtherVersionKinds {
    private ConversationLambdaOtherVersionKinds() {
    }

    static final class ConversationLambda {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    public final Object fourth;

    /**
     * Always builds variant 3, the participant row; int i is ignored.
     */
    public ConversationLambda(GroupConversationParticipantsFragment groupConversationParticipantsFragment, Profile profile, LocalImageResource localImageResource, Modifier modifierChain, Function0 function0, int i) {
        this.variant = 3;
        this.first = groupConversationParticipantsFragment;
        this.second = profile;
        this.third = localImageResource;
        this.modifier = modifierChain;
        this.fourth = function0;
    }

    /**
     * Always builds variant 1; note the article cell goes to second and the animation state to
     * first.
     */
    public ConversationLambda(ArticleCell articleCell, AnimationState animationState, Modifier modifierChain, CardStyleResolver cardStyleResolver, IconType iconType, int i) {
        this.variant = 1;
        this.second = articleCell;
        this.first = animationState;
        this.modifier = modifierChain;
        this.third = cardStyleResolver;
        this.fourth = iconType;
    }

    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 1:
                ArticleCell articleCell2 = (ArticleCell) this.second;
                AnimationState animationState = (AnimationState) this.first;
                CardStyleResolver cardStyleResolver2 = (CardStyleResolver) this.third;
                IconType iconType = (IconType) this.fourth;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                ProfileCollectionTypeConverters.renderProfiles(articleCell2, animationState, this.modifier, cardStyleResolver2, iconType, composer3, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ConversationFragment conversationFragment = (ConversationFragment) this.first;
                FileLinkMediaItem fileLinkMediaItem = (FileLinkMediaItem) this.second;
                String str = (String) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                conversationFragment.FileLink(fileLinkMediaItem, this.modifier, str, function1, composer4, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any variant other than 0 to 2 is taken as the participant row.
            default:
                GroupConversationParticipantsFragment fragment = (GroupConversationParticipantsFragment) this.first;
                Profile participant = (Profile) this.second;
                LocalImageResource currentUser = (LocalImageResource) this.third;
                Function0<Unit> function0 = (Function0) this.fourth;
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                fragment.ParticipantRow(participant, currentUser, this.modifier, function0, composer5, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
        return null;
    }
    }
}
