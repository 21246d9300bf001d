package app.data.sync;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.TextStyle;

import java.util.Map;

/**
 * Style of a system message row (cell_conversation_system_message, BlockBindingImpl variant 3; the Compose row
 * reads it as SystemMessageRowStyle): the text is centred on the SYSTEM_MESSAGE_BACKGROUND_COLOR and written in
 * the body text style.
 */
public class SectionsStyleModel extends CardStyleResolver {
    public SectionsStyleModel(ContextNode context, Map style) {
        super(context, style, null);
    }

    /**
     * The system message's text style, as the Compose row reads it. GUESS: the body font and colour, which the
     * data-binding row applies to the same text.
     */
    public TextStyle getSystemTextStyle() {
        return getBodyTextStyle();
    }
}
