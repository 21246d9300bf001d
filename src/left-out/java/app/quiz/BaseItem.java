package app.quiz;

import app.channels.ContextNode;
import java.util.Map;

/**
 * Shared fields for quiz rows; subclasses only choose the layout through getLayoutId.
 */
public abstract class BaseItem {
    public final int position;
    public final CornerRadius parent;
    public final String title;
    public final String subtitle;
    public final Map params;
    public final ContextNode context;

    /**
     * All values are stored as given, with no null checks, so subclasses and readers must cope
     * with null params or titles.
     */
    public BaseItem(int position, CornerRadius parent, String title, String subtitle, Map params, ContextNode context) {
        this.position = position;
        this.parent = parent;
        this.title = title;
        this.subtitle = subtitle;
        this.params = params;
        this.context = context;
        this.properties = params;
        this.description = subtitle;
    }

    public abstract int getLayoutId();

    // The quiz element as the quiz bindings (ItemBindingImpl) read it: properties are the params
    // map ("button", "correctAnswer", "myAnswer", "explanationText"), the description the subtitle.
    public final Map properties;
    public final String description;
}
