/*
 * Counts a source's articles and writes the number into shared state for the source details
 * screen. create copies the state, fragment and source into a new instance on a fresh
 * continuation, and invoke runs that copy with Unit. The count comes through the fragment's
 * database query provider, using an ArticleQueryLambda built from the source id and 3, and is
 * stored as a boxed Integer.
 */
package app.debug;

import app.article5.ArticleQueryLambda;
import com.renmetix.androidcore.content.appdebug.AppDebugSourceDetailsFragment;
import com.renmetix.androidcore.engine.database.entity.Source;

public final class SourceArticleCountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final a0.b0_2 countState;
    public final AppDebugSourceDetailsFragment fragment;
    public final Source source;

    public SourceArticleCountCoroutine(a0.b0_2 countState, AppDebugSourceDetailsFragment appDebugSourceDetailsFragment, Source source, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.countState = countState;
        this.fragment = appDebugSourceDetailsFragment;
        this.source = source;
    }

    @Override // jb.j
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SourceArticleCountCoroutine(this.countState, this.fragment, this.source, continuation);
    }

    @Override // jb.j
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        // The result is cast to Number before intValue, so any numeric type is accepted and a
        // non-numeric result throws ClassCastException. The state is written once per run,
        // replacing the previous value.
        this.countState.setValue(Integer.valueOf(((Number) C2.p_2.p(this.fragment.viewModel.context.getDatabase().getQueryProvider().database, true, true, new ArticleQueryLambda(this.source.getId(), 3))).intValue()));
        return kotlin.Unit.INSTANCE;
    }

    @Override // sb.n_2
    public final Object invoke(Object obj, Object obj2) {
        return ((SourceArticleCountCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
