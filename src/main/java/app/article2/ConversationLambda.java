/*
 * Captures the arguments of ContentConverter.renderArticles and replays the call when invoked with
 * a Composer. The fields are untyped Objects that are cast back at call time, so the creator must
 * store each value in the position invoke expects.
 */
package app.article2;

import app.channels.ArticleCell;
import app.article.ui.ContentConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement; // layout.ContentScope: the row arrangement (F.f_2)
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.style.CardStyleResolver;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ConversationLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    public final Object fourth;

    public ConversationLambda(Object first, Object second, Modifier modifierChain, Object third, Object fourth, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.modifier = modifierChain;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The switch has only a default branch, so every variant value runs this same rendering
        // path.
        switch (this.variant) {
            default: // variant 0 (1 to 3, which nothing builds, are in ConversationLambdaOtherVersionKinds)
                List articles = (List) this.first;
                ArticleCell articleCell = (ArticleCell) this.second;
                CardStyleResolver cardStyleResolver = (CardStyleResolver) this.third;
                // Each cast throws ClassCastException if the constructor got an object of another
                // type in that slot; fourth must be an Arrangement.Horizontal and third a
                // CardStyleResolver.
                Arrangement.Horizontal contentScope = (Arrangement.Horizontal) this.fourth;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // The changed mask is a fixed constant run through updateChangedFlags. It is not
                // derived from the incoming changed argument, which is unboxed and dropped.
                ContentConverter.renderArticles(articles, articleCell, this.modifier, cardStyleResolver, contentScope, composer2, ComposeUpdater.updateChangedFlags(24577));
                return Unit.INSTANCE;
        }
    }
}
