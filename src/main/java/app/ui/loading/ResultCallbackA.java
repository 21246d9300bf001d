/*
 * One object serving three callback roles for the owner it was built with: an activity-result
 * handler for a ProgressFragment, a mapper that turns a data item into a list cell, and a
 * window-insets listener for an article detail popup. Each entry point casts the owner without
 * checking, so its runtime type must match the role in use. Only apply reads kind; the other two
 * methods ignore it.
 */
package app.ui.loading;

import android.view.View;

import androidx.activity.result.ActivityResult;

import app.article.model.ArticleAuthorDetails;
import app.article.ui.ContentConverter;
import app.article2.ToolbarLookupKt;
import app.telvivex.TelviVexViewModel;
import app.article4.ArticleMetaProvider;
import app.bookmarks.work.ThreadItemViewModel;
import app.channels.ArticleCell;
import app.channels.BasicProfileNode;
import app.channels.SearchEngineNode;
import app.mapping.SearchResult2;
import app.preview.SearchResultItem;
import app.style.ThemeColorKey;
import app.ui.ConsentOptionItem;
import androidx.activity.result.ActivityResultCallback;
import com.renmetix.androidcore.content.article.detail.popup.ArticleDetailPopupFragment;
import com.renmetix.androidcore.engine.database.models.BasicProfile;
import androidx.arch.core.util.Function;
import androidx.core.graphics.Insets;
import kotlin.Pair;
import app.articledetail.ArticleDetailController;
import kotlin.jvm.internal.Intrinsics;
import ui.profilecell.ProfileCell;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ResultCallbackA implements ActivityResultCallback, OnApplyWindowInsetsListener, Function {
    public final int kind;
    public final Object owner;

    public ResultCallbackA(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // ActivityResultCallback
    public void onActivityResult(Object obj) {
        ProgressFragment progressFragment = (ProgressFragment) this.owner;
        // Result code 0 is Activity.RESULT_CANCELED, so a cancelled launch shows the retry prompt;
        // any other code is ignored.
        if (((ActivityResult) obj).getResultCode() == 0) {
            progressFragment.showRetryPrompt();
        }
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        Object cell;
        int i = this.kind;
        Object owner = this.owner;
        // Kind 2 expects an TelviVexViewModel and a Pair of profile and code. Kind 3
        // expects a SearchEngineNode and a SearchResult2. Any other kind expects a
        // ThreadItemViewModel and ArticleAuthorDetails. A mismatched type throws
        // ClassCastException.
        switch (i) {
            case 2:
                TelviVexViewModel article = (TelviVexViewModel) owner;
                Pair pair = (Pair) obj;
                // The pair's first value becomes a profile node tied to the view model's
                // repository. The second value is a code that itemFromCode turns into a toolbar
                // item.
                BasicProfile profile = (BasicProfile) pair.getFirst();
                ArticleCell dm = article.repository;
                BasicProfileNode profileNode = new BasicProfileNode(profile, dm);
                String str = (String) pair.getSecond();
                cell = new reactions.ReactionViewItem(profileNode, ToolbarLookupKt.itemFromCode(str));
                return cell;
            case 3:
                SearchEngineNode searchEngineNode = (SearchEngineNode) owner;
                SearchResult2 searchResult2 = (SearchResult2) obj;
                // checkNotNull throws a NullPointerException for a null result rather than
                // building a cell around it.
                Intrinsics.checkNotNull(searchResult2);
                cell = new SearchResultItem(searchResult2, searchEngineNode);
                return cell;
            default:
                ThreadItemViewModel threadItemViewModel = (ThreadItemViewModel) owner;
                ArticleAuthorDetails articleAuthorDetails = (ArticleAuthorDetails) obj;
                // R8's touch of ArticleCell's companion before its static call (MEDIA_TAG_PATTERN exists nowhere).
                ArticleCell.Companion companion = ArticleCell.Companion;
                Intrinsics.checkNotNull(articleAuthorDetails);
                // The article is converted with the view model's context, then built into a cell
                // at the view model's index through ArticleCell's defaults helper.
                cell = ArticleCell.createViewForItemDefaults(ContentConverter.createItemFromArticle(articleAuthorDetails, threadItemViewModel.context), threadItemViewModel.index, null, 6);
                return cell;
        }
    }

    @Override // OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        ArticleDetailPopupFragment fragment = (ArticleDetailPopupFragment) this.owner;
        Insets insets = windowInsets.getInsets(647);
        Intrinsics.checkNotNull(view);
        int i = insets.left;
        int i2 = insets.right;
        ArticleDetailController viewModel = fragment.getStyleArgs();
        ConsentOptionItem consentOptionItem = null;
        // A missing controller throws the uninitialized-property exception naming viewModel, so
        // the throw null after it is never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArticleMetaProvider articleMeta = viewModel.meta;
        articleMeta.getClass();
        // A consent option row is created only when both the opt-in value string and the opt-in
        // label string are present.
        if (articleMeta.getString(ThemeColorKey.OPT_IN_VALUE) != null && articleMeta.getString(ThemeColorKey.OPT_IN_LABEL) != null) {
            consentOptionItem = new ConsentOptionItem(viewModel.cell, articleMeta);
        }
        // Left and right padding always follow the insets, and top padding is kept. Bottom padding
        // follows the insets only when no consent row exists and is zero otherwise. For example, a
        // bottom inset of 48 gives bottom padding 48 without the row and 0 with it.
        view.setPadding(i, view.getPaddingTop(), i2, consentOptionItem == null ? insets.bottom : 0);
        return windowInsets;
    }
}
