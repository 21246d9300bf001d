package app.callbacks;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.tags.ListItemData;

/**
 * A text-changed callback a binding hands to its input field (TextBindingAdapters.setTextWatcher) and retargets at
 * each bound model. The kind picks what the typed text goes to; the binding builds kind 29 (CollapsingGridBinding2's
 * tag input), which keeps the text on the ListItemData as its title, the CharSequence its add button reads back.
 */
public final class ViewModelCallback implements TextViewBindingAdapter.OnTextChanged {
    public final int kind;
    public final boolean flag;
    public Object target;

    public ViewModelCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (this.kind == 29) {
            ListItemData model = (ListItemData) this.target;
            // A model not bound yet has nowhere to keep the text.
            if (model != null) {
                model.title = text;
            }
        }
    }
}
