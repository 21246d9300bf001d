package app.ui.binding;

import android.view.View;

import adapters.BackgroundAdapters;

/**
 * Binding adapter of separator views: the separator colour becomes the view's background
 * (a ColorDrawable, as android:background="@{color}" converts it).
 */
public final class SeparatorBindings {
    private SeparatorBindings() {
    }

    public static void setColor(View view, int color) {
        BackgroundAdapters.setBackgroundColor(color, view);
    }
}
