/*
 * Three functions of a query string, chosen by kind, that ObvaVexViewModel maps and switch-maps
 * over its submitted query. Kind 0 tells whether the query is long enough. Kind 1 cancels the
 * current search job, starts a new one and returns LiveData running ProfileSearchCoroutine on the
 * IO scheduler under it. Other kinds return LiveData running ProfileSearchLoader under the current
 * job without replacing it.
 */
package app.obvavex;

import coroutines.CoroutineRunner;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import lifecycle.FlowKt;

import scheduling.IoScheduler;

public final class ObvaVexSearchAction implements Function1 {
    public final int kind;
    public final ObvaVexViewModel viewModel;

    public ObvaVexSearchAction(ObvaVexViewModel obvaVexViewModel, int kind) {
        this.kind = kind;
        this.viewModel = obvaVexViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String query = (String) obj;
                // The threshold is the config's getVersion: with 3, "ab" gives false, "abc" true
                // and null false.
                return Boolean.valueOf(query != null && query.length() >= this.viewModel.getConfig().getVersion());
            case 1:
                String query2 = (String) obj;
                ObvaVexViewModel obvaVexViewModel = this.viewModel;
                Job job = obvaVexViewModel.searchJob;
                job.cancel(null);
                obvaVexViewModel.searchJob = CoroutineRunner.newJob();
                return FlowKt.liveData(FlowKt.viewModelScope(obvaVexViewModel).getCoroutineContext()
                        .plus(IoScheduler.INSTANCE).plus(obvaVexViewModel.searchJob),
                        new ProfileSearchCoroutine(obvaVexViewModel, query2, null), 2);
            default:
                String query3 = (String) obj;
                return FlowKt.liveData(FlowKt.viewModelScope(this.viewModel).getCoroutineContext()

                        .plus(IoScheduler.INSTANCE).plus(this.viewModel.searchJob),
                        new ProfileSearchLoader(this.viewModel, query3, null), 2);
        }
    }
}
