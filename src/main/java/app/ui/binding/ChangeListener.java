package app.ui.binding;

import android.widget.RatingBar;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.EditText;

import app.gallery.tasks.AvatarItem;
import app.gallery.tasks.CellModel;
import app.gallery.tasks.FieldViewModel;
import app.gallery.tasks.RatingViewModel;

/**
 * Shared listener whose kind picks the owner m: 0 and 1 write an ArticleBinding input back into
 * its model, 2 a ComponentDataBinding rating, and 22 passes list differences to the adapter in m;
 * 28 writes a ListItemBinding2 date row's text into its CellModel and 29 an ArticleBinding number
 * row's input into its FieldViewModel (the kinds the bindings give).
 */
public final class ChangeListener implements InverseBindingListener, ListUpdateCallback {
    public final int kind;
    public final Object m;

    public ChangeListener(Object m, int kind) {
        this.kind = kind;
        this.m = m;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0:
                // Variant 4 of ArticleBinding binds no model (its variable only takes null), so
                // the edited text has nowhere to go.
                return;
            case 1: {
                ArticleBinding binding = (ArticleBinding) this.m;
                String text = TextViewBindingAdapter.getTextString(binding.titleView);
                AvatarItem item = (AvatarItem) binding.boundData;
                if (item != null && item.value != null) {
                    item.value.set(text);
                }
                return;
            }
            case 28: {
                ListItemBinding2 binding = (ListItemBinding2) this.m;
                String text = TextViewBindingAdapter.getTextString(binding.textView);
                CellModel model = (CellModel) binding.model;
                if (model != null) {
                    model.value.set(text);
                }
                return;
            }
            case 29: {
                ArticleBinding binding = (ArticleBinding) this.m;
                String text = TextViewBindingAdapter.getTextString((EditText) binding.contentView);
                FieldViewModel field = (FieldViewModel) binding.boundView;
                if (field != null) {
                    field.value.set(text);
                }
                return;
            }
            default: {
                ComponentDataBinding binding = (ComponentDataBinding) this.m;
                float rating = ((RatingBar) binding.mSecondView).getRating();
                RatingViewModel viewModel = (RatingViewModel) binding.mFirstView;
                if (viewModel != null) {
                    viewModel.rating = rating;
                }
                return;
            }
        }
    }

    @Override
    public final void onInserted(int position, int count) {
        ((RecyclerView.Adapter) this.m).notifyItemRangeInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        ((RecyclerView.Adapter) this.m).notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        ((RecyclerView.Adapter) this.m).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        ((RecyclerView.Adapter) this.m).notifyItemRangeChanged(position, count, payload);
    }
}
