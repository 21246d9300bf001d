package app.messenger.layout;

import com.renmetix.androidcore.R;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

import app.channels.ContextNode;
import app.ui.support.BaseItem;

/**
 * The channels-grid insert (layout cell_channels_grid_insert, ArticleBinding variant 0 with a
 * BarLayoutItem style): a title, a subtitle and the channel cells of its grid. The grid shows only
 * once cells are loaded and the list is not empty.
 */
public class TitleModel extends BaseItem {
    /** cell_channels_grid_insert. */
    public static final int LAYOUT = R.layout.cell_channels_grid_insert;

    public final String key;
    public final String title;
    public final String subtitle;
    /** The channel cells of the grid; null until they are loaded. */
    public final MutableLiveData<List> cells = new MutableLiveData<>();

    public TitleModel(ContextNode context, Map style, String key, String title, String subtitle) {
        super(context, style, null);
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public boolean isSameAs(BaseItem other) {
        return other instanceof TitleModel && java.util.Objects.equals(((TitleModel) other).key, this.key);
    }

    @Override
    public boolean isContentSame(BaseItem other) {
        return other instanceof TitleModel && java.util.Objects.equals(((TitleModel) other).title, this.title)
                && java.util.Objects.equals(((TitleModel) other).subtitle, this.subtitle);
    }

    @Override
    public int getLayoutId() {
        return LAYOUT;
    }
}
