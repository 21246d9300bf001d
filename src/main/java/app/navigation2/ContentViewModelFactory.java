/*
 * Builds the NavigationViewModel for a ContentFragment through the saved-state view-model factory.
 * It gives the model an ApiClientFactory made from the same AppServices it passes alongside, plus
 * the SavedStateHandle the framework supplies.
 */
package app.navigation2;

import app.config.ApiClientFactory;
import app.core2.AppServices;

import com.renmetix.androidcore.content.ContentFragment;

public final class ContentViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    public final AppServices dependencies;

    public ContentViewModelFactory(ContentFragment fragment, AppServices dependencies) {
        // Null default arguments mean the handle holds only what the fragment's saved state
        // restores.
        super(fragment, null);
        this.dependencies = dependencies;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(String key, Class modelClass, androidx.lifecycle.SavedStateHandle handle) {
        AppServices deps = dependencies;
        return new NavigationViewModel(new ApiClientFactory(deps), deps, handle);
    }
}
