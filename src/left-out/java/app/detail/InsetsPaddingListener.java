package app.detail;

import K1.A0_2;
import K1.q_2;

import android.view.View;

import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;

/**
 * Applies WindowInsets as side and bottom padding on the view.
 * Whether the bottom inset is applied depends on the view model and on the mode.
 */
public final class InsetsPaddingListener implements q_2 {

    public final int mode;
    public final ArticleDetailFragment fragment;

    public InsetsPaddingListener(ArticleDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final A0_2 j(View view, A0_2 insets) {
        switch (mode) {
            case 0: {
                B1.c_2 systemBars = insets.a.f(647);

                tb.k.d(view);

                int left = systemBars.a;
                int right = systemBars.c;
                ArticleModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                int bottom = (viewModel.hasBottomBar || viewModel.buildOptInAction() != null)
                        ? 0
                        : systemBars.d;

                view.setPadding(left, view.getPaddingTop(), right, bottom);

                return insets;
            }
            default: {
                B1.c_2 systemBars = insets.a.f(647);

                tb.k.d(view);

                int left = systemBars.a;
                int right = systemBars.c;
                ArticleModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                int bottom = (viewModel.hasBottomBar || viewModel.buildOptInAction() == null)
                        ? 0
                        : systemBars.d;

                view.setPadding(left, view.getPaddingTop(), right, bottom);

                return insets;
            }
        }
    }
}
