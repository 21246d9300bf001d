/*
 * Callback handlers owned by NavigationViewModel, with kind choosing the branch invoke runs. Kind
 * 0 turns a ConfigResolver into a new RootNode, publishes it as a pending selection and wraps it
 * in an AppNavigator. Kind 1 handles a FullRefreshResult: depending on the previous result and the
 * current tab selection, it either shows a reload message or launches a catalog sync, and it
 * records the result in tabRouter. Any other kind tracks running WorkManager jobs, registering
 * each new one with the loadingState mediator, and returns a download progress figure.
 */
package app.navigation2;
import com.renmetix.androidcore.R;
import navigation.AppNavigator;

import app.channels.RootNode;
import app.config.FullRefreshResult;
import app.config2.ConfigResolver;
import app.core2.AppServices;
import app.core2.AppViewModel;
import app.core2.UiEventSender;
import app.dispatch.CaseDispatcher;
import app.navigation.BaseNavBarStyle;
import app.notifications.center.DelegatingWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.util.FlowUtils;
import app.store.ConfigStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelActionHandler implements Function1 {
    public final int kind;
    public final NavigationViewModel owner;

    public ViewModelActionHandler(NavigationViewModel navigationViewModel, int i) {
        this.kind = i;
        this.owner = navigationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ConfigResolver configResolver = (ConfigResolver) obj;
                AppNavigator appNavigator;
                // A null resolver yields a null navigator and leaves the pending selection
                // untouched.
                if (configResolver != null) {
                    NavigationViewModel navigationViewModel = this.owner;
                    RootNode root = new RootNode(navigationViewModel.contentSource.createSession(configResolver));
                    // The pending selection is set before the AppNavigator is created, and both
                    // refer to the same root.
                    FlowUtils.setValue((androidx.lifecycle.MutableLiveData) navigationViewModel.getPendingSelection(), new BaseNavBarStyle(root));
                    appNavigator = new AppNavigator(root);
                } else {
                    appNavigator = null;
                }
                return appNavigator;
            }
            case 1: {
                NavigationViewModel navigationViewModel = this.owner;
                ConfigStore sessionState = navigationViewModel.sessionState;
                FullRefreshResult fullRefreshResult = (FullRefreshResult) obj;
                // Returns null, without touching tabRouter, when the result is null, has no
                // remoteConfigChecksum, or the session store holds no resolver.
                if ((fullRefreshResult != null ? fullRefreshResult.remoteConfigChecksum : null) != null) {
                    AppServices appServices = navigationViewModel.appComponents;
                    if ((ConfigResolver) sessionState.i != null) {
                        FullRefreshResult previousResult = navigationViewModel.tabRouter;
                        // isFirstResult compares against tabRouter as it stood before this call;
                        // tabRouter is overwritten further down, so the flag must be captured
                        // here.
                        boolean isFirstResult = previousResult == null;
                        if (isFirstResult) {
                            AppViewModel appViewModel = appServices.appViewModel;
                        }
                        Collection collection;
                        // A changed result while tabs are selected only shows a message instead of syncing
                        if (!Intrinsics.areEqual(fullRefreshResult, previousResult) && (collection = (Collection) navigationViewModel.tabSelectionSource.getValue()) != null && !collection.isEmpty()) {
                            appServices.sessionStore.showMessage(R.id.action_reload_home);
                        } else {
                            // Reads sessionState.i again and passes the resolver with a new
                            // SyncChannelCatalogJob to Lc.B_2.z.
                            ConfigResolver configResolver = (ConfigResolver) sessionState.i;
                            if (configResolver != null) {
                                Lc.B_2.z(g2.h0_2.j(navigationViewModel), null, null, new SyncChannelCatalogJob(navigationViewModel, configResolver, null), 3);
                            }
                        }
                        // Recorded in both branches, so the next call compares against this
                        // result.
                        navigationViewModel.tabRouter = fullRefreshResult;
                        if (isFirstResult) {
                            // Runs only after tabRouter has been set, so this happens once, on the
                            // first accepted result.
                            navigationViewModel.refreshIfNeeded();
                        }
                        return fullRefreshResult;
                    }
                }
                return null;
            }
            default: {
                // Only RUNNING WorkInfo entries are kept; enqueued, finished or failed jobs are
                // ignored for both registration and progress.
                NavigationViewModel navigationViewModel = this.owner;
                Map map = navigationViewModel.pendingTabs;
                Iterable iterable = (List) obj;
                // A null list fails here with the name listOfWorkInfo before any filtering.
                Intrinsics.checkNotNullParameter(iterable, "listOfWorkInfo");
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((androidx.work.WorkInfo) next).getState() == androidx.work.WorkInfo.State.RUNNING) {
                        arrayList.add(next);
                    }
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) it2.next();
                    UUID uuid = workInfo.getId();
                    // pendingTabs, keyed by work id, keeps a job from being added to loadingState
                    // twice when the same running job is reported again.
                    if (!map.containsKey(uuid)) {
                        androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(navigationViewModel.appComponents.context);
                        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
                        androidx.lifecycle.LiveData progress = workManager.getWorkInfoByIdLiveData(uuid);
                        map.put(uuid, progress);
                        androidx.lifecycle.MediatorLiveData loadingState = navigationViewModel.loadingState;
                        CaseDispatcher caseDispatcher = new CaseDispatcher(7, navigationViewModel, uuid);
                        // The progress LiveData is stored in pendingTabs before it is added to
                        // loadingState, with a CaseDispatcher of kind 7 carrying the view model
                        // and the id.
                        loadingState.addSource(progress, new DelegatingWrapper(caseDispatcher, 7));
                    }
                }
                // A DOWNLOAD_PROGRESS value is read only when exactly one job is running, and
                // getInt gives 0 if the key is absent. No running jobs, or several at once, such
                // as two parallel downloads, also give 0.
                return arrayList.size() == 1 ? ((androidx.work.WorkInfo) eb.o_2.p0(arrayList)).getProgress().getInt("DOWNLOAD_PROGRESS", 0) : 0;
            }
        }
    }
}
