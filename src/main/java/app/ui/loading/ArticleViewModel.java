/*
 * An empty ViewModel that holds one navigation future for a screen. The static factory builds it
 * with the no-argument constructor and ignores the creation extras.
 */
package app.ui.loading;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;

import androidx.lifecycle.ViewModel;

public final class ArticleViewModel extends ViewModel {
    public static final InitializerViewModelFactory factory = new InitializerViewModelFactory(new androidx.lifecycle.viewmodel.ViewModelInitializer(ArticleViewModel.class, extras -> new ArticleViewModel()));
    public navigation.FragmentNavigatorFuture future;
}
