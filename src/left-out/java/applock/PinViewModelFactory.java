package applock;

import app.channels.RootNode;
import app.core2.AppViewModel;
import app.tasks.ClickHandler;
import app.ui.binding.AppLockManager;

import g2.n0_2;
import g2.q0_2;

/**
 * Builds PinViewModel with the app view model's unlock callback; the requested class and extras
 * are ignored, so it only suits PinViewModel.
 */
public final class PinViewModelFactory implements q0_2 {
    public final RootNode root;
    public final AppLockManager lockManager;
    public final AppViewModel appViewModel;

    public PinViewModelFactory(RootNode rootNode, AppLockManager appLockManager, AppViewModel appViewModel) {
        this.root = rootNode;
        this.lockManager = appLockManager;
        this.appViewModel = appViewModel;
    }

    @Override
    public final n0_2 b(Class cls, i2.d_2 extras) {
        ClickHandler unlockCallback = this.appViewModel.unlockCallback;
        return new PinViewModel(this.root, this.lockManager, unlockCallback);
    }
}
