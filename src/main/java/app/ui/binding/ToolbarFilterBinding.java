package app.ui.binding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.navigation.ToolbarFilterItem;
import databinding.ViewDataBinding;

/**
 * The binding of a top bar's filter field (ViewUtils.applyToolbarState): its root [container] gets the fixed
 * id the toolbar finds it by, and it is bound with the item and the item's value. Written from that one reader;
 * no layout of this version inflates it (nothing builds a ToolbarFilterItem).
 */
public abstract class ToolbarFilterBinding extends ViewDataBinding {
    public final View container;

    protected ToolbarFilterBinding(Object bindingComponent, View root, int localFieldCount, View container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setItem(ToolbarFilterItem item);

    public abstract void setValue(MutableLiveData value);
}
