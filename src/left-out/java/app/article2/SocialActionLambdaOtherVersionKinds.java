// app.article2.SocialActionLambda's variants 1 to 6 with variant 1's constructor, which nothing in this version
// constructs: only variant 0 is built (J9.q_2, the restart block of ContentConverter.ToolbarLabel); a grep of src/ and
// stubs/ finds no other SocialActionLambda constructor call. Their bodies name classes existing nowhere
// (media.MediaItemRenderer, conversation.ConversationTypeConverter) or call EditPostFragment's LocationSection and
// TitleSection and AppDebugArticlesListFragment.ArticlesListContent in another version's form. Moved out verbatim;
// kept out of the build, never compiled. In SocialActionLambda variant 0 is now the default.
package app.article2;

import app.channels.ChannelContext;
import com.renmetix.androidcore.content.appdebug.AppDebugArticlesListFragment;
import com.renmetix.androidcore.content.reporter.EditPostFragment;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import conversation.ConversationTypeConverter;
import java.util.List;
import kotlin.jvm.functions.Function1;
import media.MediaItemRenderer;
import app.style.IconType;
import app.style.LocalImageResource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

final class SocialActionLambdaOtherVersionKinds {
    private SocialActionLambdaOtherVersionKinds() {
    }

    static final class SocialActionLambda {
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

    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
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
        return null;
    }
    }
}
