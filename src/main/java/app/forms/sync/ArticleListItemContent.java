/*
 * Composable content for one article row in a lazy list. It looks up the Article for the given
 * index and caches a navigation callback bound to the fragment, article, source and channel
 * context. It passes first and last flags to ContentNotificationTypeConverter.listItem, then adds
 * an extra element under every row except the last.
 */
package app.forms.sync;

import androidx.compose.runtime.Composer;
import a0.j;

import app.actions2.TopBarPage;
import app.channels.ChannelContext;
import app.debug.ArticleListViewModel;
import app.debug.ArticleNavigationAction;
import app.editgroup.ComposeSlotLambda;

import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.CoroutineScope;

import com.renmetix.androidcore.content.appdebug.AppDebugArticlesListFragment;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Source;

import kotlin.Unit;

import java.util.List;

import androidx.compose.ui.Modifier;

import rows.ContentNotificationTypeConverter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

public final class ArticleListItemContent extends Lambda implements Function4 {
    /**
     * The constructor shown sets mode to 1, and invoke's switch has only a default branch, so
     * every call takes the same path.
     */
    public final int mode;
    public final List items;
    /**
     * Untyped slots that are cast where used: callbackOrList is the list whose last index marks
     * the final row, fragmentOrCallback is the fragment, scopeOrSource is the Source and
     * stateOrDetails is the ChannelContext.
     */
    public final Object callbackOrList;
    public final Object fragmentOrCallback;
    public final Object scopeOrSource;
    public final Object stateOrDetails;


    public ArticleListItemContent(List list, List list2, AppDebugArticlesListFragment appDebugArticlesListFragment, Source source, ChannelContext channelContext) {
        super(4);
        this.mode = 1;
        this.items = list;
        this.callbackOrList = list2;
        this.fragmentOrCallback = appDebugArticlesListFragment;
        this.scopeOrSource = source;
        this.stateOrDetails = channelContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (mode) {
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int i = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int i2 = ((Number) obj4).intValue();
                int i3;
                // When the caller left the scope slot (mask 6) unset, it is filled with 4 if the
                // scope changed or 2 if not; the index slot (mask 48) likewise gets 32 or 16.
                if ((i2 & 6) == 0) {
                    i3 = i2 | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    i3 = i2;
                }
                if ((i2 & 48) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                // Masked with 147, the flags equal 146 only when both slots say unchanged (2 and
                // 16), bit 128 is set and the lowest bit is clear. For example, a changed index
                // sets 32 instead of 16, so the row is composed.
                if (!composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Article article = (Article) items.get(i);
                composer.startReplaceGroup(1519956098);
                int i4 = 1;
                // With a three-element list, index 0 gives first true and last false, and index 2
                // gives last true; a one-element list makes its only row both first and last.
                boolean z = i == kotlin.collections.CollectionsKt.getLastIndex((List) this.callbackOrList);
                if (i != 0) {
                    i4 = 0;
                }
                // Reading viewModel while it is null throws UninitializedPropertyAccessException,
                // so the fragment must have set it before the list composes.
                ArticleListViewModel viewModel = ((AppDebugArticlesListFragment) this.fragmentOrCallback).viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                TopBarPage topBarPage = viewModel.topBar;
                composer.startReplaceGroup(-782246498);
                // The navigation callback is rebuilt only when the fragment, article, source or
                // channel-context instance changed, or when the slot holds j.a; otherwise the
                // remembered Function0 is reused.
                boolean zI2 = composer.changedInstance((AppDebugArticlesListFragment) this.fragmentOrCallback) | composer.changedInstance(article) | composer.changedInstance((Source) this.scopeOrSource) | composer.changedInstance((ChannelContext) this.stateOrDetails);
                Object value2 = composer.rememberedValue();
                if (zI2 || value2 == j.a) {
                    value2 = new ArticleNavigationAction((AppDebugArticlesListFragment) this.fragmentOrCallback, article, (Source) this.scopeOrSource, (ChannelContext) this.stateOrDetails);
                    composer.updateRememberedValue(value2);
                }
                kotlin.jvm.functions.Function0 function0 = (Function0) value2;
                composer.endReplaceGroup();
                ContentNotificationTypeConverter.listItem(z, i4 != 0, topBarPage, function0, (kotlin.jvm.functions.Function2) i0.d_2.d(739052059, new ComposeSlotLambda(article, 5), composer), composer, 24576);
                composer.startReplaceGroup(-782177480);
                // The extra element under the row is emitted only for rows other than the last,
                // styled with the separator colour from the view model's topBar.
                if (!z) {
                    Modifier modifierM = androidx.compose.foundation.layout.a_2.m(n0.o_2.a, 16, 0.0f, 2);
                    viewModel = ((AppDebugArticlesListFragment) this.fragmentOrCallback).viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CardStyleResolver cardStyleResolver = viewModel.topBar;
                    cardStyleResolver.getClass();
                    E0.c_2.I(androidx.compose.foundation.a_2.b(modifierM, u0.l_2.c(cardStyleResolver.getColor(ThemeColorKey.SEPARATOR_COLOR)), u0.l_2.a), 0L, 0.0f, 0.0f, composer, 0, 14);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
