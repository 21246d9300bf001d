package app.navigation2;

import app.config.ApiClientFactory;
import app.core2.AppServices;

import com.renmetix.androidcore.content.ContentFragment;

/**
 * Creates the navigation view model for a content fragment, sharing one services object.
 */
public final class ContentViewModelFactory extends g2.a_2 {
    public final AppServices dependencies;

    public ContentViewModelFactory(ContentFragment fragment, AppServices dependencies) {
        super(fragment);
        this.dependencies = dependencies;
    }

    @Override
    public final g2.n0_2 e(String key, Class modelClass, g2.e0_2 handle) {
        AppServices deps = dependencies;
        // Every requested class gets a NavigationViewModel; the key and modelClass arguments are
        // ignored.
        return new NavigationViewModel(new ApiClientFactory(deps), deps, handle);
    }
}
