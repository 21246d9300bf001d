/*
 * Builds the debug settings table and reacts to taps on its rows. The constructor reads app,
 * device and user facts from the root context and the platform, and wraps each fact in a table
 * item. It adds a section of action buttons and publishes the four sections once through
 * sectionsLiveData. onItemChanged dispatches on the tapped item's owner key. Buttons open a
 * confirmation dialog, change state directly or hand off background work, while clickable rows
 * navigate to a raw-text table or a debug details screen. startup and loadSettings clear Glide's
 * memory and disk caches for the application context.
 */
package app.debug;

import com.renmetix.androidcore.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.preferences.AppPreferences;

import app.alerts.AlertParams;
import app.channels.ContextNode;
import app.channels.RootNode;
import app.core.AppController;
import app.core2.AppServices;
import app.core2.UiEventSender;
import app.dispatch.BasicTableType;
import okhttp3.HttpUrl;
import zb.ContextScopes;
import I4.ConversationTypeConverter;
import kotlin.collections.CollectionsKt;
import app.events.StringUtils;
import app.util.FlowUtils;
import app.gallery.tasks.CardModel;
import app.gallery.tasks.DebugButtonItem;
import app.gallery.tasks.DebugClickableItem;
import app.gallery.tasks.DebugHeaderItem;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.profile.ProfileStore;
import app.settings.DateConverter;
import app.binding.BindingField;
import app.settings.table.Labeled;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.settings.table.TableSection;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;

public final class DebugSettingsScreen extends SettingsTable {
    /**
     * The unsynced-events export runs in this scope with the IO dispatcher added;
     * DebugScreenFactory passes in the view model's scope.
     */
    public final CoroutineScope scope;
    /**
     * Each of these buttons is kept as a field so onItemChanged can disable the same instance that
     * sits in the button section.
     */
    public final DebugButtonItem resetWizardButton;
    public final DebugButtonItem dismissedFormsButton;
    public final DebugButtonItem imageResetButton;
    public final Lazy wipePropertiesButton;
    public final Lazy wipeDatabaseButton;
    public final Lazy clearWebviewButton;
    /** The root context (SettingsTable.context), under the name ExportFieldsCoroutine reads it by. */
    public final RootNode rootNode;

    public DebugSettingsScreen(ContextNode _context, CoroutineScope scope) {
        // The root context is passed up to the table and read back from it, so the same root is
        // used for every label below.
        super("Debug", _context.getRootContext());
        RootNode root = this.context;
        this.rootNode = root;
        this.scope = scope;
        DebugButtonItem resetWizard = new DebugButtonItem(DebugAction.RESET_WIZARD, this, null, 4);
        // Each button's text is a string key translated through the session state and written into
        // the button's bindable label.
        String resetWizardText = root.getSessionState().translate(StringKey.SETTINGS_WIZARD_RESET_BUTTON);
        resetWizard.label.set(resetWizardText);
        resetWizardButton = resetWizard;
        DebugButtonItem dismissedForms = new DebugButtonItem(DebugAction.RESET_DISMISSED_FORMS, this, null, 4);
        String dismissedFormsText = root.getSessionState().translate(StringKey.SETTINGS_RESET_DISMISSED_FORMS);
        dismissedForms.label.set(dismissedFormsText);
        dismissedFormsButton = dismissedForms;
        DebugButtonItem imageReset = new DebugButtonItem(DebugAction.IMAGE_RESET, this, null, 4);
        String imageResetText = root.getSessionState().translate(StringKey.DEBUG_RESET_CACHE_BUTTON);
        imageReset.label.set(imageResetText);
        imageResetButton = imageReset;
        // These three buttons are created lazily by CacheWipeTaskProvider kinds 0, 1 and 2; none of
        // them is placed in the sections built here, so the lazy values stay unbuilt unless
        // onItemChanged reads them.
        wipePropertiesButton = com.bumptech.glide.d_2.F(new CacheWipeTaskProvider(this, 0));
        wipeDatabaseButton = com.bumptech.glide.d_2.F(new CacheWipeTaskProvider(this, 1));
        clearWebviewButton = com.bumptech.glide.d_2.F(new CacheWipeTaskProvider(this, 2));
        ArrayList sectionList = new ArrayList<>();
        // The version, app id and deploy type rows show fixed strings held in this class, not
        // values read at run time.
        CardModel appVersion = new CardModel(null, "App Version", "4.3.0 (250804093)", this, null, 49);
        CardModel coreVersion = new CardModel(null, "Core Version", "3.8.2", this, null, 49);
        CardModel appId = new CardModel(null, "App id", "com.example.newsreader", this, null, 49);
        // The build time is kept as epoch milliseconds in a string. It is parsed to a Date and
        // shown as yyyy-MM-dd HH:mm:ss in UTC, whatever the device's time zone.
        Date buildDate = new Date(Long.parseLong("1754300338620"));
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String buildDateText = format.format(buildDate);
        CardModel buildDateItem = new CardModel(null, "Build date", buildDateText, this, null, 49);
        String magazineName = ((AppServices) root.getRootContext().source.primary).appScope.getPreferencesOrDefault().magazineConfiguration.title; // the stored magazine configuration's title
        CardModel magazine = new CardModel(null, "Magazine", magazineName, this, null, 49);
        CardModel deployType = new CardModel(null, "Deploy type", "release", this, null, 49);
        String configuration = root.getChannelData().appVersion; // the resolver's one string nothing else reads (guess: the configuration's version)
        List appItems = CollectionsKt.listOf(new CardModel[]{appVersion, coreVersion, appId, buildDateItem, magazine, deployType,
                new CardModel(null, "Configuration", configuration, this, null, 49)});
        // The first section holds the seven app rows in the order listed.
        sectionList.add(new TableSection(appItems, null, null, null, this, 110));
        AppController appController = root.source;
        String androidId = Settings.Secure.getString(((AppServices) appController.primary).context.getContentResolver(), "android_id");
        // Settings.Secure returns null when android_id has no value, and the row then shows a
        // dash.
        String deviceId = androidId == null ? "-" : androidId;
        CardModel deviceIdItem = new CardModel(null, "Device id", deviceId, this, null, 49);
        AppPreferences preferences = ((AppServices) appController.primary).appScope.getStoredPreferences();
        // With no stored preferences the ternary yields a null Integer, and String.valueOf turns
        // it into the text null, so the row reads null rather than failing.
        String appStarts = String.valueOf(preferences != null ? Integer.valueOf(preferences.numberOfAppStarts) : null);
        CardModel appStartsItem = new CardModel(null, "App starts", appStarts, this, null, 49);
        // Example: a device with manufacturer M, model X and release 14 shows M X - Android 14.
        String device = Build.MANUFACTURER + " " + Build.MODEL + " - Android " + Build.VERSION.RELEASE;
        DebugHeaderItem deviceItem = new DebugHeaderItem("Device", device, this);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Example: a display of 1080 by 2400 pixels at 420 dpi shows as 1080x2400 - 420dpi.
        String screen = displayMetrics.widthPixels + "x" + displayMetrics.heightPixels + " - " + displayMetrics.densityDpi
                + "dpi";
        CardModel screenItem = new CardModel(null, "Screen", screen, this, null, 49);
        String displayName = Locale.getDefault().getDisplayName();
        List deviceItems = CollectionsKt.listOf(new CardModel[]{deviceIdItem, appStartsItem, deviceItem, screenItem,
                new CardModel(null, "Locale", displayName, this, null, 49)});
        sectionList.add(new TableSection(deviceItems, null, null, null, this, 110));
        ProfileStore profile = root.getCurrentProfile();
        // Without a current profile both user rows get a null value; the profile is looked up
        // again for the second row.
        String uid = profile != null ? profile.getUid() : null;
        CardModel userId = new CardModel(null, "User id", uid, this, null, 49);
        ProfileStore profileForName = root.getCurrentProfile();
        String fullName = profileForName != null ? profileForName.getFullName() : null;
        List userItems = CollectionsKt.listOf(new CardModel[]{userId, new CardModel(null, "User name", fullName, this, null, 49)});
        sectionList.add(new TableSection(userItems, null, null, null, this, 110));
        // The buttons appear in this display order: image reset, rebuild index, reset wizard,
        // dismissed forms, refresh. The rebuild index and refresh labels are set after those
        // buttons enter the array, and the result is the same because the array holds the same
        // objects.
        DebugButtonItem[] buttons = new DebugButtonItem[5];
        buttons[0] = imageResetButton;
        DebugButtonItem rebuildIndex = new DebugButtonItem(DebugAction.REBUILD_INDEX, this, null, 4);
        String rebuildIndexText = root.getSessionState().translate(StringKey.DEBUG_REBUILD_INDEX_BUTTON);
        BindingField rebuildIndexLabel = rebuildIndex.label;
        buttons[1] = rebuildIndex;
        buttons[2] = resetWizardButton;
        buttons[3] = dismissedFormsButton;
        rebuildIndexLabel.set(rebuildIndexText);
        DebugButtonItem refresh = new DebugButtonItem(DebugAction.REFRESH, this, null, 4);
        String refreshText = root.getSessionState().translate(StringKey.SETTINGS_WIZARD_REFRESH_BUTTON);
        BindingField refreshLabel = refresh.label;
        buttons[4] = refresh;
        refreshLabel.set(refreshText);
        List buttonItems = CollectionsKt.listOf(buttons);
        sectionList.add(new TableSection(buttonItems, null, null, null, this, 110));
        // The sections are published once, as a copy of the local list, after all four are built.
        FlowUtils.setValue(sectionsLiveData, CollectionsKt.toList(sectionList));
    }

    /**
     * Handles a tap or change on a row of this table. Buttons are matched by owner key first. A
     * button whose branch leaves result null, and any DebugClickableItem, then go through the row
     * checks below. A null item or a null view throws before any action runs.
     */
    @Override
    public final void onItemChanged(TableItem item, View view, boolean z1) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only clickable rows carry a title; it becomes the title of the raw-text table opened
        // below and stays null for other items.
        String title = item instanceof DebugClickableItem ? ((DebugClickableItem) item).title : null; // the clickable row's title (TableItem has no label)
        // The owner key is compared by identity against DebugAction constants to pick the action.
        Labeled key = item.owner;
        Intrinsics.checkNotNullParameter(view, "onView");
        boolean isButton = item instanceof DebugButtonItem;
        String noJson = null;
        DebugButtonItem button = isButton ? (DebugButtonItem) item : null;
        RootNode root = context;
        if (button != null) {
            // result starts as Unit, so a branch that doesn't assign it counts as handled and ends
            // the call.
            Object result = Unit.INSTANCE;
            if (key == DebugAction.IMAGE_RESET) {
                UiEventSender sender = root.getAppServices().sessionStore;
                Localizer localizer = root.getSessionState();
                String dialogTitle = localizer.translate(StringKey.DEBUG_RESET_CACHE_DIALOG_TITLE);
                String dialogMessage = localizer.translate(StringKey.DEBUG_RESET_CACHE_DIALOG_MESSAGE);
                // The confirm button reuses the image reset button's own text.
                String confirmText = localizer.translate(StringKey.DEBUG_RESET_CACHE_BUTTON);
                String cancelText = localizer.translate(StringKey.CANCEL);
                // Image reset and rebuild index only open a confirmation dialog; the work runs in
                // DialogClickListener (kinds 0 and 1) after the user confirms.
                sender.showDialog(new AlertParams(dialogTitle, dialogMessage, confirmText, cancelText, 16), new DialogClickListener(this, 0));
            } else if (key == DebugAction.REBUILD_INDEX) {
                UiEventSender sender = root.getAppServices().sessionStore;
                Localizer localizer = root.getSessionState();
                String dialogTitle = localizer.translate(StringKey.DEBUG_REBUILD_INDEX_DIALOG_TITLE);
                String dialogMessage = localizer.translate(StringKey.DEBUG_REBUILD_INDEX_DIALOG_MESSAGE);
                String confirmText = localizer.translate(StringKey.DEBUG_REBUILD_INDEX_DIALOG_BUTTON);
                String cancelText = localizer.translate(StringKey.CANCEL);
                sender.showDialog(new AlertParams(dialogTitle, dialogMessage, confirmText, cancelText, 16), new DialogClickListener(this, 1));
            } else {
                GlobalScope global = GlobalScope.INSTANCE;
                if (key == DebugAction.RESET_WIZARD) {
                    // The button is disabled before the SettingsState coroutine is handed off with
                    // the IO dispatcher.
                    resetWizardButton.enabled.set(false);
                    result = Lc.B_2.z(global, Dispatchers.getIO(), null, new SettingsState(this, null), 2);
                } else if (key == DebugAction.RESET_DISMISSED_FORMS) {
                    Lc.B_2.z(global, null, null, new ResetDismissedFormsCoroutine(this, null), 3);
                    // Here the button is disabled after the reset coroutine is handed off, and no
                    // dispatcher is given.
                    dismissedFormsButton.enabled.set(false);
                } else if (key == DebugAction.REFRESH) {
                    Lc.B_2.z(global, null, null, new RefreshCoroutine(this, null), 3);
                    // result takes the current navigation destination, so when there is none it is
                    // null and the tap also goes through the clickable-row checks.
                    result = DateConverter.findNavController(view).getCurrentDestination();
                } else if (key == DebugAction.CLEAR_WEBVIEW) {
                    ((DebugButtonItem) this.clearWebviewButton.getValue()).enabled.set(false);
                    Context appContext = ((AppServices) root.source.primary).context;
                    // A throwaway WebView on the application context exists only to clear the
                    // WebView cache, disk files included, and its own history. WebView creation
                    // needs the main thread, so this branch must run there.
                    WebView webView = new WebView(appContext);
                    webView.clearCache(true);
                    webView.clearHistory();
                    // Cookies are cleared by a separate coroutine handed off with the IO
                    // dispatcher.
                    result = Lc.B_2.z(global, Dispatchers.getIO(), null, new ClearCookiesCoroutine(2, null), 2);
                } else if (key == DebugAction.WIPE_DATABASE) {
                    ((DebugButtonItem) wipeDatabaseButton.getValue()).enabled.set(false);
                    result = Lc.B_2.z(global, Dispatchers.getIO(), null, new ClearDatabaseCoroutine(this, null), 2);
                } else if (key == DebugAction.WIPE_PROPERTIES) {
                    ((DebugButtonItem) this.wipePropertiesButton.getValue()).enabled.set(false);
                    RootNode rootContext = root.getRootContext();
                    AppController appController = root.source;
                    // GUESS: setLanguage(""), savePreferences(null) and clear() exist nowhere; wiping the properties empties the preference store and drops the cached app preferences.
                    ((AppServices) rootContext.source.primary).preferences.sharedPreferences.edit().clear().commit();
                    ((AppServices) appController.primary).appScope.extra = null;
                } else if (key == DebugAction.HANDLE_URL) {
                    // The URL to handle is the value of the URL item in this table
                    ArrayList items = getItems();
                    String url;
                    if (items != null) {
                        // The first item whose owner is URL is taken. If the table has items but
                        // none has that owner, NoSuchElementException is thrown, while a null item
                        // list just leaves url null.
                        Iterator iterator = items.iterator();
                        TableItem candidate;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            candidate = (TableItem) iterator.next();
                        } while (candidate.owner != DebugAction.URL);
                        // The URL text is read from that item's clicks field, which may be unset,
                        // and then url stays null.
                        androidx.databinding.ObservableField urlField = candidate.clicks;
                        if (urlField != null) {
                            url = (String) urlField.get();
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                    if (url != null) {
                        HttpUrl parsed = com.bumptech.glide.e_2.K(url);
                        // When no HttpUrl comes back, result is null and the tap falls through to
                        // the row checks. Otherwise the parsed URL, the view and this screen go to
                        // SourceNavigationCoroutine with the IO dispatcher.
                        if (parsed != null) {
                            result = Lc.B_2.z(global, Dispatchers.getIO(), null, new SourceNavigationCoroutine(this, parsed, view, null), 2);
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                }
            }
            // Only a null result continues to the clickable-row checks; every other button outcome
            // ends here.
            if (result != null) {
                return;
            }
        }
        if ((item instanceof DebugClickableItem ? (DebugClickableItem) item : null) != null) {
            if (key == DebugAction.REMOTE_CONFIG) {
                Intrinsics.checkNotNullParameter(root, "context");
                Bundle bundle = new Bundle();
                ContextParcelable parcelable = root.getShareData();
                // Every destination opened from this block gets the root's share data under
                // navDestinationVariables.
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(parcelable, null));
                BasicTableType type = BasicTableType.VIEW_RAW_TEXT;
                String tableTitle = title;
                // The channel configs are serialized to JSON and pretty-printed. That text is
                // wrapped as {"fields": [text]} and serialized again, so the raw-text table
                // receives a one-field JSON string.
                String settingsJson = ContextScopes.toJson(root.getChannelData().configs);
                // A null serialization throws NullPointerException here instead of opening an
                // empty table.
                Intrinsics.checkNotNull(settingsJson);
                List fields = CollectionsKt.listOf(StringUtils.prettyPrintJson(settingsJson));
                String tableJson = ContextScopes.toJson(MapsKt.mapOf(new Pair("fields", fields)));
                bundle.putParcelable("BASIC_TABLE_PARCELABLE", new BasicTableParcelable(type, tableTitle, tableJson, false, 8, null));
                ConversationTypeConverter.navigate(DateConverter.findNavController(view), R.id.to_basic_table, bundle, 12);
                return;
            }
            if (key == DebugAction.UNSYNCED_EVENTS) {
                CoroutineScope scope = this.scope;
                CoroutineContext scopeContext = scope.getCoroutineContext();
                // The export runs in the screen's own scope with IO replacing its dispatcher, and
                // it receives the tapped item and view.
                Lc.B_2.z(scope, scopeContext.plus(Dispatchers.getIO()), null, new ExportFieldsCoroutine(this, item, view, null), 2);
                return;
            }
            if (key == DebugAction.PROFILE) {
                ProfileStore profile = root.getCurrentProfile();
                Map map;
                if (profile != null) {
                    List fields = CollectionsKt.listOf(StringUtils.prettyPrintJson(profile.toJson()));
                    map = MapsKt.mapOf(new Pair("fields", fields));
                } else {
                    map = null;
                }
                Bundle bundle = new Bundle();
                ContextParcelable parcelable = root.getShareData();
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(parcelable, null));
                BasicTableType type = BasicTableType.VIEW_RAW_TEXT;
                String tableTitle = title;
                // Without a profile, map is null and String.valueOf turns the null string into the
                // text null, which the raw-text table receives as its JSON.
                String tableJson = String.valueOf(map != null ? ContextScopes.toJson(map) : noJson);
                bundle.putParcelable("BASIC_TABLE_PARCELABLE", new BasicTableParcelable(type, tableTitle, tableJson, false, 8, null));
                ConversationTypeConverter.navigate(DateConverter.findNavController(view), R.id.to_basic_table, bundle, 12);
                return;
            }
            // The channels and sources rows open their own debug detail screens with only the
            // navigation variables and no table JSON.
            if (key == DebugAction.CHANNELS) {
                Intrinsics.checkNotNullParameter(root, "context");
                Bundle bundle = new Bundle();
                ContextParcelable parcelable = root.getShareData();
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(parcelable, null));
                ConversationTypeConverter.navigate(DateConverter.findNavController(view), R.id.to_debug_channel_details, bundle, 12);
                return;
            }
            if (key == DebugAction.SOURCES) {
                Intrinsics.checkNotNullParameter(root, "context");
                Bundle bundle = new Bundle();
                ContextParcelable parcelable = root.getShareData();
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(parcelable, null));
                ConversationTypeConverter.navigate(DateConverter.findNavController(view), R.id.to_debug_source_details, bundle, 12);
            }
        }
    }

    /**
     * The image reset's first step (run on Main once the dialog is confirmed): Glide's memory cache
     * is emptied.
     */
    public final void startup() {
        Context appContext = ((AppServices) this.rootNode.source.primary).context;
        com.bumptech.glide.Glide.get(appContext).clearMemory();
    }

    /**
     * The image reset's second step (run on IO): Glide's disk cache is emptied; Glide throws when
     * this runs on the main thread.
     */
    public final void loadSettings() {
        Context appContext = ((AppServices) this.rootNode.source.primary).context;
        com.bumptech.glide.Glide.get(appContext).clearDiskCache();
    }
}
