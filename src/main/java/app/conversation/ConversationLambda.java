/*
 * Builds the conversation screen's composable content in two nested steps, chosen by variant. A
 * non-zero variant provides the view model's conversationStyle through ResourceHolder.cache and
 * composes a variant 0 lambda inside it. Variant 0 turns the safe-drawing insets into a padding
 * modifier and calls the fragment's renderContent with the FocusRequester stored in modifier. The
 * fragment's viewModel must be set before the outer variant runs.
 */
package app.conversation;

import app.style.ResourceHolder;

import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;

import kotlin.Unit;

import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ConversationLambda implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ConversationFragment fragment;
    /**
     * Holds a FocusRequester that is passed unchanged both to the inner lambda and to
     * renderContent.
     */
    public final /* synthetic */ androidx.compose.ui.focus.FocusRequester modifier;

    public ConversationLambda(ConversationFragment conversationFragment, androidx.compose.ui.focus.FocusRequester scaffoldState, int variant) {
        this.variant = variant;
        this.fragment = conversationFragment;
        this.modifier = scaffoldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier2;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Returns early when the low two bits of the change flags are 2, meaning nothing
                // changed, and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.foundation.layout.PaddingValues paddingValues = androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing(), composer, 0);
                androidx.compose.ui.unit.LayoutDirection density = (androidx.compose.ui.unit.LayoutDirection) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                // Start and end padding depend on layout direction, so the direction is resolved
                // here. The top padding stays 0; the bottom takes the insets' bottom (the input row
                // sits at the screen's foot). Guess: the insets are safeDrawing (holder field k).
                float startPadding = androidx.compose.foundation.layout.a_2.e(paddingValues, density);
                float endPadding = androidx.compose.foundation.layout.a_2.d(paddingValues, density);
                float bottomPadding = androidx.compose.foundation.layout.a_2.bottom(paddingValues);

                modifier2 = androidx.compose.foundation.layout.a_2.o(n0.o_2.a, startPadding, 0.0f, endPadding, bottomPadding, 2);
                // renderContent receives the FocusRequester first and the padded modifier second.
                this.fragment.renderContent(this.modifier, modifier2, composer, 6);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = ResourceHolder.cache;
                ConversationViewModel viewModel = this.fragment.viewModel;
                // If viewModel was never assigned, the call ends in an
                // UninitializedPropertyAccessException naming viewModel rather than a
                // NullPointerException.
                if (viewModel != null) {
                    // The inner lambda is built with variant 0 and the same fragment and
                    // FocusRequester, so the content composes inside the provided style.
                    a0.b_2.a(compositionLocal.provides(viewModel.conversationStyle), (kotlin.jvm.functions.Function2) i0.d_2.d(-212426143, new ConversationLambda(this.fragment, this.modifier, 0), composer2), composer2, 56);
                    return Unit.INSTANCE;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
