package app.quiz;

import app.channels.ContextNode;
import java.util.Map;

/**
 * Quiz row with no extra content; only the fixed layout id sets it apart.
 */
public final class PlainItem extends BaseItem {
    public final int layoutId;

    public PlainItem(int position, QuestionType parent, String title, String subtitle, Map params, ContextNode context) {
        super(position, parent, title, subtitle, params, context);
        // layout resource id
        this.layoutId = 2131493113;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
