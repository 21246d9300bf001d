package app.messenger.media;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The media viewer's page listener (R8's merged callback, built as (view model, kind); kind 0 is the only one built):
 * MediaViewerFragment registers it on its pager, and each page the pager settles on is handed to the view model,
 * which shows it in the bar's "page/count" label.
 */
public final class BaseBlock extends ViewPager2.OnPageChangeCallback {
    public final MessageMediaLoader owner;
    public final int kind;

    public BaseBlock(MessageMediaLoader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        owner.onPageSelected(position);
    }
}
