/*
 * Declares an abstract binding with no views of its own. Its static inflate helper inflates the
 * fragment_app_disabled layout through DataBindingUtil and attaches it to the given parent when
 * asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class SimpleBinding extends S1.s_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static SimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_app_disabled, root, attachToRoot);
    }
}
