package app.listitems;

import java.util.Map;

import app.channels.ContextNode;
import app.style.CardStyleResolver;

/**
 * Style of a plugin tab, resolved from the destination's "style" map (DestinationFactory builds it
 * with new ListItemHelper(context, style, 1) and hands it to PluginTab, whose bindings read its
 * colours and text styles). The theme is left to the shared defaults.
 */
public class ListItemHelper extends CardStyleResolver {

    public ListItemHelper(ContextNode context, Map style) {
        super(context, style, null);
    }

    /** The Kotlin defaults form DestinationFactory calls; the mask stands for the defaulted theme. */
    public ListItemHelper(ContextNode context, Map style, int mask) {
        this(context, style);
    }
}
