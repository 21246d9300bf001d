/*
 * Packs the arguments of one of five composable calls into a single Function2 object, which
 * replays that call when invoked with a Composer. A constructor stores up to three typed arguments
 * in primary, secondary and tertiary, plus the shared modifier and changed flags, and variant
 * picks which call invoke makes. Each case casts the three slots back to the types its call takes,
 * so the constructor arguments must match the chosen variant.
 */
package app.article2;

import androidx.compose.runtime.MutableState;
import a0.b_2;
import androidx.compose.runtime.Composer;
import applock.PinAuthStatus;
import app.channels.ArticleCell;
import app.data.sync.OriginalMessageItem;
import app.forms.view.ImageMediaItem;
import app.list.ListContent;
import app.registry.ProfileCollectionTypeConverters;
import app.style.CardStyleResolver;
import app.ui.ConversationTypeConverter;
import F.u_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;

import java.util.List;
import kotlin.Unit;

public final class DispatchingComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 3 each have their own case, and any other value falls to
     * the default, the PIN authentication content.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Modifier modifier;
    /**
     * Captured at construction; invoke always sets bit 0 before passing them on through b_2.q, so
     * 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    // variant 1
    public DispatchingComposable(OriginalMessageItem originalMessageItem, ImageMediaItem imageMediaItem, Modifier modifier, Function1 function1, int changedFlags) {
        this.variant = 1;
        this.primary = originalMessageItem;
        this.secondary = imageMediaItem;
        this.tertiary = function1;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    // variant chosen by the caller
    public DispatchingComposable(Object primary, Object secondary, Object tertiary, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    // variant 3
    public DispatchingComposable(String text, Modifier modifier, TextStyle style, u_2 scope, int changedFlags) {
        this.variant = 3;
        this.primary = text;
        this.modifier = modifier;
        this.secondary = style;
        this.tertiary = scope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                ArticleCell articleCell = (ArticleCell) this.primary;
                CardStyleResolver cardStyleResolver = (CardStyleResolver) this.secondary;
                MutableState menuState = (MutableState) this.tertiary;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ProfileCollectionTypeConverters.renderCellMenu(articleCell, cardStyleResolver, menuState, this.modifier, composer, b_2.q(this.changedFlags | 1));
                break;
            case 1:
                OriginalMessageItem originalMessageItem = (OriginalMessageItem) this.primary;
                ImageMediaItem imageMediaItem = (ImageMediaItem) this.secondary;
                Function1 function1 = (Function1) this.tertiary;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                originalMessageItem.renderImageAttachment(imageMediaItem, this.modifier, function1, composer2, b_2.q(this.changedFlags | 1));
                break;
            case 2:
                List list = (List) this.primary;
                Function1 firstCallback = (Function1) this.secondary;
                Function1 secondCallback = (Function1) this.tertiary;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ListContent.renderList(list, firstCallback, secondCallback, this.modifier, composer3, b_2.q(this.changedFlags | 1));
                break;
            case 3:
                String text = (String) this.primary;
                TextStyle style = (TextStyle) this.secondary;
                u_2 scope = (u_2) this.tertiary;
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ConversationTypeConverter.renderText(text, this.modifier, style, scope, composer4, b_2.q(this.changedFlags | 1));
                break;
            // Reached by any variant other than 0 to 3, for example 4 or -1, so all of those cast
            // primary to LocalAuthenticationFragment.
            default:
                LocalAuthenticationFragment localAuthenticationFragment = (LocalAuthenticationFragment) this.primary;
                String authText = (String) this.secondary;
                PinAuthStatus pinAuthStatus = (PinAuthStatus) this.tertiary;
                Composer composer5 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                localAuthenticationFragment.pinAuthContent(authText, pinAuthStatus, this.modifier, composer5, b_2.q(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
