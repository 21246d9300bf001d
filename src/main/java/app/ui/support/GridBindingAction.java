/*
 * Binds one row, chosen by kind, when called with a binding, the new item and the old item. Kinds
 * 0 and 1 pass the binding and new item to a paged or standard grid view's bindItemView. Kind 2
 * and every other kind set data-binding variables from a media viewer or quiz fragment's view
 * model. Only the binding and new item are null-checked, so the old item may be null.
 */
package app.ui.support;

import databinding.ViewDataBinding;

import app.messenger.media.HorizontalScrollGuard;
import app.messenger.media.MessageMediaLoader;
import app.quiz2.QuizViewModel;

import com.renmetix.androidcore.content.forms.quiz.QuizFragment;
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment;
import com.renmetix.androidcore.grid.PagedGridView;
import com.renmetix.androidcore.grid.StandardGridView;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three-argument callback chosen by kind: binding adapters for grids, media and quiz (the mutex and
 * semaphore release kinds, which nothing here builds, are in GridBindingActionOtherVersionKinds).
 */
public final class GridBindingAction implements Function3 {
    public final int kind;
    public final Object target;

    public GridBindingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
        // Kind 0: the target must be a PagedGridView and the items BaseItems of this package; a
        // wrong type fails with ClassCastException.
        case 0: {
            StyledRecyclerView binder = (PagedGridView) target;
            ViewDataBinding binding = (ViewDataBinding) a;
            BaseItem newItem = (BaseItem) b;
            BaseItem oldItem = (BaseItem) c;
            int defaultIndex = PagedGridView.DEFAULT_INDEX;
            // Fails before any binding work, so a null binding or item never reaches bindItemView.
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(newItem, "item");
            binder.bindItemView(binding, newItem);
            return unit;
        }
        // Same as kind 0, with a StandardGridView as target.
        case 1: {
            StyledRecyclerView binder = (StandardGridView) target;
            ViewDataBinding binding = (ViewDataBinding) a;
            BaseItem newItem = (BaseItem) b;
            BaseItem oldItem = (BaseItem) c;
            int defaultSlot = StandardGridView.DEFAULT_SLOT;
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(newItem, "item");
            binder.bindItemView(binding, newItem);
            return unit;
        }
        // Kind 2 sets ids 1, 6 and 2 to the item, the loader's helper and the loader itself; the
        // quiz branch uses the same three ids, so a layout bound by either gets its values under
        // the same ids.
        case 2: {
            MediaViewerFragment fragment = (MediaViewerFragment) target;
            ViewDataBinding binding = (ViewDataBinding) a;
            HorizontalScrollGuard newItem = (HorizontalScrollGuard) b;
            HorizontalScrollGuard oldItem = (HorizontalScrollGuard) c;
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(newItem, "item");
            binding.setVariable(1, newItem);
            MessageMediaLoader viewModel = fragment.viewModel;
            // viewModel is a late-initialized property; reading it before the fragment assigns it
            // throws UninitializedPropertyAccessException instead of binding null.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            binding.setVariable(6, viewModel.helper);
            // The property is read again for the third variable, so the same check repeats.
            MessageMediaLoader viewModel1 = fragment.viewModel;
            if (viewModel1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            binding.setVariable(2, viewModel1);
            return unit;
        }
        // Every kind other than 0, 1 and 2 lands here, so the target must be a QuizFragment and
        // the items app.quiz.BaseItem, not this package's BaseItem.
        default: {
            QuizFragment fragment = (QuizFragment) target;
            ViewDataBinding binding = (ViewDataBinding) a;
            app.quiz.BaseItem newItem = (app.quiz.BaseItem) b;
            app.quiz.BaseItem oldItem = (app.quiz.BaseItem) c;
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(newItem, "item");
            // getClass throws NullPointerException if the fragment is null.
            fragment.getClass();
            binding.setVariable(1, newItem);
            QuizViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Variable 6 gets the quiz state here, where the media branch passes the helper.
            binding.setVariable(6, viewModel.quizState);
            QuizViewModel viewModel1 = fragment.viewModel;
            if (viewModel1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            binding.setVariable(2, viewModel1);
            return unit;
        }
        }
    }
}
