/*
 * Creates one of two objects on demand from a NotificationCenterViewModel. Kind 0 yields a
 * NotificationsManager over the source of the root's current AppServices. Any other kind yields a
 * NotificationCallback for the root and the view model's titleItem.
 */
package app.notifications.center;

import app.core2.AppServices;

import notifications.NotificationsManager;

import kotlin.jvm.functions.Function0;

public final class SupplierFactory implements Function0 {
    public final int kind;
    public final NotificationCenterViewModel viewModel;

    public SupplierFactory(NotificationCenterViewModel notificationCenterViewModel, int kind) {
        this.kind = kind;
        this.viewModel = notificationCenterViewModel;
    }

    @Override // sb.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // services.current is cast to AppServices, so any other type there throws
                // ClassCastException.
                return new NotificationsManager(((AppServices) this.viewModel.host.getRoot().services.current).source);
            default:
                NotificationCenterViewModel notificationCenterViewModel = this.viewModel;
                // Each call builds a new object rather than reusing an earlier one.
                return new NotificationCallback(notificationCenterViewModel.host.getRoot(), notificationCenterViewModel.titleItem);
        }
    }
}
