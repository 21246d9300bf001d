/*
 * Static pass-throughs for generated data-binding code. The four text setters make the same
 * TextViewBindingAdapter.setText call under different names, setTextWatcher wires a text listener,
 * and setBackgroundColor turns a bound colour int into a background.
 */
package text;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** R8's merged holder for TextViewBindingAdapter's static calls (setText under several names, setTextWatcher). */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    /**
     * TextViewBindingAdapter.setText returns early when the new text matches the current text, so
     * rebinding the same value neither moves the cursor nor re-fires watchers.
     */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextThen(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * The before-change and after-change callbacks are passed as null, so only the on-change
     * callback and the two-way binding listener run.
     */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.OnTextChanged on, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, on, null, textAttrChanged);
    }

    /** A color bound to a view's background becomes a ColorDrawable (Converters.convertColorToDrawable). */
    public static void setBackgroundColor(View view, int color) {
        // Each call makes a new ColorDrawable that replaces the current background.
        view.setBackground(new ColorDrawable(color));
    }
}
