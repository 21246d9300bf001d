package app.ui.loading;

import kotlinx.coroutines.CoroutineScope;

import initializer.ViewModelInitializer;

import androidx.lifecycle.ViewModel;

public final class ArticleViewModel extends ViewModel {
    /**
     * Shared initializer that LazyArgumentSupplier passes to the provider when creating this
     * model.
     */
    public static final ViewModelInitializer factory = new ViewModelInitializer(3);
    public CoroutineScope scope;
}
