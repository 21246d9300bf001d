/*
 * Models a text-only page. It adds nothing to BaseItem except returning the quiz_text_page layout,
 * fixed at construction.
 */
package app.quiz;

import com.renmetix.androidcore.R;
import app.channels.ContextNode;
import java.util.Map;

public final class PlainItem extends BaseItem {
    public final int layoutId;

    public PlainItem(int position, QuestionType parent, String title, String subtitle, Map params, ContextNode context) {
        super(position, parent, title, subtitle, params, context);
        // layout resource id
        this.layoutId = R.layout.quiz_text_page;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
