/*
 * Transform steps for the feed's LiveData chain, selected by classId. Case 1 turns database rows
 * into AgendaItems and splits them by whether their date range is current. Case 0 and the default
 * case each take one half of that split and group it by the view model's formatted date.
 * StateLambda attaches case 1 to the article query and the other two to its result.
 */
package app.feed.ui;

import app.article.model.ArticleAuthorDetails;
import app.channels.AgendaItem;
import app.content.item.ContentItem;

import app.article.ui.ContentConverter;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MapLambda implements Function1 {
    public final int classId;
    public final FeedViewModel viewModel;

    public MapLambda(FeedViewModel feedViewModel, int i) {
        this.classId = i;
        this.viewModel = feedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Group the upcoming items by their formatted date
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                // Case 0 groups the second list of the pair, which holds the items whose dateRange
                // is not current.
                Iterable iterable = (Iterable) ((Pair) obj).getSecond();
                // LinkedHashMap keeps keys in order of first appearance: two items both formatted
                // "3/3/2024" share one key, whose list holds them in input order. Items with no
                // start date format to null and are grouped under a null key.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String format = this.viewModel.formatDate((AgendaItem) next);
                    Object group = linkedHashMap.get(format);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(format, group);
                    }
                    ((List) group).add(next);
                }
                return linkedHashMap;
            case 1:
                // Convert the rows to agenda items and split them into past and upcoming
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                ArrayList arrayList = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    // Rows that the converter does not turn into an AgendaItem are dropped.
                    app.channels.ArticleCell convert = ContentConverter.convert((ArticleAuthorDetails) it2.next(), this.viewModel.source);
                    AgendaItem agendaItem = convert instanceof AgendaItem ? (AgendaItem) convert : null;
                    if (agendaItem != null) {
                        arrayList.add(agendaItem);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    // The first list of the result holds the items whose range is current and the
                    // second holds the rest; both keep input order.
                    if (((AgendaItem) next2).dateRange.isCurrent()) {
                        arrayList2.add(next2);
                    } else {
                        arrayList3.add(next2);
                    }
                }
                return new Pair(arrayList2, arrayList3);
            default:
                // Group the past items by their formatted date
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                // This is the same grouping as case 0, but over the first list, which holds the
                // items whose dateRange is current.
                Iterable iterable2 = (Iterable) ((Pair) obj).getFirst();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                Iterator it4 = iterable2.iterator();
                while (it4.hasNext()) {
                    Object next3 = it4.next();
                    String format2 = this.viewModel.formatDate((AgendaItem) next3);
                    Object group2 = linkedHashMap2.get(format2);
                    if (group2 == null) {
                        group2 = new ArrayList();
                        linkedHashMap2.put(format2, group2);
                    }
                    ((List) group2).add(next3);
                }
                return linkedHashMap2;
        }
    }
}
