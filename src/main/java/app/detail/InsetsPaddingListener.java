/*
 * Pads a view by the system-bar insets on the left, right and bottom while keeping its top
 * padding. The bottom inset is applied only under conditions read from the fragment's view model,
 * and buildOptInAction is called again each time insets arrive. The insets are returned as they
 * came.
 */
package app.detail;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.view.View;

import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;

/**
 * Applies WindowInsets as side and bottom padding on the view.
 * Whether the bottom inset is applied depends on the view model and on the mode.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    public final int mode;
    public final ArticleDetailFragment fragment;

    public InsetsPaddingListener(ArticleDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (mode) {
            case 0: {
                androidx.core.graphics.Insets systemBars = insets.getInsets(647);

                tb.k.d(view);

                int left = systemBars.left;
                int right = systemBars.right;
                ArticleModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                // Mode 0 drops the bottom padding when the model has a bottom bar or an opt-in
                // action. For example, with no bottom bar, no opt-in action and a bottom inset of
                // 48, the padding is 48.
                int bottom = (viewModel.hasBottomBar || viewModel.buildOptInAction() != null)
                        ? 0
                        : systemBars.bottom;

                view.setPadding(left, view.getPaddingTop(), right, bottom);

                return insets;
            }
            default: {
                androidx.core.graphics.Insets systemBars = insets.getInsets(647);

                tb.k.d(view);

                int left = systemBars.left;
                int right = systemBars.right;
                ArticleModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                // Other modes pad the bottom only when there is no bottom bar and an opt-in action
                // exists. For example, an inset of 48 with an opt-in action gives 48, and without
                // one gives 0.
                int bottom = (viewModel.hasBottomBar || viewModel.buildOptInAction() == null)
                        ? 0
                        : systemBars.bottom;

                view.setPadding(left, view.getPaddingTop(), right, bottom);

                return insets;
            }
        }
    }
}
