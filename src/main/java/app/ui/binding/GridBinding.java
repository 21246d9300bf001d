/*
 * Abstract binding for a conversation list screen. It holds a header binding, a paged grid
 * binding, the root ConstraintLayout and a separator view, passes 2 to the superclass, and leaves
 * setItem to subclasses.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.conversations.ConversationListViewModel;

public abstract class GridBinding extends S1.s_2 {
    /**
     * Always 0; it is assigned in the static block rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;
    public ConversationListViewModel data;
    public final ImageCaptionBinding header;
    public final PagedGridBinding content;
    public final ConstraintLayout layoutRoot;
    public final View separator;

    static {
        DEFAULT_VALUE = 0;
    }

    public GridBinding(DataBindingComponent dataBindingComponent, View view, ImageCaptionBinding headerBinding, PagedGridBinding pagedGridBinding, ConstraintLayout constraintLayout, View view2) {
        super(2, view, dataBindingComponent);
        this.header = headerBinding;
        this.content = pagedGridBinding;
        this.layoutRoot = constraintLayout;
        this.separator = view2;
    }

    public abstract void setItem(ConversationListViewModel conversationListViewModel);
}
