package app.conversation2;

import app.channels.ContextNode;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.spacing.MagazineLayoutConfig;
import app.style.ThemeColorKey;
import app.ui.support.GridLayoutType;
import kotlin.Lazy;

import java.util.Map;

/**
 * Style of the conversation screen: the grid config of its message list (the rows view takes it as its style,
 * ConversationFragmentBinding), the top bar it builds (ConversationViewModel.initialize), the block content config
 * of the header, and the localized labels of the input row. Like the comments screen's CommentsScreenConfig, it is
 * a MagazineLayoutConfig over the screen's style map.
 */
public final class ConversationToolbarConfig extends MagazineLayoutConfig {
    /** The header's block content config: the grid config's settings (the same ScreenFactory lazy). */
    public final Lazy blockContent;
    /** The progress bar's content description: the grid config's loadingDescription. */
    public final Lazy description;
    public final String label;
    public final String sendDescription;
    public final String addMediaLabel;
    public final String removeLabel;

    public ConversationToolbarConfig(ContextNode context, Map params) {
        super(context, params);
        this.blockContent = this.settings;
        this.description = this.loadingDescription;
        Localizer localizer = context.getSessionState();
        this.label = localizer.translate(StringKey.COMMENTS_PLACEHOLDER);
        this.sendDescription = localizer.lookup("contentDescriptions.postComment");
        this.addMediaLabel = localizer.lookup("contentDescriptions.mediaPickerButton");
        this.removeLabel = localizer.lookup("contentDescriptions.dismissButton");
    }

    /**
     * Guess: the message list keeps the reversed linear layout its view (ReversePagedRowsView) declares, newest
     * message at the bottom, instead of the magazine default of columns, which would put the messages side by side.
     */
    @Override
    public final GridLayoutType getLayoutMode() {
        return GridLayoutType.REVERSED_LINEAR;
    }

    public final int colorOf(ThemeColorKey key) {
        return getColor(key);
    }
}
