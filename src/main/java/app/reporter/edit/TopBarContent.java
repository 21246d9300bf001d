package app.reporter.edit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SendKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.renmetix.androidcore.content.reporter.EditPostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The edit-post screen's composable bodies that take no receiver (new file, written from its two callers); kind picks
 * the body, fragment is the screen they belong to.
 * Kind 4: the icon inside the top bar's send button (ArticleContentLambda 3 wraps it in an IconButton that is enabled
 * while a draft exists): the filled send icon with no content description, as EditPostFragment.TopBarSection draws it.
 * Kind 5 and any other kind: the screen inside the reporter theme (ScreenContentLambda 5, which EditPostInitializer
 * sets as the ComposeView's content): the fragment's scaffold with its top bar and the form.
 */
public final class TopBarContent implements Function2 {
    public final EditPostFragment fragment;
    public final int kind;

    public TopBarContent(EditPostFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changed).intValue();
        // Same guard as the other merged bodies: unchanged inputs and a skipping composer skip the group.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 4:
                // Icon(Icons.Filled.Send, null): modifier and tint left to their defaults (mask 12), so the icon takes
                // the content colour, which the IconButton dims while saving is disabled. 48: the null description
                // is static.
                R.u0_2.a(SendKt.getSend(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 12);
                break;
            default:
                // Guess: the screen content is the fragment's own scaffold (its top bar, with the back and send
                // buttons, over the title, location and content sections), the one composable of the fragment that
                // draws the whole screen; 0 leaves the fragment's stability to be judged by the callee.
                fragment.ScaffoldSection(composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
