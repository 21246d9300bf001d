/*
 * Loads in-app alerts from the outbox cache JSON and shows the first alert that is still unseen.
 * Each entry of msgs becomes an AlertMenu, and entries missing required fields are dropped. Alerts
 * the stored profile has already seen are then removed. showNext wraps the first remaining alert
 * in an AlertButtonHandler and a ChooserLauncher and posts them through the activity action held
 * by AppComponents.
 */
package app.alerts;

import app.egl.AppComponents;

import messaging.ServiceMonitor;

import app.article3.ChooserLauncher;

import app.config2.ConfigResolver;

import app.i18n.Localizer;

import app.profile.ProfileStore;

import analytics.SyncTask;

import app.core2.UiEventSender;

import eb.CollectionsKt;

import kotlin.collections.EmptyList;

import app.observable.BooleanObservable;

import outbox.OutboxCache;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;

import app.conditions.ConditionKeys;

import app.json.JsonCodec;

import app.util.FlowUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class InAppAlertManager {

    public final JsonAdapter jsonAdapter;
    public final OutboxCache outboxCache;
    public final ServiceMonitor preferences;
    public final AppComponents scheduler;

    public InAppAlertManager(OutboxCache outboxCache, ServiceMonitor preferenceProvider, AppComponents appComponents) {
        Intrinsics.checkNotNullParameter(outboxCache, "outboxCache");
        this.outboxCache = outboxCache;
        this.preferences = preferenceProvider;
        this.scheduler = appComponents;
        // Moshi adapter for List<Map>, used to decode each alert's btns field, which arrives as a
        // JSON string.
        this.jsonAdapter = JsonCodec.instance().adapter(Types.newParameterizedType(List.class, Map.class));
    }

    public final void loadAlerts(SyncTask analytics, ConfigResolver resolver, UiEventSender coreNavigation) {
        List emptyList;
        Map map;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(coreNavigation, "coreNavigation");
        String json = this.outboxCache.read();
        // If the cache has no value, or zb.F_2.D returns null, the alert list is empty and nothing
        // is shown.
        if (json == null || (map = zb.F_2.D(json)) == null) {
            emptyList = EmptyList.INSTANCE;
        } else {
            ArrayList arrayList = new ArrayList();

            Iterable messageInfos = ConditionKeys.get("msgs", map, true).asListOf(Map.class);
            for (Iterator messageInfo = messageInfos.iterator(); messageInfo.hasNext(); ) {
                Map map1 = (Map) messageInfo.next();

                String id = (String) ConditionKeys.get("id", map1, true).castTo(String.class, true);
                String msg = (String) ConditionKeys.get("msg", map1, true).castTo(String.class, true);
                String type = (String) ConditionKeys.get("type", map1, true).castTo(String.class, true);
                // btns is read as a string holding nested JSON, not as an array, so it is decoded
                // separately with the adapter.
                String buttonsJson = (String) ConditionKeys.get("btns", map1, true).castTo(String.class, true);
                List buttonInfos;
                if (buttonsJson != null) {
                    buttonInfos = (List) app.ui.util.FilterUtils.fromJson(this.jsonAdapter, buttonsJson);
                } else {
                    buttonInfos = null;
                }
                List buttons;
                if (buttonInfos != null) {
                    ArrayList buttonList = new ArrayList();

                    for (Iterator buttonInfo = buttonInfos.iterator(); buttonInfo.hasNext(); ) {
                        Map map2 = (Map) buttonInfo.next();

                        String label = (String) ConditionKeys.get("label", map2, true).castTo(String.class, true);
                        String action = (String) ConditionKeys.get("action", map2, true).castTo(String.class, true);
                        String url = (String) ConditionKeys.get("url", map2, true).castTo(String.class, true);
                        AlertButton button = null;
                        // A button needs both label and action, while url is optional. For
                        // example, an entry with only a label is skipped and yields no button.
                        if (label != null && action != null) {
                            button = new AlertButton(label, action, url);
                        }
                        if (button != null) {
                            buttonList.add(button);
                        }
                    }
                    buttons = buttonList;
                } else {
                    // If btns is absent, the alert gets an empty button list rather than null.
                    buttons = EmptyList.INSTANCE;
                }

                AlertMenu menu = null;
                // An alert is kept only when id, msg and type are all present. Title is read only
                // after that check and may be null.
                if (id != null && msg != null && type != null) {
                    String title = (String) ConditionKeys.get("title", map1, true).castTo(String.class, true);
                    menu = new AlertMenu(id, type, title, msg, buttons);
                }
                if (menu != null) {
                    arrayList.add(menu);
                }
            }
            emptyList = arrayList;
        }
        ArrayList unseen = new ArrayList();
        for (Object e : emptyList) {
            // The profile is fetched again for each alert. If no profile is available, every alert
            // counts as unseen.
            ProfileStore profile = (ProfileStore) this.preferences.profile().getValue();
            if (profile == null || !profile.didSeeInAppAlertId(((AlertMenu) e).id)) {
                unseen.add(e);
            }
        }
        showNext(unseen, analytics, resolver, coreNavigation);
    }

    public final void showNext(ArrayList alerts, SyncTask analytics, ConfigResolver resolver, UiEventSender coreNavigation) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(coreNavigation, "coreNavigation");
        AlertMenu alert = (AlertMenu) CollectionsKt.z0(alerts);
        // Only the first alert is shown. If z0 yields null, nothing is shown.
        if (alert != null) {
            // A null resolver leads to a null localizer being passed on to ChooserLauncher.
            Localizer localizer = resolver != null ? resolver.createSettings() : null;
            // The handler keeps a reference to the same alerts list that was passed in.
            AlertButtonHandler handler = new AlertButtonHandler(this, alert, analytics, alerts, resolver, coreNavigation);
            ChooserLauncher launcher = new ChooserLauncher(alert, localizer, handler, 1);
            FlowUtils.show(this.scheduler.activityAction, launcher);
        }
    }
}
