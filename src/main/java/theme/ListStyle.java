package theme;

import java.util.Map;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.ui.support.GridLayoutType;

/**
 * Style of a plain list of rows (the mention suggestions, the reporter's sources): a style
 * resolver over the given style map with no theme of its own, plus the list's layout and whether
 * it shows a header, dividers, or collapses. Subclasses say which.
 */
public abstract class ListStyle extends CardStyleResolver {

    public ListStyle(ContextNode contextNode, Map style) {
        super(contextNode, style, null);
    }

    public abstract GridLayoutType getLayoutType();

    public abstract boolean hasHeader();

    public abstract boolean hasDividers();

    public abstract boolean isCollapsible();
}
