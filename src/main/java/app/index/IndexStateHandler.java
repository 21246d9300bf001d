/*
 * Callback for index view model streams, selected by kind. Kind 0 turns a list of (section
 * channel, entries) pairs into a flat list and records the section channels on the owner. Kind 1
 * rebuilds the owner's display items into its mediator. Any other kind ignores its map argument
 * and starts a SectionsRefresher.
 */
package app.index;

import androidx.lifecycle.MediatorLiveData;

import app.channels.ChannelContext;

import app.util.FlowUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IndexStateHandler implements Function1 {
    public final int kind;
    public final IndexViewModel owner;

    public IndexStateHandler(IndexViewModel indexViewModel, int i) {
        this.kind = i;
        this.owner = indexViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        IndexViewModel owner = this.owner;
        switch (kind) {
            case 0: {
                // Remembers the section channels and flattens each one with its entries.
                Iterable pairs = (List) obj;
                // Example: pairs [(A,[a1,a2]), (B,[])] store channels [A,B] and return
                // [A,a1,a2,B]. Each section channel comes directly before its entries.
                Intrinsics.checkNotNullParameter(pairs, "it");
                ArrayList channels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                for (Pair pair : (Iterable<Pair>) pairs) {
                    channels.add((ChannelContext) pair.getFirst());
                }
                // This must be stored before the flattened list is returned downstream, because
                // buildItems checks owner.channels to mark section headers.
                owner.channels = channels;
                ArrayList destination = new ArrayList<>();
                for (Pair pair : (Iterable<Pair>) pairs) {
                    CollectionsKt.addAll(destination, CollectionsKt.plus(CollectionsKt.listOf(pair.getFirst()), (Iterable) pair.getSecond()));
                }
                return destination;
            }
            case 1: {
                List list = (List) obj;
                MediatorLiveData mediator = owner.mediator;
                // A null section list throws here, before anything reaches the mediator.
                Intrinsics.checkNotNull(list);
                FlowUtils.setValue(mediator, owner.buildItems(list));
                return unit;
            }
            default: {
                Map it = (Map) obj;
                kotlinx.coroutines.CoroutineScope scope = g2.h0_2.j(owner);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Lc.L_2.a;
                Lc.B_2.z(scope, Sc.d_2.n, null, new SectionsRefresher(owner, null), 2);
                return unit;
            }
        }
    }
}
