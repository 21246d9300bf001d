package app.article2;

import app.channels.ChannelContext;
import com.renmetix.androidcore.content.appdebug.AppDebugArticlesListFragment;
import com.renmetix.androidcore.content.reporter.EditPostFragment;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import app.article.ui.ContentConverter;
import conversation.ConversationTypeConverter;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import media.MediaItemRenderer;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * Compose restart lambda that re-invokes one of several composables with the arguments it
 * captured; variant picks which one, and the fields are reused with a different meaning for each
 * variant.
 */
public final class SocialActionLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds variant 1, the location section; flags is ignored.
     */
    public SocialActionLambda(EditPostFragment fragment, Source source, Function1 onChanged, Modifier modifier, int flags) {
        this.variant = 1;
        this.first = fragment;
        this.second = source;
        this.third = onChanged;
        this.fourth = modifier;
    }

    /**
     * The parameter order differs from the field order, so callers must pass first, fourth,
     * second, third in that sequence; swapping them yields a ClassCastException in invoke.
     */
    public SocialActionLambda(Object first, Object fourth, Object second, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Argument order again differs from field order: the modifier goes to fourth and the Function
     * to third.
     */
    public SocialActionLambda(Object first, Object second, Modifier modifier, Function third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = modifier;
        this.third = third;
    }

    /**
     * Here the String is the second parameter but lands in first, matching variant 0, which reads
     * first as the title.
     */
    public SocialActionLambda(Object second, String first, Object third, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is unboxed and discarded in every branch; only the fixed flag
        // passed to updateChangedFlags reaches the callee.
        switch (this.variant) {
            case 0:
                String title = (String) this.first;
                Modifier modifier = (Modifier) this.fourth;
                TextStyle labelStyle = (TextStyle) this.second;
                Function0<Unit> onClick = (Function0) this.third;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // The flag 1 forces the callee to recompose rather than skip.
                ContentConverter.renderTextField(title, modifier, labelStyle, onClick, composer2, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                EditPostFragment fragment = (EditPostFragment) this.first;
                Source source = (Source) this.second;
                Function1 onClick2 = (Function1) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                // 385 is 1 | 384; the low bit forces recomposition and the rest is passed through
                // unchanged.
                fragment.LocationSection(source, onClick2, modifier2, composer3, ComposeUpdater.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 2:
                EditPostFragment editFragment = (EditPostFragment) this.second;
                String title2 = (String) this.first;
                Function1 onClick3 = (Function1) this.third;
                Modifier modifier3 = (Modifier) this.fourth;
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                editFragment.TitleSection(title2, onClick3, modifier3, composer4, ComposeUpdater.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 3:
                MediaItem mediaItem = (MediaItem) this.first;
                Function1 function1 = (Function1) this.second;
                Modifier modifier4 = (Modifier) this.fourth;
                Function1 function12 = (Function1) this.third;
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                MediaItemRenderer.renderMediaItem(mediaItem, function1, modifier4, function12, composer5, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                String text = (String) this.first;
                IconType leadingIcon = (IconType) this.second;
                Modifier modifier5 = (Modifier) this.fourth;
                Function0<Unit> onClick4 = (Function0) this.third;
                Composer composer6 = (Composer) composer;
                ((Integer) changed).intValue();
                MediaItemRenderer.renderTagItem(text, leadingIcon, modifier5, onClick4, composer6, ComposeUpdater.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 5:
                LocalImageResource image = (LocalImageResource) this.second;
                String label = (String) this.first;
                String description = (String) this.third;
                Modifier modifier6 = (Modifier) this.fourth;
                Composer composer7 = (Composer) composer;
                ((Integer) changed).intValue();
                ConversationTypeConverter.renderTypeRow(image, label, description, modifier6, composer7, ComposeUpdater.updateChangedFlags(3073));
                return Unit.INSTANCE;
            // Any variant other than 0 to 5 is treated as the debug article list, so an unexpected
            // variant fails with a cast error rather than silently.
            default:
                AppDebugArticlesListFragment debugFragment = (AppDebugArticlesListFragment) this.first;
                // For this variant fourth holds the article list, not a modifier.
                List articles = (List) this.fourth;
                Source source2 = (Source) this.second;
                ChannelContext channelContext = (ChannelContext) this.third;
                Composer composer8 = (Composer) composer;
                ((Integer) changed).intValue();
                debugFragment.ArticlesListContent(articles, source2, channelContext, composer8, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
