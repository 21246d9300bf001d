/*
 * Models a question page that uses the quiz_question_page layout and holds a section of selectable
 * options in a Lazy.
 */
package app.quiz;

import com.renmetix.androidcore.R;
import app.channels.ContextNode;
import kotlin.Lazy;
import java.util.Map;

public final class LazyItem extends BaseItem {
    public final Lazy lazyContent;
    public final int layoutId;

    public LazyItem(int position, QuestionType parent, String title, String subtitle, Map params, ContextNode context) {
        super(position, parent, title, subtitle, params, context);
        // ScreenFactory's (Map, ContextNode) constructor sets kind 0, so the produced value is a
        // SelectableSection over this page's params and context.
        this.lazyContent = com.bumptech.glide.d_2.F(new ScreenFactory(params, context));
        // layout resource id
        this.layoutId = R.layout.quiz_question_page;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }


}
