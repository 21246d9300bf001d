/*
 * Handles a tapped alert button. It builds an AlertShowSuspend from the button and the context
 * captured at construction: the manager, the alert, analytics, the remaining alerts list, the
 * resolver and the navigation sender. It then passes that object to B_2.z along with Z_2.l.
 */
package app.alerts;

import Lc.B_2;

import Lc.Z_2;

import analytics.SyncTask;

import app.config2.ConfigResolver;

import app.core2.UiEventSender;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AlertButtonHandler implements Function1 {
    public final SyncTask analytics;
    public final InAppAlertManager repository;
    public final ArrayList alerts;
    public final AlertMenu alert;
    public final UiEventSender coreNavigation;
    public final ConfigResolver localizer;

    public AlertButtonHandler(InAppAlertManager inAppAlertManager, AlertMenu alertMenu, SyncTask syncTask, ArrayList arrayList, ConfigResolver configResolver, UiEventSender uiEventSender) {
        this.repository = inAppAlertManager;
        this.alert = alertMenu;
        this.analytics = syncTask;
        this.alerts = arrayList;
        this.localizer = configResolver;
        this.coreNavigation = uiEventSender;
    }

    @Override
    public final Object invoke(Object button) {
        AlertButton alertButton = (AlertButton) button;
        // The cast on the line above already throws for any non-AlertButton argument, and this
        // check rejects null before any work is handed off.
        Intrinsics.checkNotNullParameter(alertButton, "alertButton");
        AlertShowSuspend alertShowSuspend = new AlertShowSuspend(alertButton, this.repository, this.alert, this.analytics, this.alerts, this.localizer, this.coreNavigation, null);
        B_2.z(Z_2.l, null, null, alertShowSuspend, 3);
        // Function1 requires a return value, so this returns Unit. The caller gets no result from
        // the button's work.
        return Unit.INSTANCE;
    }
}
