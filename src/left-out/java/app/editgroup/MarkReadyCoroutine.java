package app.editgroup;

import android.view.View;

import db.A_2;

/**
 * Marks the view model finished, then pops the back stack.
 */
public final class MarkReadyCoroutine extends jb.j implements sb.n_2 {
    public final EditGroupViewModel viewModel;
    public final View view;

    public MarkReadyCoroutine(EditGroupViewModel editGroupViewModel, View view, hb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = editGroupViewModel;
        this.view = view;
    }

    @Override
    public final hb.c_2 h(hb.c_2 continuation, Object value) {
        return new MarkReadyCoroutine(viewModel, view, continuation);
    }

    @Override
    public final Object k(Object result) {
        ib.a_2 suspended = ib.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(result);
        // The flag is set before navigating away, so any cleanup that runs on leaving sees the
        // finished state.
        viewModel.finished = true;
        // The result of popping the back stack becomes the coroutine's result.
        return M6.a_2.l(view).o();
    }

    @Override
    public final Object u(Object scope, Object continuation) {
        Lc.z_2 coroutineScope = (Lc.z_2) scope;
        return ((MarkReadyCoroutine) h((hb.c_2) continuation, coroutineScope)).k(A_2.a);
    }
}
