/*
 * Feeds a ViewPager2 with one ArticleDetailFragment per article cell held in a paged-list differ.
 * The item count comes from the differ. createFragment looks up the cell at a position, marks it,
 * and passes its share data with a hideNavBar flag as navigation arguments.
 */
package articledetail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.binding.ChangeListener;

import app.channels.ArticleCell;

import collections.MapUtils;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;

import kotlin.Pair;

import java.util.Map;

import androidx.paging.AsyncPagedListDiffer;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.recyclerview.widget.AsyncDifferConfig;

import zb.ContextScopes;

public final class ArticleDetailPagerAdapter extends FragmentStateAdapter {
    public final AsyncPagedListDiffer differ;

    public ArticleDetailPagerAdapter(Fragment fragment, ArticleDiffCallback diffCal) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        // The diffing executor is shared and created once
        // Every adapter shares these two threads. Nothing here shuts the pool down.
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(diffCal).build();
        // The differ reports list changes through a listener built around this adapter, which
        // keeps the pager in step with the list.
        differ = new AsyncPagedListDiffer(new ChangeListener(this, 22), config);
    }

    @Override
    public final int getItemCount() {
        return differ.getItemCount();
    }

    @Override
    public final Fragment createFragment(int i) {
        ArticleCell item = (ArticleCell) differ.getItem(i);
        ArticleDetailFragment detailFragment = new ArticleDetailFragment();

        // A null item, such as a paging placeholder not yet loaded, gets a fragment with no
        // arguments.
        if (item != null) {
            // Records on the cell that a fragment was created for it.
            item.fragmentCreated = true;
            // The hideNavBar flag is copied into a mutable map and bundled with the share data
            // under navDestinationVariables.
            Map map = MapUtils.mapOf(new Pair("hideNavBar", true));
            Bundle bundle = new Bundle();
            bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(item.getShareData(), ContextScopes.toMutableMap(map)));
            detailFragment.setArguments(bundle);
        }
        return detailFragment;
    }
}
