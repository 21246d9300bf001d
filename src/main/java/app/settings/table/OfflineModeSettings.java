/*
 * Builds the offline-mode settings screen: two switches seeded from the stored preferences, a
 * disabled progress row and a download button, posted as two sections. The constructor also hooks
 * a callback onto the offline switch's loading flag and observes the unique image-download work
 * with no lifecycle. saveSettings writes back changed switch values, may schedule offline work and
 * detaches the callback. It then runs SettingsSaveContinuation on the main dispatcher, which
 * removes the work observer. A table that is never saved keeps both listeners attached.
 */
package app.settings.table;

import androidx.databinding.ObservableBoolean;

import app.actions.ActionDispatcher;

import app.binding.PropertyCallback;

import app.channels.RootNode;

import app.core.AppController;

import app.core2.AppServices;

import app.core2.WorkInfoObserver;

import app.dispatch.PreferenceOption;

import app.gallery.tasks.UploadProgressItem;

import app.gallery.tasks.DebugButtonItem;

import app.gallery.tasks.SwitchViewModel;

import app.i18n.StringKey;

import app.offline.ContextScopes;

import app.util.FlowUtils;

import com.renmetix.androidcore.engine.preferences.AppPreferences;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import Lc.L_2;

import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OfflineModeSettings extends SettingsTable {
    public final UploadProgressItem progressItem;
    public final androidx.lifecycle.LiveData downloadImages;
    public final WorkInfoObserver settingsObserver;
    public final PropertyCallback offlineSwitchCallback;
    public final SwitchViewModel offlineSwitch;
    public final SwitchViewModel mobileSwitch;

    public OfflineModeSettings(String str, RootNode rootNode) {
        // A null title falls back to the translated app-preferences text, which the superclass
        // keeps as the key that getCaption later looks up.
        super(str == null ? rootNode.getSessionState().translate(StringKey.SETTINGS_APP_PREFERENCES) : str, rootNode);
        AppController appController = rootNode.source;
        SwitchViewModel[] switches = new SwitchViewModel[2];
        AppServices appServices = (AppServices) appController.primary;
        AppServices appServices2 = (AppServices) appController.primary;
        // The offline switch starts from airplaneModeEnabled in the stored or default preferences.
        boolean wifiEnabled = appServices.appScope.getPreferencesOrDefault().airplaneModeEnabled;
        NotificationType switchType = NotificationType.OFFLINE_MODE_SWITCH;
        String wifiText = rootNode.getSessionState().translate(StringKey.SETTINGS_OFFLINE_MODE_WIFI_SWITCH_TEXT);
        PreferenceOption wifiOption = new PreferenceOption("offlineModeSwitch", wifiText, "offlineModeSwitch");
        this.offlineSwitch = new SwitchViewModel(wifiOption, wifiEnabled, this, 34);
        switches[0] = this.offlineSwitch;
        boolean mobileEnabled = appServices2.appScope.getPreferencesOrDefault().airplaneModeOverCellular;
        String mobileText = rootNode.getSessionState().translate(StringKey.SETTINGS_OFFLINE_MODE_MOBILE_SWITCH_TEXT);
        PreferenceOption mobileOption = new PreferenceOption("offlineModeMobileSwitch", mobileText, "offlineModeMobileSwitch");
        SwitchViewModel switchViewModel2 = new SwitchViewModel(mobileOption, mobileEnabled, this, 34);
        // The mobile switch is only usable while offline mode is on.
        switchViewModel2.enabled.set(wifiEnabled);
        this.mobileSwitch = switchViewModel2;
        switches[1] = this.mobileSwitch;
        UploadProgressItem baseItemBinding = new UploadProgressItem(null, null, this);
        // The progress row starts disabled and carries only a translated label.
        baseItemBinding.enabled.set(false);
        baseItemBinding.label.set(rootNode.getSessionState().translate(StringKey.SETTINGS_OFFLINE_MODE_PROGRESS_TEXT));
        this.progressItem = baseItemBinding;
        this.settingsObserver = new WorkInfoObserver(4, this, rootNode);
        this.offlineSwitchCallback = new PropertyCallback(this, 1);
        WorkManager workManager = WorkManager.getInstance(appServices2.context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        // Yields the WorkInfo list for the unique work name, so the observer attached below
        // follows that named download work.
        this.downloadImages = workManager.getWorkInfosForUniqueWorkLiveData("ARTICLE_IMAGES_DOWNLOAD");
        MutableLiveData items = this.itemsLiveData;
        String translate = rootNode.getSessionState().translate(StringKey.SETTINGS_OFFLINE_MODE_TITLE);
        String translate2 = rootNode.getSessionState().translate(StringKey.SETTINGS_OFFLINE_MODE_INTRO);
        List switchList = kotlin.collections.CollectionsKt.listOf(switches);
        // Mask 104 (binary 1101000) has the 8 bit set but not 2 or 4, so the title and intro are
        // kept and the footer is null.
        TableSection switchSection = new TableSection(switchList, translate, translate2, null, this, 104);
        TableSection[] sections = new TableSection[2];
        NotificationType buttonType = NotificationType.DO_IT_NOW_BUTTON;
        sections[0] = switchSection;
        ActionDispatcher actionDispatcher = new ActionDispatcher(1, this, OfflineModeSettings.class, "onButtonClick", "onButtonClick(Landroid/view/View;)V", 0, 27);
        TableItem debugButtonItem = new DebugButtonItem(buttonType, this, actionDispatcher);
        String translate3 = rootNode.getSessionState().translate(StringKey.SETTINGS_OFFLINE_MODE_DOWNLOAD_BUTTON_TEXT);
        debugButtonItem.longClicks.set(translate3);
        List buttonList = kotlin.collections.CollectionsKt.listOf(new TableItem[]{this.progressItem, debugButtonItem});
        // Mask 110 sets the 2, 4 and 8 bits, so this section has no title, subtitle or footer.
        sections[1] = new TableSection(buttonList, null, null, null, this, 110);
        // Both sections go out in one list; itemsLiveData is the same object as sectionsLiveData
        // and formLiveData, so their observers see both sections together.
        FlowUtils.postValue(items, kotlin.collections.CollectionsKt.listOf(sections));
        // Attached after the sections are posted; saveSettings removes this callback again before
        // it returns.
        this.offlineSwitch.loading.addOnPropertyChangedCallback(this.offlineSwitchCallback);
        // observeForever binds the observer to no lifecycle, so it stays attached until
        // SettingsSaveContinuation removes it after a save.
        this.downloadImages.observeForever(this.settingsObserver);
    }

    @Override
    public final Object saveSettings(Continuation continuation) {
        TableItem offlineItem = this.offlineSwitch;
        boolean offlineSelected = offlineItem.selected;
        ObservableBoolean offlineValue = offlineItem.loading;
        TableItem mobileItem = this.mobileSwitch;
        // Nothing is written or scheduled unless at least one switch is marked selected; the
        // callback is still detached and the continuation still runs either way.
        if (offlineSelected || mobileItem.selected) {
            boolean z3 = offlineValue.get();
            RootNode rootNode = this.context;
            AppController appController = rootNode.source;
            AppController appController1 = rootNode.source;
            // Persist only the values that differ from the stored preferences.
            if (z3 != ((AppServices) appController.primary).appScope.getPreferencesOrDefault().airplaneModeEnabled) {
                AppController appController2 = ((AppServices) appController1.primary).appScope;
                appController2.savePreferences(AppPreferences.copyWith(appController2.getPreferencesOrDefault(), null, 0, false, false, null, z3, false, null, false, 959));
            }
            boolean z4 = mobileItem.loading.get();
            if (z4 != ((AppServices) appController1.primary).appScope.getPreferencesOrDefault().airplaneModeOverCellular) {
                AppController appController3 = ((AppServices) appController1.primary).appScope;
                // The mobile write reads the preferences afresh instead of reusing the copy from
                // the offline write above.
                appController3.savePreferences(AppPreferences.copyWith(appController3.getPreferencesOrDefault(), null, 0, false, false, null, false, z4, null, false, 895));
            }
            // Scheduling depends only on the final offline value, not on whether it changed. For
            // example, offline on with mobile off calls schedule(3, context, false), and mobile on
            // gives 2.
            if (z3) {
                ContextScopes.schedule(z4 ? 2 : 3, ((AppServices) appController1.primary).context, false);
            }
        }
        offlineValue.removeOnPropertyChangedCallback(this.offlineSwitchCallback);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = L_2.a;
        // When this call suspends, the COROUTINE_SUSPENDED marker is passed back to the caller;
        // otherwise the save completes with Unit.
        Object result = Lc.B_2.K(kotlinx.coroutines.Dispatchers.getMain(), new SettingsSaveContinuation(this, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
