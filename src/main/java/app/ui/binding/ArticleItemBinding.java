/*
 * Binds a header item and a bar theme onto an icon image inside a clickable container. The item
 * and theme arrive through y or the two setters, and the item's busy ObservableBoolean is observed
 * through q. j turns the pending bits into click and long-click listeners, clickability, alpha,
 * content description and the icon. Both listener objects are created on the first pass that has
 * an item and are retargeted to the current item on every later pass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import app.article.ArticleItem;
import app.content.style.BylineStyle;
import app.navigation.BaseNavBarStyle;
import app.navigation.HeaderItem;
import app.style.BarTheme;
import app.style.IconType;
import app.style.LocalImageResource;
import app.ui.listeners.MultiLongClickListener;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import kotlin.jvm.functions.Function1;

import databinding.ViewDataBinding;

public class ArticleItemBinding extends ViewDataBinding {
    public final ImageView image;
    /**
     * Created on the first pass with an item, then reused; only its target is replaced.
     */
    public MultiLongClickListener longClickHandler;
    // Bits: 1 busy flag, 2 item, 4 state, 8 all, 16/32 alpha branch.
    public long dirtyFlags;
    /**
     * Cached the same way as the long-click listener; only its target is replaced on each pass.
     */
    public ActionClickListener2 itemClickHandler;
    public BaseNavBarStyle state;
    public HeaderItem item;

    public ArticleItem headerPresenter;
    public BylineStyle footerPresenter;
    public final TextView title;
    public final View divider;
    public final ViewGroup container;
    public final ImageView thumbnail;
    public final View spacer;
    public final View caption;

    public ArticleItemBinding(View fragmentItemView) {
        super(1, fragmentItemView, null);
        Object[] bindings = p(fragmentItemView, 2, null, null);
        // All bits are set here, but the n() call at the end of the constructor replaces them with
        // the all bit 8.
        this.dirtyFlags = -1L;
        this.image = (ImageView) bindings[1];
        (this.image).setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        (this.container).setTag(null);
        // This layout supplies only the image and the container. The other view fields stay null,
        // and j never uses them.
        this.title = null;
        this.divider = null;
        this.thumbnail = null;
        this.spacer = null;
        this.caption = null;
        this.x(fragmentItemView);
        n();
    }

    /**
     * Only stores the given views. dirtyFlags starts at 0, so nothing is bound until a variable is
     * set or n is called.
     */
    public ArticleItemBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView title, final ImageView image, final TextView divider, final LinearLayout container, final ImageView thumbnail, final Space spacer, final TextView caption) {
        super(0, view, dataBindingComponent);
        this.title = title;
        this.image = image;
        this.divider = divider;
        this.container = container;
        this.thumbnail = thumbnail;
        this.spacer = spacer;
        this.caption = caption;
    }

    public ArticleItemBinding(final DataBindingComponent dataBindingComponent, final View view, final CardView divider, final TextView title, final ComposeArticleToolbarView caption, final ComposeArticleToolbarView container, final ImageView image, final View spacer, final ImageView thumbnail) {
        super(1, view, dataBindingComponent);
        this.divider = divider;
        this.title = title;
        this.caption = caption;
        this.container = container;
        this.image = image;
        this.spacer = spacer;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean y(int variableId, Object value) {
        // Id 1 must be a HeaderItem and id 6 a BaseNavBarStyle; a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((HeaderItem) value);
            return true;
        } else if (6 == variableId) {
            setState((BaseNavBarStyle) value);
            return true;
        } else {
            return false;
        }
    }

    public final void setItem(HeaderItem headerItem) {
        this.item = headerItem;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.i(1);
        this.s();
    }

    public final void setState(BaseNavBarStyle simiBinding) {
        this.state = simiBinding;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.i(6);
        this.s();
    }

    @Override
    public boolean q(int index, int map, Object action) {
        switch (index) {
            case 0: {
                ObservableBoolean busyField = (ObservableBoolean) action;
                if (map == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }

                    return true;
                }
                break;
            }
        }


        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        this.s();
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        long flags;
        // Snapshot and clear under the lock so that changes made during the pass are kept for the
        // next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HeaderItem src = this.item;
        BarTheme theme = this.state;
        int iconColor = 0;
        ActionClickListener2 clickListener = null;
        float alpha = 0.0F;
        boolean clickable;
        String description;
        MultiLongClickListener it;
        boolean longClickable;
        IconType iconType;
        LocalImageResource header;
        // 0xF covers any input bit. When none is set, every value stays cleared and all the view
        // updates below are skipped.
        if ((flags & 0xF) != 0L) {
            // 0xB means all, item or busy flag; these decide the click listener, clickability and
            // alpha.
            long busyFlags = flags & 0xB;
            if (busyFlags != 0L) {
                ObservableBoolean it2;
                if (src != null) {
                    it2 = src.isBusy;
                    clickListener = this.itemClickHandler;
                    if (clickListener == null) {
                        clickListener = new ActionClickListener2(6);
                        this.itemClickHandler = clickListener;
                    }

                    clickListener.target = src;
                } else {
                    it2 = null;
                    clickListener = null;
                }

                A(0, it2);
                if (it2 != null) {
                    // With no item or no busy field, the container becomes non-clickable.
                    clickable = it2.get();
                } else {
                    clickable = false;
                }

                if (busyFlags != 0L) {
                    if (clickable) {
                        flags |= 0x20;
                    } else {
                        flags |= 0x10;
                    }
                }

                // Example: a true flag gives alpha 1.0, while a false or missing flag gives 0.5.
                if (clickable) {
                    alpha = 1.0F;
                } else {
                    alpha = 0.5F;
                }
            } else {
                clickable = false;
                clickListener = null;
            }

            // 0xA means all or item; the title and the click action come only from the item.
            if ((flags & 0xA) != 0L) {
                Function1 handler;
                if (src != null) {
                    handler = src.clickAction;
                    description = src.title;
                    it = this.longClickHandler;
                    if (it == null) {
                        it = new MultiLongClickListener(2);
                        this.longClickHandler = it;
                    }

                    it.target = src;
                } else {
                    it = null;
                    handler = null;
                    description = null;
                }

                // Long click is enabled only when the item has a click action.
                longClickable = handler != null;
            } else {
                longClickable = false;
                it = null;
                description = null;
            }

            // 0xE means all, item or theme. Icon type and header come from the item, so a change
            // of theme alone also reads them again.
            if (((flags & 0xE) != 0L) && src != null) {
                header = src.header;
                iconType = src.viewModel;
            } else {
                header = null;
                iconType = null;
            }
        } else {
            clickable = false;
            longClickable = false;
            header = null;
            iconType = null;
            it = null;
            description = null;
        }

        long middleAngle = flags & 0xE;
        // Without a theme, iconColor stays 0 when passed to setIconImage.
        if (middleAngle != 0L && theme != null) {
            iconColor = theme.getIconColor();
        }

        if ((flags & 0xB) != 0L) {
            if (ViewDataBinding.A >= 11) {
                image.setAlpha(alpha);
            }

            // With no item, a null listener is installed, which clears the previous one.
            // setClickable must come after setOnClickListener, which makes the view clickable, so
            // that the computed value wins.
            container.setOnClickListener(clickListener);
            container.setClickable(clickable);
        }

        if ((flags & 0xA) != 0L) {
            if (ViewDataBinding.A >= 4) {
                image.setContentDescription(description);
            }

            // The same ordering applies here, because setOnLongClickListener makes the view
            // long-clickable.
            container.setOnLongClickListener(it);
            container.setLongClickable(longClickable);
        }

        if (middleAngle != 0L) {
            // Runs when the item, the theme or the all bit changed.
            ViewUtils.setIconImage(image, iconType, header, iconColor);
        }

    }
}
