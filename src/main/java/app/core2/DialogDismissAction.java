/*
 * Pops the back stack of the app's nav host fragment until a pop fails or no current destination
 * remains.
 */
package app.core2;

import androidx.appcompat.app.AppCompatActivity;

import app.content.ContentNotificationTypeConverter;
import app.events.ResultCallback;
import app.work.MapConverter;

import com.renmetix.androidcore.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DialogDismissAction implements ResultCallback {
    public final boolean dismissAll;

    public DialogDismissAction(boolean dismissAll) {
        this.dismissAll = dismissAll;
    }

    @Override
    public final void onResult(AppCompatActivity activity) {
        NavController fm = MapConverter.findNavController(activity, R.id.app_nav_host_fragment);
        NavDestination fragment;
        while ((fragment = fm.getCurrentDestination()) != null) {
            // Pops are inclusive while backStackDepth reports more than one entry. On the last
            // entry dismissAll decides: a non-inclusive pop to the current destination removes
            // nothing, returns false and ends the loop.
            boolean pop = ContentNotificationTypeConverter.backStackDepth(fm) > 1 ? true : dismissAll;
            if (!fm.popBackStack(fragment.getId(), pop)) {
                break;
            }
        }
    }
}
