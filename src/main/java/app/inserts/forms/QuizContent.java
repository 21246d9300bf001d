/*
 * Quiz insert built from a config map. It creates a QuizViewItem cell only when the lazily
 * computed resultsEnabled flag is true. It turns the config's questions into items for the
 * supported question types and exposes the raw "results" list. Its form type is always QUIZ.
 */
package app.inserts.forms;

import app.conditions.ConditionKeys;
import app.actions2.ComponentFactory;
import app.channels.ContextNode;
import app.quiz.QuestionType;
import app.runtime.ResourceHelper;
import app.ui.support.BaseItem;
import kotlin.Lazy;
import eb.w_2;
import O6.QuestionTypeLookup;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class QuizContent extends FormInsert {
    public final Lazy resultsEnabled;
    public final PollType type = PollType.QUIZ;

    public QuizContent(Map map, ContextNode contextNode) {
        super(map, contextNode);
        Intrinsics.checkNotNullParameter(map, "data");
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.resultsEnabled = com.bumptech.glide.d_2.F(new ComponentFactory(this, 19));
    }

    @Override
    public final BaseItem createItem() {
        if (((Boolean) resultsEnabled.getValue()).booleanValue()) {
            return new QuizViewItem(this, context);
        }
        // A null item means this quiz gets no cell.
        return null;
    }

    @Override
    public final PollType getFormType() {
        return type;
    }

    public final List getItems() {
        app.quiz.BaseItem baseItemParseDialogEntry;
        int iOrdinal;
        Iterable questions = getQuestions();
        if (questions != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : questions) {
                Double dAsDouble = ConditionKeys.find("type", (Map) obj, true).asDouble();
                QuestionType questionTypeFindByNumber = dAsDouble != null ? QuestionTypeLookup.findByNumber((int) dAsDouble.doubleValue()) : null;
                // Only QuestionType constants with ordinals 0, 1 and 2 are parsed. Unknown
                // numbers, a missing type and every other type are dropped, so reordering the
                // QuestionType constants changes which questions survive.
                if (questionTypeFindByNumber == null || ((iOrdinal = questionTypeFindByNumber.ordinal()) != 0 && iOrdinal != 1 && iOrdinal != 2)) {
                    baseItemParseDialogEntry = null;
                } else {
                    baseItemParseDialogEntry = ResourceHelper.parseDialogEntry((Map) obj, questionTypeFindByNumber, this.context, null, null);
                }
                // Entries that parseDialogEntry cannot build are also left out, so the list can be
                // shorter than the questions.
                if (baseItemParseDialogEntry != null) {
                    arrayList.add(baseItemParseDialogEntry);
                }
            }
            return arrayList;
        }
        // With no questions at all, the shared w_2.l value is returned instead of a new list.
        return w_2.l;
    }

    public final List getResults() {
        return (List) ConditionKeys.find("results", this.data, true).getValue(List.class, true);
    }
}
