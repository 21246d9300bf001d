/*
 * Supplies the PIN screen's view model to ViewModelProvider, building a PinViewModel from the
 * stored root node and lock manager plus the unlock callback of the shared AppViewModel.
 */
package applock;

import app.channels.RootNode;
import app.core2.AppViewModel;
import app.theme2.ThemeListener;
import app.ui.binding.AppLockManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PinViewModelFactory implements ViewModelProvider.Factory {
    public final RootNode root;
    public final AppLockManager lockManager;
    public final AppViewModel appViewModel;

    public PinViewModelFactory(RootNode rootNode, AppLockManager appLockManager, AppViewModel appViewModel) {
        this.root = rootNode;
        this.lockManager = appLockManager;
        this.appViewModel = appViewModel;
    }

    @Override
    public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // The requested class and the creation extras are ignored, so every request gets a
        // PinViewModel, with the callback read at the moment of creation.
        ThemeListener unlockCallback = this.appViewModel.unlockCallback;
        return new PinViewModel(this.root, this.lockManager, unlockCallback);
    }
}
