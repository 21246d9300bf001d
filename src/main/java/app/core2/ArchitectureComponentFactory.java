/*
 * Supplies ViewModels from AppServices. create ignores the requested class and returns
 * services.appViewModel, so every request through this factory yields that one instance.
 */
package app.core2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ArchitectureComponentFactory implements ViewModelProvider.Factory {
    public final AppServices services;

    public ArchitectureComponentFactory(AppServices services) {
        this.services = services;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return services.appViewModel;
    }
}
