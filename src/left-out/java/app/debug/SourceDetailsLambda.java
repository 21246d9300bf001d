/*
 * Provides the body of a source's debug details through two composable cases chosen by caseIndex.
 * The default case shows a details section and an Articles section, whose content is a case 0
 * instance built from the same resolver, source, fragment and count state. Case 0 shows the
 * current count as text in a labeled counter, together with a remembered Function0 action.
 */
package app.debug;

import app.dispatch.DispatchingCallable;
import app.content.ContentNotificationTypeConverter;
import app.conversation.ScreenContentLambda;
import app.style.CardStyleResolver;
import com.renmetix.androidcore.content.appdebug.AppDebugSourceDetailsFragment;
import com.renmetix.androidcore.engine.database.entity.Source;

public final class SourceDetailsLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final CardStyleResolver navigation;
    public final Source source;
    public final AppDebugSourceDetailsFragment fragment;
    /**
     * Read as a Number, so its value must be numeric, and it is shown as its decimal string.
     */
    public final a0.G0_2 countState;

    public SourceDetailsLambda(CardStyleResolver cardStyleResolver, Source source, AppDebugSourceDetailsFragment appDebugSourceDetailsFragment, a0.G0_2 countState, int i) {
        this.caseIndex = i;
        this.navigation = cardStyleResolver;
        this.source = source;
        this.fragment = appDebugSourceDetailsFragment;
        this.countState = countState;
    }

    @Override // sb.n_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                a0.m_2 composer = (a0.m_2) obj;
                // When the low two bits of the second argument equal 2 and x() is true, only N()
                // runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // A count of 12 becomes the text "12".
                    String valueOf = String.valueOf(((Number) this.countState.getValue()).intValue());
                    composer.S(-1652769922);
                    // A new DispatchingCallable is created only when i() reports that source or
                    // fragment changed, or when H() returns a0.j.a. Otherwise the stored instance
                    // is reused, keeping the same Function0 across runs.
                    boolean changed = composer.i(this.source) | composer.i(this.fragment);
                    Object rememberedValue = composer.H();
                    if (changed || rememberedValue == a0.j.a) {
                        rememberedValue = new DispatchingCallable(7, this.source, this.fragment);
                        composer.d0(rememberedValue);
                    }
                    composer.p(false);
                    // The remembered value is cast to Function0, so whatever d0 stored must
                    // implement it.
                    ContentNotificationTypeConverter.labeledCounter("Articles", valueOf, this.navigation, (kotlin.jvm.functions.Function0) rememberedValue, composer, 6, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                a0.m_2 composer2 = (a0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    // The details section receives the source and resolver through
                    // ScreenContentLambda case 12. The Articles section nests case 0 of this
                    // class.
                    ContentNotificationTypeConverter.labeledSection("details", this.navigation, i0.d_2.d(265831006, new ScreenContentLambda(12, this.source, this.navigation), composer2), composer2, 390);
                    ContentNotificationTypeConverter.labeledSection("Articles", this.navigation, i0.d_2.d(-890807019, new SourceDetailsLambda(this.navigation, this.source, this.fragment, this.countState, 0), composer2), composer2, 390);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
