/*
 * Holds a content view, an owning SearchBarBinding and a TitledPageComponent slot for an item
 * layout, leaving setItem to subclasses.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import app.birthdays.coroutines.TitledPageComponent;

public abstract class ImageItemBinding extends S1.s_2 {

    public static final int BINDING_INDEX = 0;

    public final View contentView;

    /**
     * Not set by the constructor, so it starts null.
     */
    public TitledPageComponent item;

    public final SearchBarBinding owner;

    public ImageItemBinding(DataBindingComponent component, View root,
                            SearchBarBinding renderer, View dragHandle) {
        super(1, root, component);
        this.owner = renderer;
        // The dragHandle argument is stored as contentView.
        this.contentView = dragHandle;
    }

    public abstract void setItem(TitledPageComponent item);
}
