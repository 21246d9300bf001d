package a;

import android.view.View;

import java.util.List;

import menus.NavigationMenus;
import tabs.IconImageResult;

/**
 * The bottom tabs behind the bottom navigation, under the name BottomNavTabSelector calls (NavigationMenus.getItems).
 */
public final class MenuItems {
    private MenuItems() {
    }

    public static List<IconImageResult> A(View bottomNavigation) {
        return NavigationMenus.getItems(bottomNavigation);
    }
}
