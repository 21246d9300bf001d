/*
 * Holds the fields that every quiz page shares and exposes three of them under generic names. Each
 * concrete subclass supplies only the layout resource, through getLayoutId.
 */
package app.quiz;

import app.channels.ContextNode;
import java.util.Map;

public abstract class BaseItem {
    /**
     * The position doubles as the page id. QuestionSection and TaskRunner both match items by it,
     * so two pages sharing a position are treated there as the same question.
     */
    public final int position;
    public final QuestionType parent;
    public final String title;
    public final String subtitle;
    public final Map params;
    public final ContextNode context;

    public BaseItem(int position, QuestionType parent, String title, String subtitle, Map params, ContextNode context) {
        this.position = position;
        this.parent = parent;
        this.title = title;
        this.subtitle = subtitle;
        this.params = params;
        this.context = context;
    }

    public abstract int getLayoutId();

    /** QuizResult reads the page kind as type, the page id as id and its map as properties. */
    public final QuestionType getType() {
        return this.parent;
    }

    public final int getId() {
        return this.position;
    }

    public final Map getProperties() {
        return this.params;
    }
}
