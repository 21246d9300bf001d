/*
 * Navigates the nav host fragment's NavController to the fixed destination id.
 */
package app.core2;

import androidx.appcompat.app.AppCompatActivity;

import app.events.ResultCallback;
import I4.ConversationTypeConverter;
import app.work.MapConverter;

import com.renmetix.androidcore.R;

import androidx.navigation.NavController;

public final class NavigationAction implements ResultCallback {
    public final int destination;
    public final boolean animated;

    public NavigationAction(int destination, boolean animated) {
        this.animated = animated;
        this.destination = destination;
    }

    @Override
    public final void onResult(AppCompatActivity activity) {
        // With animated false, the call goes through ConversationTypeConverter.navigateQuietly,
        // passing null and the value 14 as they are. With animated true, NavController.navigate
        // runs directly with no arguments or options.
        if (!animated) {
            ConversationTypeConverter.navigateQuietly(MapConverter.findNavController(activity, R.id.app_nav_host_fragment), destination, null, 14);
        } else {
            NavController navController = MapConverter.findNavController(activity, R.id.app_nav_host_fragment);
            navController.navigate(destination, null, null);
        }
    }
}
