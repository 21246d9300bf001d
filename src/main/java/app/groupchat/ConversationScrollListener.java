package app.groupchat;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll listener a people list adds for its fragment (ObserveViewModelCoroutine adds kind 1 to the new personal
 * conversation's contact grid; no other kind is built). GUESS: nothing in the tree says what it does; dragging the
 * list takes the focus from the fragment's focused view (the search field), so the keyboard goes away, as the people
 * finder's list callback does (app.obvavex.ObserveViewModelJoins.profilesGridCallback).
 */
public final class ConversationScrollListener extends RecyclerView.OnScrollListener {
    public final Fragment fragment;
    public final int kind;

    public ConversationScrollListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        View root = fragment.getView();
        View focused = root != null ? root.findFocus() : null;
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
