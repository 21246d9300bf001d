package app.core2;

import lifecycle.ViewModel;
import lifecycle.ViewModelFactory;

public final class ArchitectureComponentFactory implements ViewModelFactory {
    public final AppServices services;

    public ArchitectureComponentFactory(AppServices services) {
        this.services = services;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is ignored; every request returns the same view model held by services.
        return services.viewModel;
    }
}
