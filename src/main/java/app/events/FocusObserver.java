package app.events;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A request to give an input view the focus and show the soft keyboard for it. Screens publish it
 * on AppComponents.focusEvents (the activity's controller slot), and CoreActivity runs it.
 */
public final class FocusObserver implements ResultCallback {
    public final View view;

    public FocusObserver(View view) {
        this.view = view;
    }

    @Override
    public void onResult(AppCompatActivity activity) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
