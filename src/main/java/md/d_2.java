package md;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** R8's merged holder for the data-binding adapters' static calls. */
public final class d_2 {
    private d_2() {
    }

    public static void B(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
