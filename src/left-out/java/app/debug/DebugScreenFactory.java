/*
 * Builds one of two objects tied to an ArticleListViewModel, creating a new one on every call.
 * Kind 0 builds a DebugSettingsScreen over the view model's context and its viewModelScope, and
 * any other kind builds a share header item.
 */
package app.debug;

import androidx.lifecycle.ViewModelKt;

import app.actions.ActionDispatcher;
import app.navigation.HeaderItem;
import app.style.IconType;

import kotlin.jvm.functions.Function0;

public final class DebugScreenFactory implements Function0 {
    public final int kind;
    public final ArticleListViewModel viewModel;

    public DebugScreenFactory(ArticleListViewModel debugViewModel, int i) {
        this.kind = i;
        this.viewModel = debugViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ArticleListViewModel debugViewModel = this.viewModel;
                return new DebugSettingsScreen(debugViewModel.context, ViewModelKt.getViewModelScope(debugViewModel));
            default:
                // The header's action is an ActionDispatcher bound to the view model's
                // shareDebugInfo(View) method.
                return new HeaderItem(IconType.SHARE, null, "share", null, null, new ActionDispatcher(1, this.viewModel, ArticleListViewModel.class, "shareDebugInfo", "shareDebugInfo(Landroid/view/View;)V", 0, 25), 122);
        }
    }
}
