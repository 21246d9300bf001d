package app.debug;

import app.article5.ArticleQueryLambda;
import com.renmetix.androidcore.content.appdebug.AppDebugSourceDetailsFragment;
import com.renmetix.androidcore.engine.database.entity.Source;

/**
 * Loads the number of articles for one source and stores it in countState.
 */
public final class SourceArticleCountCoroutine extends jb.j implements sb.n_2 {
    public final a0.b0_2 countState;
    public final AppDebugSourceDetailsFragment fragment;
    public final Source source;

    public SourceArticleCountCoroutine(a0.b0_2 countState, AppDebugSourceDetailsFragment appDebugSourceDetailsFragment, Source source, hb.c_2 continuation) {
        super(2, continuation);
        this.countState = countState;
        this.fragment = appDebugSourceDetailsFragment;
        this.source = source;
    }

    @Override // jb.j
    public final hb.c_2 h(hb.c_2 continuation, Object obj) {
        return new SourceArticleCountCoroutine(this.countState, this.fragment, this.source, continuation);
    }

    @Override // jb.j
    public final Object k(Object obj) {
        ib.a_2 coroutineSuspended = ib.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        // The query result is read as a Number and stored as an Integer; the query is keyed by
        // this source's id.
        this.countState.setValue(Integer.valueOf(((Number) C2.p_2.p(this.fragment.viewModel.context.getDatabase().getQueryProvider().database, true, true, new ArticleQueryLambda(this.source.getId(), 3))).intValue()));
        return db.A_2.a;
    }

    @Override // sb.n_2
    public final Object u(Object obj, Object obj2) {
        // Each invocation creates a fresh instance bound to the given continuation before running
        // the body.
        return ((SourceArticleCountCoroutine) h((hb.c_2) obj2, (Lc.z_2) obj)).k(db.A_2.a);
    }
}
