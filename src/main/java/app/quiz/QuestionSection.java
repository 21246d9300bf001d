/*
 * Builds a settings table with one expandable QuestionItem per question page, and collapses the
 * others whenever one is tapped.
 */
package app.quiz;

import T2.G_2;
import android.view.View;
import app.channels.ContextNode;
import app.gallery.tasks.QuestionItem;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.settings.table.TableSection;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import java.util.Map;

public final class QuestionSection extends SettingsTable {
    public final Lazy questionItems;
    public final Lazy filterEmptyState;

    /**
     * The questions list must hold LazyItem objects, because TaskRunner kind 0 casts each element.
     * The map may be null.
     */
    public QuestionSection(List questions, Map map, ContextNode context) {
        super(null, context.getRootContext());
        this.filterEmptyState = com.bumptech.glide.d_2.F(new EmptyStateProvider(1, context));
        this.questionItems = com.bumptech.glide.d_2.F(new TaskRunner(questions, map, this, 0));
        MutableLiveData liveData = this.itemsLiveData;
        // Reading the value here builds the QuestionItems at once, each given this section while
        // its constructor is still running.
        List list2 = (List) this.questionItems.getValue();
        E0.c_2.L(liveData, G_2.G(new TableSection(list2, null, null, null, this, 110)));
    }

    @Override
    public final void onItemChanged(TableItem tableItem, View view, boolean z) {
        QuestionItem questionItem = tableItem instanceof QuestionItem ? (QuestionItem) tableItem : null;
        if (questionItem != null) {
            MutableLiveData expanded = questionItem.expanded;
            Boolean current = (Boolean) expanded.getValue();
            // A null flag counts as false, so the first tap sets the item to true and the next tap
            // sets it to false.
            E0.c_2.L(expanded, !(current != null ? current.booleanValue() : false));
            // collapse every other question
            for (QuestionItem questionItem2 : (List<QuestionItem>) this.questionItems.getValue()) {
                // Items are compared by page position, not identity. Tapping position 2 forces
                // positions 1 and 3 to false and leaves position 2 with its toggled value.
                if (questionItem.question.position != questionItem2.question.position) {
                    E0.c_2.L(questionItem2.expanded, Boolean.FALSE);
                }
            }
        }
    }
}
