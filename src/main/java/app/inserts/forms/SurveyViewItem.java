/*
 * Survey cell using the survey-insert layout, with the survey title as its quaternary text.
 * Binding hands a SurveySubmitHandler built from this item and the view to B_2.z, instead of
 * touching the view directly. Span-count logic matches QuizViewItem: only under a
 * CloseCircledStyle does an offered width below its minimum narrow the cell to 2.
 */
package app.inserts.forms;

import com.renmetix.androidcore.R;
import Lc.B_2;
import Lc.Z_2;
import android.view.View;
import app.channels.ContextNode;
import app.style.CardStyleResolver;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyViewItem extends FormDismissCell {
    public final SurveyContent survey;
    public final int layoutId;

    public SurveyViewItem(SurveyContent surveyContent, ContextNode contextNode) {
        super(surveyContent, contextNode);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.survey = surveyContent;
        this.layoutId = R.layout.cell_survey_insert;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getQuaternaryText() {
        return survey.getTitle();
    }

    @Override
    public final void onBind(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        B_2.z(Z_2.l, Qc.m_2.a, null, new SurveySubmitHandler(this, view, null), 2);
    }

    @Override
    public final int getSpanCount(Float f) {
        CardStyleResolver cardStyleResolverRaw = getState();
        // Other style resolvers never narrow the cell.
        CloseCircledStyle closeCircledStyle = cardStyleResolverRaw instanceof CloseCircledStyle ? (CloseCircledStyle) cardStyleResolverRaw : null;
        if (closeCircledStyle != null) {
            float fFloatValue = closeCircledStyle.getMinimumWidth().floatValue();
            // With the 200 fallback, width 199 gives 2 and width 200 gives the preferred count,
            // since the test is strictly less-than.
            if (f != null && f.floatValue() < fFloatValue) {
                return 2;
            }
        }
        return getPreferredSpanCount();
    }
}
