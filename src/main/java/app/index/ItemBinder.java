/*
 * Binds one list row per call, choosing the binding by a kind fixed at construction. Kinds 0 to 3
 * take an s_2 binding and an ArticleItem, kind 3 first filling or clearing a Compose menu view;
 * kind 4 takes a TableItem and, for NewsletterItem rows, sets Compose content; every other kind
 * hands a TableSection to a SectionBinding2 through setModel. Each branch returns kotlin Unit.
 */
package app.index;

import com.renmetix.androidcore.R;
import app.article.ArticleItem;
import app.ui.binding.SectionBinding2;
import app.gallery.tasks.NewsletterItem;
import app.settings.table.TableItem;
import app.settings.table.TableSection;
import app.ui.support.BaseItem;
import app.ui.support.ComposeContentLambda;

import N0.w0_2;

import S1.s_2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.renmetix.androidcore.content.index.NikosListView;
import com.renmetix.androidcore.engine.inserts.articles.ArticlesBricksView;
import com.renmetix.androidcore.engine.inserts.carousel.ArticlesCarouselView;
import com.renmetix.androidcore.engine.table.TableSectionView;
import com.renmetix.androidcore.engine.table.TableView;


import androidx.compose.runtime.internal.ComposableLambdaImpl;

import sb.o_2;

public final class ItemBinder implements o_2 {
    // Selects which list binding l() performs.
    public final int kind;

    public ItemBinder(int i) {
        this.kind = i;
    }

    /**
     * Fixes kind at 4, the table-item branch, for use alongside a table section view.
     */
    public ItemBinder(TableSectionView tableSectionView) {
        this.kind = 4;
    }

    /**
     * Arguments are cast to the types the chosen branch expects, so objects of other types throw
     * ClassCastException. Kinds 0, 1 and 2 do the same work.
     */
    @Override
    public final Object l(Object p0, Object p1, Object p2) {
        int i = this.kind;
        // Stays null unless the id lookup in kind 3 or 4 finds a ComposeView, which guards the
        // setContent calls there.
        ComposeView composeView = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                s_2 binding = (s_2) p0;
                BaseItem item = (ArticleItem) p1;
                ArticleItem articleItem = (ArticleItem) p2;
                int i2 = NikosListView.DEFAULT_STYLE_ATTR;
                binding.y(1, item);
                binding.y(6, item.getState());
                return unit;
            }
            case 1: {
                s_2 binding = (s_2) p0;
                BaseItem item = (ArticleItem) p1;
                ArticleItem articleItem = (ArticleItem) p2;
                int i2 = ArticlesBricksView.DEFAULT_FLAGS;
                binding.y(1, item);
                binding.y(6, item.getState());
                return unit;
            }
            case 2: {
                s_2 binding = (s_2) p0;
                BaseItem item = (ArticleItem) p1;
                ArticleItem articleItem = (ArticleItem) p2;
                binding.y(1, item);
                binding.y(6, item.getState());
                return unit;
            }
            case 3: {
                s_2 binding = (s_2) p0;
                BaseItem item = (ArticleItem) p1;
                ArticleItem articleItem = (ArticleItem) p2;
                int i3 = ArticlesCarouselView.DEFAULT_FLAGS;
                // Only selectable items get compose content in the menu view. Because this
                // ComposeView is reused, a row bound for a non-selectable item gets empty content
                // in place of any earlier content.
                if (item.isSelectable()) {
                    // Looked up on every bind; a missing view, or one that is not a ComposeView,
                    // leaves the menu as it is.
                    View viewFindViewById = binding.getRoot().findViewById(app.test.R.id.ticket_menu);
                    if (viewFindViewById instanceof ComposeView) {
                        composeView = (ComposeView) viewFindViewById;
                    }
                    if (composeView != null) {
                        ComposeContentLambda content = new ComposeContentLambda(item, 3);
                        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1429051396, true, content));
                    }
                } else {
                    View menuView = binding.getRoot().findViewById(app.test.R.id.ticket_menu);
                    if (menuView instanceof ComposeView) {
                        ((ComposeView) menuView).setContent((kotlin.jvm.functions.Function2) (composer, changed) -> unit);
                    }
                }
                // Bound after the menu, for selectable and non-selectable items alike.
                binding.y(1, item);
                binding.y(6, item.getState());
                return unit;
            }
            case 4: {
                s_2 binding = (s_2) p0;
                TableItem tableItem = (TableItem) p1;
                TableItem tableItem2 = (TableItem) p2;
                int unsetValue = TableSectionView.UNSET_VALUE;
                binding.y(1, tableItem);
                // Other table items leave compose_view untouched, so unlike kind 3 earlier content
                // is not cleared here.
                if (tableItem instanceof NewsletterItem) {
                    View viewfindViewById = binding.getRoot().findViewById(R.id.compose_view);
                    if (viewfindViewById instanceof ComposeView) {
                        composeView = (ComposeView) viewfindViewById;
                    }
                    if (composeView != null) {
                        // The strategy is applied before setContent on each newsletter bind.
                        composeView.setViewCompositionStrategy(w0_2.m);
                        ComposeContentLambda content = new ComposeContentLambda(tableItem, 7);
                        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1209607628, true, content));
                    }
                }
                return unit;
            }
            // Any kind other than 0 to 4 lands here, negative values included.
            default: {
                SectionBinding2 sectionBinding2 = (SectionBinding2) p0;
                TableSection tableSection = (TableSection) p1;
                TableSection tableSection2 = (TableSection) p2;
                int unsetValue2 = TableView.UNSET_VALUE;
                sectionBinding2.setModel(tableSection);
                return unit;
            }
        }
    }
}
