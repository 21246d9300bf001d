/*
 * Base binding for a row with an icon, a title and a subtitle that is bound to a GridPresenter;
 * each subclass decides how setPresenter applies the presenter.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.search3.GridPresenter;

public abstract class AbstractImageTextBinding extends S1.s_2 {
    /**
     * This class never assigns it, so it starts null.
     */
    public GridPresenter mPresenter;
    public final TextView mSubtitle;
    public final TextView mTitle;
    public final ImageView mIcon;
    public AbstractImageTextBinding(final DataBindingComponent bindingComponent, final View view, final ImageView mIcon, final TextView mTitle, final TextView mSubtitle) {
        super(4, view, bindingComponent);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
    }

    public abstract void setPresenter(final GridPresenter presenter);

    /** setPresenter under the name the search results binding calls (SearchResultsBinding2). */
    public final void setItem(GridPresenter presenter) {
        setPresenter(presenter);
    }
}
