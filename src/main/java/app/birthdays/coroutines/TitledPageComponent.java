/*
 * View model for the birthdays page. On construction it starts a profile-load coroutine on the IO
 * dispatcher, reuses the parent's loading state, fixes the paging config and derives the filter
 * state from the list state. load() sets the top bar title from the params or the node and toggles
 * the node's controller, while reload() starts a profile refresh coroutine.
 */
package app.birthdays.coroutines;

import app.actions2.TopBarPage;
import app.channels.BirthdaysNode;
import app.channels.ProfileCollectionNode;
import app.cache.channel.SwitchLambda;
import app.navigation.NavigationBarConfig;
import app.obvavex.ObvaVexViewModel;

import I4.ConversationTypeConverter;

import kotlinx.coroutines.Job;
import app.coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;

import scheduling.CoroutineContexts;
import scheduling.CoroutineDispatchers;

import app.util.FlowUtils;

import mention.MentionConfig;

import app.conditions.ConditionKeys;

import app.observable.BooleanObservable;
import app.lifecycle.FlowKt;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

import androidx.paging.PagingConfig;

public final class TitledPageComponent extends ObvaVexViewModel {

    public final PagingConfig pagingConfig;

    public final BooleanObservable loadingState;

    public final LiveData filterState;

    @Override
    public LiveData getLoadingState() {
        return this.loadingState;
    }

    @Override
    public LiveData getFilterState() {
        return this.filterState;
    }

    @Override
    public PagingConfig getPagingConfig() {
        return this.pagingConfig;
    }

    @Override
    public Job reload() {
        CoroutineScope scope = FlowKt.scopeOf(this);
        CoroutineContext coroutineContext =
                FlowKt.scopeOf(this).getCoroutineContext();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;

        // The refresh runs with the view model scope's context plus the IO dispatcher, and the
        // returned Job lets callers track or cancel it.
        return CoroutineRunner.launch(scope,
                coroutineContext.plus(CoroutineDispatchers.IO), null, new ProfileRefreshCoroutine(this, null), 2);
    }

    // The view model under the names the birthdays screen's observers read it by (BirthdaysObserveCoroutine).

    /** Loads the page (its top bar and controller state), as ObvaVexFragment's observer starts with viewModel.load(). */
    public final void refresh() {
        load();
    }

    /** The birthday profiles list. GUESS: ObvaVexViewModel's list state, which its own screen observes the same way. */
    public final LiveData getProfiles() {
        return this.listState;
    }

    /** The search field's text. */
    public final BooleanObservable getSearchQuery() {
        return this.queryText;
    }

    /** Whether the layout has the nested nav host for profile details: tablets only. */
    public final boolean getHasNavHost() {
        return this.isTablet;
    }

    public TitledPageComponent(BirthdaysNode node, Map params) {
        super(node, params);

        CoroutineScope scope = FlowKt.scopeOf(this);
        CoroutineContext coroutineContext =
                FlowKt.scopeOf(this).getCoroutineContext();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;

        // The load coroutine is handed only the node, not this view model, so starting it before
        // the fields below are assigned gives it no access to them.
        CoroutineRunner.launch(scope,
                coroutineContext.plus(CoroutineDispatchers.IO), null, new ProfileLoadCoroutine(node, null), 2);

        this.loadingState = super.loadingState;

        this.pagingConfig = ConversationTypeConverter.createConfig(500, 0, true, 0, 0, 26);

        // filterState is computed from listState through FlowKt.distinct and a SwitchLambda bound
        // to this view model and the node, so it follows the list state instead of holding its own
        // value.
        LiveData distinctState =
                FlowKt.distinct(listState);

        this.filterState = FlowKt.map(distinctState,
                new SwitchLambda(24, this, node));

    }

    @Override
    public void load() {
        MentionConfig connector = createStyle();
        ProfileCollectionNode state = context;
        // The title comes from the "title" key when params exist and yield a String; a null params
        // map or a missing title falls back to the node's getTitle3().
        String title = params != null ? (String)ConditionKeys.lookup("title",
                params, true).valueAs(String.class, true) : null;
        if (title == null) {
            title = state.getTitle3();
        }

        NavigationBarConfig topBarConfig = TopBarPage.createTopBar(connector, title, true, null, false, 28);
        // Each load pushes a freshly built top bar config into liveEvents.
        FlowUtils.update(liveEvents, topBarConfig);

        // The controller is re-synced with the node's active flag on every load, so calling load()
        // again after the flag changes enables or disables it to match.
        if (state.active) {

            state.getController().enable();
        } else {
            state.getController().disable();
        }
    }

}
