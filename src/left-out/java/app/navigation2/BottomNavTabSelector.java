/*
 * Selects a bottom-navigation tab when an activity arrives through onResult, then reports
 * completion through onSelectedCallback. onResult finds the view with a fixed id and casts it to
 * BottomNavigationView. When tabIndex is below the item count, it selects the item whose id
 * resource name StringBuilderHelper.e builds from the content_navigation_ prefix and tabIndex. The
 * callback runs afterwards whether or not a tab was selected.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

import app.channels.RootNode;
import app.core2.AppServices;
import app.events.ResultCallback;
import app.ui.binding.StringBuilderHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import kotlin.Unit;

public final class BottomNavTabSelector implements ResultCallback {
    public final int tabIndex;
    public final AppNavigator owner;
    public final hb.j onSelectedCallback;

    public BottomNavTabSelector(int i, AppNavigator appNavigator, hb.j jVar) {
        this.tabIndex = i;
        this.owner = appNavigator;
        this.onSelectedCallback = jVar;
    }

    @Override
    public final void onResult(androidx.appcompat.app.AppCompatActivity activity) {
        RootNode rootNode = this.owner.navigation;
        View view = activity.findViewById(2131296416);
        BottomNavigationView bottomNav = (BottomNavigationView) view;
        List menuItems = a.MenuItems.A(bottomNav);
        // With three menu items, a tabIndex of 3 skips the selection, and so does an empty menu.
        if (!menuItems.isEmpty() && this.tabIndex < menuItems.size()) {
            bottomNav.setSelectedItemId(((AppServices) rootNode.source.m).context.getResources().getIdentifier(StringBuilderHelper.e("content_navigation_", this.tabIndex), "id", ((AppServices) rootNode.source.m).context.getPackageName()));
        }
        this.onSelectedCallback.g(Unit.INSTANCE);
    }
}
