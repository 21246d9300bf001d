/*
 * Adapts SearchQueryState callbacks to four owners picked by kind and cast from target: 0 an
 * ObvaVexViewModel, 1 a SearchViewModel, 2 a SearchFilterTable, any other a ThreadItemViewModel.
 * For kind 0 and the default, a text change cancels the running job and launches a new query
 * coroutine, so only the latest text's work stays alive. A submit pushes the query into the
 * owner's observable. Kinds 1 and 2 also post an ActivityActionHandler built with 7 to the app's
 * activityAction.
 */
package app.obvavex;

import coroutines.CoroutineRunner;
import kotlinx.coroutines.Job;

import app.observable.BooleanObservable;
import lifecycle.FlowKt;

import app.util.FlowUtils;

import query.SearchQueryState;

import app.db.query.StringsKt;
import app.search.SearchPerformSuspend;
import app.search.SearchViewModel;
import app.search2.SearchFilterTable;
import app.conversations.ActivityActionHandler;
import app.egl.AppComponents;

import app.bookmarks.work.ThreadItemViewModel;
import app.bookmarks.work.ThreadSearchCoroutine;

public final class QueryTextListener implements SearchQueryState {
    public final int kind;
    public final Object target;

    public QueryTextListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onQueryTextChange(String query) {
        switch (kind) {
            case 0:
                {
                    // DelayedQueryCoroutine gets the raw query, which may be null.
                    ObvaVexViewModel obvaVexViewModel = (ObvaVexViewModel) this.target;
                    Job loadJob = obvaVexViewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    obvaVexViewModel.loadJob = CoroutineRunner.launch(FlowKt.viewModelScope(obvaVexViewModel), null, null,
                            new DelayedQueryCoroutine(obvaVexViewModel, query, null), 3);
                    break;
                }
            case 1:
                {
                    BooleanObservable queryState = ((SearchViewModel) this.target).searchQuery;
                    // Typing clears the stored query only when the text turns blank and a
                    // non-blank query was stored: clearing "cat" sets null, and a blank store is
                    // left alone. Non-blank typing writes nothing until submit.
                    if (query == null || StringsKt.isBlank(query)) {
                        CharSequence current = (CharSequence) queryState.getValue();
                        if (current != null && !StringsKt.isBlank(current)) {
                            FlowUtils.update(queryState, null);
                        }
                    }
                    break;
                }
            case 2:
                // Every keystroke is mirrored into filterState, with no blank check.
                FlowUtils.update(((SearchFilterTable) this.target).filterState, query);
                break;
            default:
                {
                    ThreadItemViewModel threadItemViewModel = (ThreadItemViewModel) this.target;
                    // Same cancel-then-launch pattern as kind 0, keeping one ThreadSearchCoroutine
                    // per view model.
                    Job searchJob = threadItemViewModel.searchJob;
                    if (searchJob != null) {
                        searchJob.cancel(null);
                    }
                    threadItemViewModel.searchJob = CoroutineRunner.launch(FlowKt.viewModelScope(threadItemViewModel), null, null,
                            new ThreadSearchCoroutine(threadItemViewModel, query, null), 3);
                    break;
                }
        }
    }

    @Override
    public final void onQueryTextSubmit(String query) {
        switch (kind) {
            case 0:
                // listState feeds the view model's distinctUntilChanged search streams, so
                // resubmitting the same text starts no new search.
                FlowUtils.update(((ObvaVexViewModel) this.target).listState, query);
                break;
            case 1:
                {
                    SearchViewModel searchViewModel = (SearchViewModel) this.target;
                    // A blank submit starts no search but still posts the action and stores the
                    // query as given.
                    if (query != null && !StringsKt.isBlank(query)) {
                        CoroutineRunner.launch(FlowKt.viewModelScope(searchViewModel), null, null,
                                new SearchPerformSuspend(query, null, searchViewModel, null), 3);
                    }
                    AppComponents components = searchViewModel.context.getRootContext().getAppServices().remoteClient;
                    ActivityActionHandler actionHandler = new ActivityActionHandler(7);
                    FlowUtils.update(components.activityAction, actionHandler);

                    FlowUtils.update(searchViewModel.searchQuery, query);
                    break;
                }
            case 2:
                {
                    SearchFilterTable searchFilterTable = (SearchFilterTable) this.target;
                    AppComponents components = searchFilterTable.context.getRootContext().getAppServices().remoteClient;
                    ActivityActionHandler actionHandler = new ActivityActionHandler(7);
                    FlowUtils.update(components.activityAction, actionHandler);

                    FlowUtils.update(searchFilterTable.filterState, query);
                    break;
                }
            default:
                // Stores the submitted text only; this kind starts its search from
                // onQueryTextChange.
                FlowUtils.update(((ThreadItemViewModel) this.target).queryText, query);
                break;
        }
    }
}
