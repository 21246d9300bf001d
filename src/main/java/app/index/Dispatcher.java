/*
 * Packs many small two-argument callbacks into one Function2, with the branch chosen by the kind
 * passed at construction. The branches serve as old/new item comparators for several list and
 * table views, a cell-layout chooser, and fold steps over coroutine context elements. On every
 * call, invoke casts both arguments to the types its branch expects, so each kind must be paired
 * with matching argument types or a ClassCastException follows. The only state is kind, so one
 * instance can be reused across any number of calls.
 */
package app.index;

import com.renmetix.androidcore.R;
import kotlinx.coroutines.ThreadContextElement;

import com.renmetix.androidcore.content.index.NikosListView;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.inserts.articles.ArticlesBricksView;
import com.renmetix.androidcore.engine.inserts.carousel.ArticlesCarouselView;
import com.renmetix.androidcore.engine.table.TableSectionView;
import com.renmetix.androidcore.engine.table.TableView;
import com.renmetix.androidcore.grid.PagedGridView;
import com.renmetix.androidcore.grid.StandardGridView;

import app.article.ArticleItem;
import app.messenger.media.HorizontalScrollGuard;
import app.settings.table.TableItem;
import app.settings.table.TableSection;
import app.ui.support.BaseItem;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
public class Dispatcher implements Function2 {
    /**
     * Fixed at construction, so every call on one instance takes the same branch of invoke.
     */
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // countValue and result are scratch slots used only by kinds 20 and 21, and falseValue
        // supplies the boxed false in the id comparisons.
        Integer countValue = null;
        Object result = null;
        boolean falseValue = false;
        // Kinds 22 and 25 have no case of their own and, like any value outside 0 to 28, fall to
        // default, which casts both arguments to TableSection.
        switch (kind) {
            // Kinds 0 to 5 come in pairs for three views: the even kind delegates to isSameAs on
            // the old item and the odd kind delegates to isContentSame.
            case 0: {
                ArticleItem oldItem = (ArticleItem) first;
                ArticleItem newItem = (ArticleItem) second;
                int styleAttr = NikosListView.DEFAULT_STYLE_ATTR;
                // The null checks run before the delegate call, so a null item fails with an
                // exception naming oldItem or newItem.
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.isSameAs(newItem);
            }
            case 1: {
                ArticleItem oldItem = (ArticleItem) first;
                ArticleItem newItem = (ArticleItem) second;
                int styleAttr = NikosListView.DEFAULT_STYLE_ATTR;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.isContentSame(newItem);
            }
            case 2: {
                BaseItem oldItem = (BaseItem) first;
                BaseItem newItem = (BaseItem) second;
                int index = PagedGridView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.isSameAs(newItem);
            }
            case 3: {
                BaseItem oldItem = (BaseItem) first;
                BaseItem newItem = (BaseItem) second;
                int index = PagedGridView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.isContentSame(newItem);
            }
            case 4: {
                BaseItem oldItem = (BaseItem) first;
                BaseItem newItem = (BaseItem) second;
                int slot = StandardGridView.DEFAULT_SLOT;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.isSameAs(newItem);
            }
            case 5: {
                BaseItem oldItem = (BaseItem) first;
                BaseItem newItem = (BaseItem) second;
                int slot = StandardGridView.DEFAULT_SLOT;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.isContentSame(newItem);
            }
            case 6: {
                HorizontalScrollGuard oldItem = (HorizontalScrollGuard) first;
                HorizontalScrollGuard newItem = (HorizontalScrollGuard) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Identity rests on the id alone, compared null-safely, so two guards that both
                // have a null id count as the same.
                return Intrinsics.areEqual(oldItem.id, newItem.id);
            }
            case 7: {
                HorizontalScrollGuard oldItem = (HorizontalScrollGuard) first;
                HorizontalScrollGuard newItem = (HorizontalScrollGuard) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // The content check answers true for any two non-null guards, so a matching id is
                // never reported as changed content.
                return Boolean.TRUE;
            }
            case 8: {
                ArticleItem oldItem = (ArticleItem) first;
                int intValue = (Integer) second;
                int flags = ArticlesBricksView.DEFAULT_FLAGS;
                // Picks a layout from the position in the second argument, and the item is never
                // read. For example, (item, 0) yields cell_bricks_item_top and (item, 3) yields
                // cell_bricks_item_normal; a null position fails on unboxing.
                return intValue == 0 ? R.layout.cell_bricks_item_top : R.layout.cell_bricks_item_normal;
            }
            case 9: {
                ArticleItem oldItem = (ArticleItem) first;
                ArticleItem newItem = (ArticleItem) second;
                int flags = ArticlesBricksView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Items match as the same entry when their articles' ids are equal, even if other
                // article fields differ.
                return oldItem.getArticle().getId() == newItem.getArticle().getId() ? true : falseValue;
            }
            case 10: {
                ArticleItem oldItem = (ArticleItem) first;
                ArticleItem newItem = (ArticleItem) second;
                int flags = ArticlesBricksView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Content uses the articles' own equals through null-safe areEqual, so an id match
                // with changed article data is reported as a content change.
                return Intrinsics.areEqual(oldItem.getArticle(), newItem.getArticle());
            }
            // Ignores the number in the first argument, although unboxing it still fails on null,
            // and maps the profile to its uid.
            case 11: {
                ((Integer) first).intValue();
                Profile profile = (Profile) second;
                Intrinsics.checkNotNullParameter(profile, "profile");
                return profile.getUid();
            }
            // Kinds 12 and 13, like 17 and 18 below, repeat the id test and article-equality test
            // of kinds 9 and 10 for other views.
            case 12: {
                ArticleItem oldItem = (ArticleItem) first;
                ArticleItem newItem = (ArticleItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getArticle().getId() == newItem.getArticle().getId() ? true : falseValue;
            }
            case 13: {
                ArticleItem oldItem = (ArticleItem) first;
                ArticleItem newItem = (ArticleItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getArticle(), newItem.getArticle());
            }
            case 14: {
                Boolean value = (Boolean) first;
                // Returns the first argument unchanged; the element is cast but never read, and
                // unboxing makes a null first argument throw.
                value.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return value;
            }
            case 15: {
                // Kinds 15 and 16 are the same fold step: they add the element to the accumulated
                // context with CoroutineContext.plus.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            }
            case 16: {
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            }
            case 17: {
                ArticleItem oldItem = (ArticleItem) first;
                ArticleItem newItem = (ArticleItem) second;
                int defaultFlags = ArticlesCarouselView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getArticle().getId() == newItem.getArticle().getId() ? true : falseValue;
            }
            case 18: {
                ArticleItem oldItem = (ArticleItem) first;
                ArticleItem newItem = (ArticleItem) second;
                int defaultFlags = ArticlesCarouselView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getArticle(), newItem.getArticle());
            }
            case 19: {
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Counting fold step that ignores the element, so folding a context of three
                // elements from 0 yields 3.
                return count + 1;
            }
            // Fold step that counts ThreadContextElement entries; any other element passes the
            // accumulator through unchanged. Starting from 0, the first thread element replaces 0
            // with the element itself. At the second, the accumulator is no longer an Integer, so
            // count becomes 1 and 2 is returned. A third gives 3.
            case 20: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (element instanceof ThreadContextElement) {
                    if (first instanceof Integer) {
                        countValue = (Integer) first;
                        result = countValue;
                    }
                    int count;
                    // result is non-null only when first was an Integer, which marks that
                    // countValue holds the running count.
                    if (result != null) {
                        count = countValue;
                    } else {
                        count = 1;
                    }
                    // A count of zero means nothing has been found yet, so the single element
                    // becomes the accumulator instead of a number.
                    if (count == 0) {
                        first = element;
                    } else {
                        first = count + 1;
                    }
                }
                return first;
            }
            // Keeps the first ThreadContextElement found. A non-null accumulator is returned as it
            // is; otherwise the element is returned if it is one, and otherwise null, so the
            // search goes on.
            case 21: {
                ThreadContextElement threadElement = (ThreadContextElement) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (threadElement != null) {
                    result = threadElement;
                } else if (element instanceof ThreadContextElement) {
                    result = (ThreadContextElement) element;
                }
                return result;
            }
            case 23: {
                ((Integer) second).getClass();
                // Returns 0 whatever the inputs are; the cast and the getClass call only make a
                // non-Integer or null second argument throw.
                return 0;
            }
            case 24: {
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins element descriptions with ", ". When the accumulator is empty the element
                // stands alone, so folding from "" over elements A and B gives "A, B" with no
                // leading separator.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            // Kinds 26 and 27 compare table rows, delegating to matchesItem for identity and to
            // matchesContent for the displayed data.
            case 26: {
                TableItem oldItem = (TableItem) first;
                TableItem newItem = (TableItem) second;
                int unsetValue = TableSectionView.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.matchesItem(newItem);
            }
            case 27: {
                TableItem oldItem = (TableItem) first;
                TableItem newItem = (TableItem) second;
                int unsetValue = TableSectionView.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.matchesContent(newItem);
            }
            case 28: {
                TableSection oldItem = (TableSection) first;
                TableSection newItem = (TableSection) second;
                int unsetValue = TableView.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Kind 28 compares sections by isSameSection, while default compares their items
                // through null-safe areEqual, so sections whose item collections are equal count
                // as unchanged.
                return oldItem.isSameSection(newItem);
            }
            default: {
                TableSection oldItem = (TableSection) first;
                TableSection newItem = (TableSection) second;
                int unsetValue = TableView.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.items, newItem.items);
            }
        }
    }
}
