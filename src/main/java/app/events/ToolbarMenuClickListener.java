/*
 * Menu item listener that hands the stored toolbar to the forward navigation callback of a
 * WizardNavBarConfig, the counterpart of ClickDispatcher kind 0, which calls the backward one.
 */
package app.events;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.navigation.WizardNavBarConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final WizardNavBarConfig presenter;
    public final Toolbar toolbar;

    public ToolbarMenuClickListener(WizardNavBarConfig wizardNavBarConfig, Toolbar toolbar) {
        this.presenter = wizardNavBarConfig;
        this.toolbar = toolbar;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.presenter.forwardNavigationCallback.invoke(this.toolbar);
        // Returning true marks the click handled, so the menu does not process it further.
        return true;
    }
}
