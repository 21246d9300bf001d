/*
 * Coroutine body that reloads an index view model's content items and rebuilds its display list
 * only when the items' data has changed. It computes the same hash as IndexViewModel's constructor
 * and compares it with the stored lastHash. On a difference, it replaces items and lastHash, then
 * pushes a rebuilt list built from the latest sections value.
 */
package app.index;

import app.config.UrlPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import app.channels.ContextNode;

import app.content.item.ContentItem;

import app.util.FlowUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SectionsRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final IndexViewModel owner;

    public SectionsRefresher(IndexViewModel indexViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = indexViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SectionsRefresher(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // Each call builds a fresh instance bound to the given continuation and runs its body
        // synchronously with Unit as the resumed value.
        SectionsRefresher refresher = (SectionsRefresher) create(scope, (kotlin.coroutines.Continuation) p2);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.I(obj);
        IndexViewModel owner = this.owner;
        ContextNode model = owner.source;
        ArrayList items = IndexLoadCallsKt.loadItems(model.getPlayerManager(), model);
        ArrayList configs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // This must match the constructor's hashing exactly: sorted copies of each item's data,
        // with null for a missing item or data. Otherwise an unchanged list would look changed.
        for (ContentItem item : (ArrayList<ContentItem>) items) {
            Map connection;
            SortedMap conf;
            if (item != null && (connection = item.data) != null) {
                conf = MapsKt.toSortedMap(connection);
            } else {
                conf = null;
            }
            configs.add(conf);
        }
        String hash = UrlPolicy.hash(configs.toString());
        // An equal hash leaves items, lastHash and the mediator untouched.
        if (!Intrinsics.areEqual(hash, owner.lastHash)) {
            owner.lastHash = hash;
            owner.items = items;
            List sections = (List) owner.sectionsSource.getValue();
            // If no sections have been emitted yet, only the items are updated. The next sections
            // emission then builds with them through IndexStateHandler kind 1.
            if (sections != null) {
                FlowUtils.setValue(owner.mediator, owner.buildItems(sections));
            }
        }
        return Unit.INSTANCE;
    }
}
