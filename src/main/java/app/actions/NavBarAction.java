package app.actions;

import android.view.View;

import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged navigation-bar callback; kind picks the body. Only the kind its callers build is here:
 * 25 = the add-participants screen's back action (EditGroupViewModel), which leaves the screen
 * (the other version's screen with the same title closes the view here too).
 */
public final class NavBarAction implements Function1<View, Unit> {
    public final int kind;

    public NavBarAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        switch (kind) {
            case 25:
            default:
                Navigation.findNavController(view).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
