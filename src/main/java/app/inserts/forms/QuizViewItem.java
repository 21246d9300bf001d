/*
 * Quiz cell using the quiz-insert layout, with the quiz title as its quaternary text. Binding
 * hands a PollViewRefresh built from this item and the view to B_2.z, instead of filling the view
 * in onBind itself. The span count narrows to 2 only under a CloseCircledStyle whose minimum width
 * exceeds the offered width.
 */
package app.inserts.forms;

import com.renmetix.androidcore.R;
import Lc.B_2;
import Lc.Z_2;
import android.view.View;
import app.channels.ContextNode;
import kotlin.jvm.internal.Intrinsics;
import app.style.CardStyleResolver;

public final class QuizViewItem extends FormDismissCell {
    public final QuizContent quiz;
    public final int layoutId;

    public QuizViewItem(QuizContent quizContent, ContextNode contextNode) {
        super(quizContent, contextNode);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.quiz = quizContent;
        this.layoutId = R.layout.cell_quiz_insert;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getQuaternaryText() {
        return quiz.getTitle();
    }

    @Override
    public final void onBind(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        B_2.z(Z_2.l, Qc.m_2.a, null, new PollViewRefresh(this, view, null), 2);
    }

    @Override
    public final int getSpanCount(Float f) {
        CardStyleResolver cardStyleResolverRaw = getState();
        // Any other style resolver skips the width check, so the preferred span count applies at
        // every width.
        CloseCircledStyle closeCircledStyle = cardStyleResolverRaw instanceof CloseCircledStyle ? (CloseCircledStyle) cardStyleResolverRaw : null;
        if (closeCircledStyle != null) {
            float fFloatValue = closeCircledStyle.getMinimumWidth().floatValue();
            // Example: with no MINIMUM_WIDTH set the minimum is 200, so width 180 gives 2, while
            // 250 or a null width gives the preferred count.
            if (f != null && f.floatValue() < fFloatValue) {
                return 2;
            }
        }
        return getPreferredSpanCount();
    }
}
