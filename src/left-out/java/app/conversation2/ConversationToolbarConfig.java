package app.conversation2;

import app.channels.ContextNode;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.quiz.ScreenFactory;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

/**
 * Style of the conversation screen: the channel style's colours and fonts, the block content
 * config of the message list, and the localized labels of the input row.
 */
public final class ConversationToolbarConfig extends CardStyleResolver {
    public final Lazy blockContent;
    public final Lazy description;
    public final String label;
    public final String sendDescription;
    public final String addMediaLabel;
    public final String removeLabel;

    public ConversationToolbarConfig(ContextNode context, Map params) {
        super(context, params, null);
        this.blockContent = LazyKt.lazy(new ScreenFactory(context, params));
        Localizer localizer = context.getSessionState();
        // The progress bar's content description.
        this.description = LazyKt.lazy(() -> localizer.lookup("contentDescriptions.loadingProgressBar"));
        this.label = localizer.translate(StringKey.COMMENTS_PLACEHOLDER);
        this.sendDescription = localizer.lookup("contentDescriptions.postComment");
        this.addMediaLabel = localizer.lookup("contentDescriptions.mediaPickerButton");
        this.removeLabel = localizer.lookup("contentDescriptions.dismissButton");
    }

    public final int colorOf(ThemeColorKey key) {
        return getColor(key);
    }
}
