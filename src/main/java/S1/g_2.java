/*
 * Static pass-through to DataBindingUtil.inflate, so a caller inflates a layout straight into its
 * generated binding type in one call.
 */
package S1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** R8's name for DataBindingUtil's static calls. */
public final class g_2 {
    private g_2() {
    }

    /**
     * T is inferred at the call site; parent and attachToParent go to the inflater unchanged.
     */
    public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
