/*
 * Runs the settings screen's setup step as a coroutine body bound to one SettingsFragment. invoke
 * builds a fresh copy through create and runs invokeSuspend with Unit. The body reads the
 * fragment's view model and emits a navigation bar, titled from params or state, into its
 * liveEvents. It then switches the session's locale settings to match whether the session is
 * active, clears the state's navigated flag and passes a new SettingsSetupWorker for the view
 * model to Lc.B_2.z. The fragment's view model must already be set when the body runs.
 */
package app.dispatch;

import com.renmetix.androidcore.content.settings.SettingsFragment;

import app.actions2.TopBarPage;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.util.FlowUtils;
import app.navigation.NavigationBarConfig;

import g2.h0_2;

import java.util.Map;

public final class SettingsFragmentSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Every copy made by create shares this fragment, so each run reads whatever view model the
     * fragment holds at that moment.
     */
    public final SettingsFragment fragment;

    public SettingsFragmentSetupCoroutine(SettingsFragment settingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SettingsFragmentSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        SettingsViewModel settingsViewModel = this.fragment.viewModel;
        if (settingsViewModel != null) {
            SettingsState settingsState = settingsViewModel.state;
            TopBarPage topBarPage = settingsViewModel.formBuilder;
            Map map = settingsViewModel.params;
            String title;
            // A configured title wins over the state's own title
            if (map == null || (title = (String) ConditionKeys.lookup("title", map, true).asType(String.class, true)) == null) {
                title = settingsState.getTitle();
            }
            NavigationBarConfig topBar = TopBarPage.createTopBar(topBarPage, title, true, null, false, 28);
            FlowUtils.emit(settingsViewModel.liveEvents, topBar);
            ContextNode contextNode = settingsViewModel.session;
            if (contextNode.active) {
                contextNode.getLocaleSettings().enable();
            } else {
                contextNode.getLocaleSettings().disable();
            }
            settingsState.navigated = false;
            Lc.B_2.z(h0_2.j(settingsViewModel), h0_2.j(settingsViewModel).l.m(Sc.d_2.n), null, new SettingsSetupWorker(settingsViewModel, null), 2);
            return kotlin.Unit.INSTANCE;
        }
        // Reached only when the fragment has no view model; the throw that follows ends the method
        // without a result.
        tb.k.n("viewModel");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsFragmentSetupCoroutine settingsFragmentSetupCoroutine = (SettingsFragmentSetupCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        settingsFragmentSetupCoroutine.invokeSuspend(unit);
        return unit;
    }
}
