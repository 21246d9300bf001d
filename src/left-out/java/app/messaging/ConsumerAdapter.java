package app.messaging;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.agenda2.FeedSettings;
import app.channels.ChannelContext;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renmetix.androidcore.content.agenda.AgendaFragment;

/**
 * The small callbacks the agenda screens hand to the views, told apart by kind (the callers' second argument):
 * 29, the agenda's paged grid (PagedGridSetup): the grid takes the system bars' bottom inset as its bottom padding,
 * as the search grid does (search3.PagedGridFragment); 28, the agenda pager's tabs (AgendaPagerSetup): each tab
 * named after its page.
 */
public final class ConsumerAdapter implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), systemBars.bottom);
        return insets;
    }

    /**
     * GUESS: the pager (AgendaPagerAdapter, missing from the tree) shows the agenda channel and, where the bookmark
     * feature is on (FeedSettings.layoutMode 2), its bookmarks channel; each tab takes its channel's title.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        FeedSettings viewModel = ((AgendaFragment) this.target).viewModel;
        ChannelContext channel = position == 0 ? viewModel.getChannelContext() : viewModel.getBookmarksChannelContext();
        tab.setText(channel != null ? channel.getTitle3() : null);
    }
}
