/*
 * Base binding for a conversation result row. It keeps nine views, fixed by the constructor: four
 * texts, three images, a container and a divider. It also keeps two bound values that subclasses
 * set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.conversation2.ConversationRowStyle;
import app.conversation2.BroadcastConversationItem;

/**
 * Base binding holding the views of a result row. mStyle and mGroupBinding are the bound variables.
 */
public abstract class AbstractResultBinding extends S1.s_2 {
    /**
     * This class never writes either bound value, so both start null and readers must handle a
     * missing item or style.
     */
    public BroadcastConversationItem mGroupBinding;
    public ConversationRowStyle mStyle;
    public final TextView mTitle;
    public final ImageView mIcon;
    public final TextView mSubtitle;
    public final ImageView mImage;
    public final ConstraintLayout mContainer;
    public final ImageView mBadge;
    public final View mDivider;
    public final TextView mCaption;
    public final TextView mFooter;
    /**
     * Arguments are stored as they arrive, so callers must pass the views in exactly this
     * parameter order; swapping two TextViews or two ImageViews would still compile.
     */
    public AbstractResultBinding(final DataBindingComponent bindingComponent, final View view, final TextView mTitle, final ImageView mIcon, final TextView mSubtitle, final ImageView mImage, final ConstraintLayout mContainer, final ImageView mBadge, final View mDivider, final TextView mCaption, final TextView mFooter) {
        super(4, view, bindingComponent);
        this.mTitle = mTitle;
        this.mIcon = mIcon;
        this.mSubtitle = mSubtitle;
        this.mImage = mImage;
        this.mContainer = mContainer;
        this.mBadge = mBadge;
        this.mDivider = mDivider;
        this.mCaption = mCaption;
        this.mFooter = mFooter;
    }
}
