/*
 * Paging map functions on MagazineViewModel that track article authors. Kind 0 maps each
 * ArticleAuthorDetails to a view item and records its author id in pendingAuthorIds. Any other
 * kind receives a loaded list, merges the pending ids into knownAuthorIds and, if any of them were
 * new, launches SurveyScreen on the IO dispatcher. Both kinds share the two id sets on the view
 * model, so the list-level kind sees whatever ids kind 0 has recorded so far.
 */
package app.magazine.paging;

import app.article.model.ArticleAuthorDetails;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineRunner;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArticleAuthorMapper implements Function {
    public final int kind;
    public final MagazineViewModel viewModel;

    public ArticleAuthorMapper(MagazineViewModel magazineViewModel, int i) {
        this.kind = i;
        this.viewModel = magazineViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        MagazineViewModel magazineViewModel = this.viewModel;
        switch (i) {
            case 0:
                ArticleAuthorDetails authorDetails = (ArticleAuthorDetails) obj;
                String authorId = authorDetails.getArticle().getAuthorId();
                // An article without an author id is still mapped but adds no entry, and the
                // LinkedHashSet ignores duplicate ids.
                if (authorId != null) {
                    magazineViewModel.pendingAuthorIds.add(authorId);
                }
                return magazineViewModel.mapArticle(authorDetails, magazineViewModel.getViewConfig());
            default:
                List newItems = (List) obj;
                Set set = magazineViewModel.knownAuthorIds;
                LinkedHashSet set2 = magazineViewModel.pendingAuthorIds;
                // Example: known {a} and pending {a, b} fail containsAll, so b is added and one
                // launch follows; a later call with pending still {a, b} launches nothing. Pending
                // ids are not cleared here.
                if (!set.containsAll(set2)) {
                    set.addAll(set2);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(magazineViewModel);
                    // Reading the default dispatcher initializes the shared dispatchers.
                    DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                    CoroutineRunner.launch(scope, DefaultIoScheduler.INSTANCE, null, new SurveyScreen(magazineViewModel, null), 2);
                }
                // The list is returned unchanged whether or not a launch happened.
                return newItems;
        }
    }
}
