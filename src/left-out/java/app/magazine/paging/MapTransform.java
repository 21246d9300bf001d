/*
 * Function object whose behavior depends on kind. Kind 0 passes a map through unchanged after
 * launching ArticleMapUpdateCoroutine on the IO dispatcher in the view model's scope. Any other
 * kind ignores its input and returns a LiveData built from AttributedTextState.
 */
package app.magazine.paging;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import coroutines.CoroutineRunner;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import java.util.Map;

public final class MapTransform implements Function1 {
    public final int kind;
    public final MagazineViewModel viewModel;

    public MapTransform(MagazineViewModel magazineViewModel, int i) {
        this.kind = i;
        this.viewModel = magazineViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MagazineViewModel magazineViewModel = this.viewModel;
        Map map = (Map) obj;
        switch (i) {
            case 0:
                CoroutineScope scope = ViewModelKt.getViewModelScope(magazineViewModel);
                // Reading the default dispatcher initializes the shared dispatchers.
                DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                // The launch is fire-and-forget: the map is returned without waiting for the
                // article refresh to run.
                CoroutineRunner.launch(scope, DefaultIoScheduler.INSTANCE, null, new ArticleMapUpdateCoroutine(magazineViewModel, null), 2);
                return map;
            default:
                // The argument is ignored in this branch, and each call builds a new LiveData.
                return ViewModelKt.liveData(null, new AttributedTextState(magazineViewModel, null), 3);
        }
    }
}
