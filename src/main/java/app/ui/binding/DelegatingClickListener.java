package app.ui.binding;

import android.view.View;

import app.settings.table.TableItem;
import app.ui.support.BaseItem;

/**
 * The variants call the same handler (its onBind); the variant only tags which binding created the listener,
 * except 21, ItemBindingImpl's quiz answer card, whose handler is a table row (QuestionItem): its tap goes to
 * the row's table (QuestionSection.onItemChanged expands the answer and collapses the others), as the other
 * table rows' clicks do (ActionClickListener2).
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public Object handler;
    public final int variant;

    public DelegatingClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // handler must be set before the first click or this throws.
                ((BaseItem) this.handler).onBind(view);
                return;
            }

            case 21: {
                TableItem item = (TableItem) this.handler;
                item.table.onItemChanged(item, view, false);
                return;
            }

            default:
                ((BaseItem) this.handler).onBind(view);

        }
    }
}
