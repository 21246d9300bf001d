package articledetail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import binding.ChangeListener;

import app.channels.ArticleCell;

import collections.MapUtils;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;

import kotlin.Pair;

import app.internal.holder.SyncHolder;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listdiff.ListDiffer;

import pager.FragmentPageAdapter;

import recycler.DiffCallback;

import zb.ContextScopes;

public final class ArticleDetailPagerAdapter extends FragmentPageAdapter {
    public final ListDiffer differ;

    public ArticleDetailPagerAdapter(Fragment fragment, ArticleDiffCallback diffCal) {
        super(fragment.j(), fragment.a0_3);
        // The diffing executor is shared and created once
        synchronized (DiffCallback.executorLock) {
            if (DiffCallback.diffExecutor == null) {
                // Every adapter shares these two threads. Nothing here shuts the pool down.
                DiffCallback.diffExecutor = Executors.newFixedThreadPool(2);
            }
        }

        ExecutorService executor = DiffCallback.diffExecutor;
        SyncHolder config = new SyncHolder(22, executor, diffCal);
        // The differ is the only item source for getItemCount and createFragment.
        differ = new ListDiffer(new ChangeListener(this, 22), config);
    }

    @Override
    public final int getItemCount() {
        return differ.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        ArticleCell item = (ArticleCell) differ.getItem(i);
        ArticleDetailFragment detailFragment = new ArticleDetailFragment();

        // A missing item still yields a fragment, but one without this arguments bundle and
        // without marking any cell.
        if (item != null) {
            item.fragmentCreated = true;
            // The detail fragment is always told to hide its navigation bar.
            Map map = MapUtils.mapOf(new Pair("hideNavBar", true));
            Bundle bundle = new Bundle();
            bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(item.getShareData(), ContextScopes.toMutableMap(map)));
            detailFragment.o0 = bundle;
        }
        return detailFragment;
    }
}
