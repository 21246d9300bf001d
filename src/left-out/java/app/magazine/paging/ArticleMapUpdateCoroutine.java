/*
 * Coroutine body that reloads the view model's article list and, when its content has changed,
 * stores the list and invalidates the current paging loader. It reads articles through the
 * context's player manager and reduces each one to a sorted copy of its properties map. It then
 * hashes the text of that list and compares the hash with lastKey on the view model. It never
 * suspends, so invokeSuspend runs to completion in one call; create and invoke follow the usual
 * two-argument suspend-lambda protocol.
 */
package app.magazine.paging;

import app.channels.ContextNode;
import app.config.UrlPolicy;
import app.content.item.ContentItem;

import com.bumptech.glide.ResultChecks;

import loading.Loader;

import paging.CellData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class ArticleMapUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagazineViewModel viewModel;

    public ArticleMapUpdateCoroutine(MagazineViewModel magazineViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = magazineViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArticleMapUpdateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit, so each
        // launch gets its own state.
        return ((ArticleMapUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultChecks.throwOnFailure(obj);
        MagazineViewModel magazineViewModel = this.viewModel;
        ContextNode contextNode = magazineViewModel.context;
        ArrayList loadArticles = contextNode.getPlayerManager().loadArticles(contextNode);
        // Pre-sized to the article count; collectionSizeOrDefault falls back to 10 only for
        // iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(loadArticles, 10));
        Iterator it = loadArticles.iterator();
        while (it.hasNext()) {
            ContentItem contentItem = (ContentItem) it.next();
            java.util.SortedMap sortedMap = null;
            if (contentItem != null) {
                Map map = contentItem.properties;
                if (map != null) {
                    // Sorting the properties by key makes the fingerprint independent of map
                    // iteration order, so equal properties in different orders hash alike. A null
                    // item, or one without properties, adds a null entry that still holds its
                    // position in the list.
                    sortedMap = MapsKt.toSortedMap(map);
                }
            }
            arrayList.add(sortedMap);
        }
        // The list is only reloaded when the fingerprint of the items changes.
        String key = UrlPolicy.hash(arrayList.toString());
        if (!Intrinsics.areEqual(key, magazineViewModel.lastKey)) {
            magazineViewModel.lastKey = key;
            // lastKey is stored along with the items, so a later run over the same content leaves
            // both the items and the loader untouched.
            magazineViewModel.items = loadArticles;
            CellData cellData = (CellData) magazineViewModel.cellData.getValue();
            // When cellData holds no value there is no loader to invalidate, and only the stored
            // items and key change.
            Loader loader = cellData != null ? cellData.getLoader() : null;
            if (loader != null) {
                loader.invalidate();
            }
        }
        return Unit.INSTANCE;
    }
}
