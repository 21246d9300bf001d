package app.detail;

import android.view.View;

import kotlin.Unit;

import g2.h0_2;

import app.util.FlowUtils;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks on the article detail view model; the kind selects which one runs.
 */
public final class ArticleDetailCallback implements Function1 {
    public final int kind;
    public final ArticleModel viewModel;

    public ArticleDetailCallback(ArticleModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        int selector = this.kind;
        Unit unit = Unit.INSTANCE;
        ArticleModel model = this.viewModel;

        // Handle different callback types based on selector
        switch(selector) {
            // Kind 0 ignores the tag and starts PollRenderer, returning what h0_2.k returns rather
            // than unit.
            case 0:
                String tag = (String) input;
                Sc.e_2 contexts = Lc.L_2.a;
                return h0_2.k(Sc.d_2.n, new PollRenderer(model, null), 2);

            case 1:
                // Kinds 1 and 2 behave the same, pushing the string into the mediator.
                String eventType = (String) input;
                FlowUtils.emit(model.mediator, eventType);
                return unit;

            case 2:
                String eventType2 = (String) input;
                FlowUtils.emit(model.mediator, eventType2);
                return unit;

            default:
                View itemView = (View) input;
                tb.k.g(itemView, "view");
                model.host.getAccess().launchNavigation(itemView, model.host); // the bookmarks button opens the bookmarks screen, as the toolbar's BOOKMARKS item (ViewClickHandler 7)
                return unit;
        }
    }
}
