/*
 * Holds the arguments of one of three deferred composable calls and replays that call when invoked
 * with a Composer. Each constructor records a classId (0, 1 or 2) that selects the call, plus
 * target, flag, argument and flags. invoke switches on classId, casts target and argument back to
 * the types that constructor took, and calls ParticipantItem, SignInContent or
 * ViewUtils.ThemedTextStyles. The second invoke argument is never read, and every branch returns
 * Unit.INSTANCE.
 */
package app.editgroup;

import app.style.CardStyleResolver;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DeferredContent implements Function2 {
    /**
     * Chooses the invoke branch: 0 comes from the fragment-and-profile constructor, 1 from the
     * local authentication constructor and 2 from the card style constructor.
     */
    public final int classId;
    public final Object target;
    public final boolean flag;
    /**
     * Second object handed on: a Profile for case 0, a Modifier for case 1 and a ComposableLambda
     * for case 2; its cast in invoke must match the constructor that set it.
     */
    public final Object argument;
    public final int flags;

    public DeferredContent(LocalAuthenticationFragment localAuthenticationFragment, boolean z, Modifier modifier, int i) {
        this.classId = 1;
        this.target = localAuthenticationFragment;
        this.flag = z;
        this.argument = modifier;
        this.flags = i;
    }

    public DeferredContent(EditGroupConversationPropertiesFragment editGroupConversationPropertiesFragment, Profile profile, boolean z, int i) {
        this.classId = 0;
        this.target = editGroupConversationPropertiesFragment;
        this.argument = profile;
        this.flag = z;
        this.flags = i;
    }

    /**
     * Of the two ints, only i2 is stored in flags; case 2 passes it as the last ThemedTextStyles
     * argument.
     */
    public DeferredContent(CardStyleResolver cardStyleResolver, boolean z, ComposableLambda composableLambda, int i, int i2) {
        this.classId = 2;
        this.target = cardStyleResolver;
        this.flag = z;
        this.argument = composableLambda;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch relies on classId matching the constructor that filled target and argument,
        // otherwise the casts below fail with ClassCastException.
        switch (classId) {
            case 0: {
                EditGroupConversationPropertiesFragment fragment = (EditGroupConversationPropertiesFragment) this.target;
                Profile participant = (Profile) this.argument;
                Composer composer = (Composer) obj;
                // Bit 0 of flags is set before the value goes through a0.b_2.q, e.g. 4 becomes 5;
                // the result is the int passed to ParticipantItem.
                int changed = a0.b_2.q(flags | 1);
                fragment.ParticipantItem(participant, flag, composer, changed);
                break;
            }
            case 1: {
                LocalAuthenticationFragment fragment = (LocalAuthenticationFragment) this.target;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                int changed = a0.b_2.q(flags | 1);
                fragment.SignInContent(flag, modifier, composer, changed);
                break;
            }
            default: {
                CardStyleResolver style = (CardStyleResolver) this.target;
                ComposableLambda content = (ComposableLambda) this.argument;
                Composer composer = (Composer) obj;
                // Unlike cases 0 and 1, this int starts from the fixed 385 rather than from flags,
                // and flags is passed separately as the final argument.
                int changed = a0.b_2.q(385);
                ViewUtils.ThemedTextStyles(style, flag, content, composer, changed, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
