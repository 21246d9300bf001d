/*
 * Kotlin callback for the birthdays fragment, whose behaviour is picked by kind. For kind 0 it
 * receives a list of chats and only touches the fragment. For any other kind it receives a profile
 * node and, when the fragment still reaches its nav host, navigates to the profile detail screen
 * with the node's share data and an in-master-detail flag. Every call returns Unit.
 */
package app.birthdays.coroutines;

import com.renmetix.androidcore.R;
import android.os.Bundle;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.obvavex.birthdays.BirthdaysFragment;

import kotlin.Pair;
import kotlin.Unit;

import collections.MapUtils;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import app.channels.ProfileNode;

import zb.ContextScopes;

public final class BirthdaysNavCallback implements Function1 {

    public final BirthdaysFragment fragment;

    public final int kind;

    public BirthdaysNavCallback(BirthdaysFragment fragment,int kind){
        this.kind=kind;this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object arg) {
        // Arrow cases do not fall through, so the default branch, though listed first, runs only
        // for kinds other than 0.
        switch(kind){
            default->{
                ProfileNode chat = (ProfileNode) arg;
                if (chat != null) {
                    BirthdaysFragment birthdays = fragment;
                    Map params = MapUtils.mapOf(
                            new Pair("inMasterDetailView", Boolean.TRUE)
                    );
                    Bundle b = new Bundle();
                    b.putParcelable(
                            "navDestinationVariables",
                            new NavDestinationVariables(chat.getShareData(),
                                    ContextScopes.toMap(params))
                    );
                    NavController nav = null;
                    Reference navRef = birthdays.navHostRef;
                    // The nav host is held through a Reference; if that reference is null or its
                    // referent has been cleared, nav stays null and the navigation is skipped
                    // without error.
                    if (navRef == null) {
                        // No reference to the NavHostFragment
                    } else {
                        NavHostFragment navHost = (NavHostFragment)navRef.get();
                        if (navHost == null) {
                        } else {
                            nav = navHost.getNavController();
                        }
                    }
                    if (nav != null) {
                        nav.navigate(R.id.to_profile_detail, b, null);
                    }
                }
            }
            case 0->{
                List chats = (List) arg;
                fragment.getClass();
            }
        }
        Unit it = Unit.INSTANCE;
        return it;
    }

}
