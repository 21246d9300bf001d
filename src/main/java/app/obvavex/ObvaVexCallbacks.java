/*
 * One Function1 class serving three ObvaVexFragment callbacks, chosen by kind. Kind 1 stores the
 * section name list on the fragment, and kind 0 reads that list to label fast-scroll positions.
 * Any other kind opens the detail screen of a clicked profile through the fragment's weakly held
 * nav host. Kind 1 and the default branch return Unit.
 */
package app.obvavex;

import com.renmetix.androidcore.R;
import android.os.Bundle;

import app.channels.ProfileNode;
import app.db.query.StringsKt;
import com.reddit.indicatorfastscroll.FastScrollItemIndicator;

import collections.MapUtils;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import zb.ContextScopes;

public final class ObvaVexCallbacks implements Function1 {
    public final ObvaVexFragment fragment;
    public final int kind;

    public ObvaVexCallbacks(ObvaVexFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    // scroller label: the upper-cased first letter of the name at this position
                    int intValue = (Integer) obj;
                    ObvaVexFragment fragment = this.fragment;
                    int size = fragment.sectionNames.size();
                    FastScrollItemIndicator label = null;
                    // The position must be non-negative, and one at or past the list size gives
                    // null. Null also comes from a null name, an empty name or one not starting
                    // with a letter: "émile" gives "É", "42 Club" gives null.
                    if (intValue < size) {
                        String name = (String) fragment.sectionNames.get(intValue);
                        if (name != null) {
                            Character character = StringsKt.firstOrNull(name);
                            if (character != null) {
                                if (!Character.isLetter(character.charValue())) {
                                    character = null;
                                }
                                if (character != null) {
                                    String letter = Character.valueOf(Character.toUpperCase(character.charValue()))
                                            .toString();
                                    if (letter != null) {
                                        label = new FastScrollItemIndicator(letter);
                                    }
                                }
                            }
                        }
                    }
                    return label;
                }
            case 1:
                this.fragment.sectionNames = (List) obj;
                return Unit.INSTANCE;
            default:
                // A null profile is ignored.
                ProfileNode profileNode = (ProfileNode) obj;
                if (profileNode != null) {
                    // The profile's share data travels with a scope marking the detail as shown
                    // inside the master-detail view.
                    Map map = MapUtils.mapOf(new Pair("inMasterDetailView", true));
                    Bundle args = new Bundle();
                    args.putParcelable("navDestinationVariables",
                            new NavDestinationVariables(profileNode.getShareData(), ContextScopes.fromMap(map)));
                    // Navigation needs the reference, the host it points to and that host's
                    // controller all present; if any is missing the click is dropped silently and
                    // Unit is still returned.
                    Reference weakNavHost = this.fragment.navHostReference;
                    if (weakNavHost != null) {
                        NavHostFragment navHost = (NavHostFragment) weakNavHost.get();
                        if (navHost != null) {
                            NavController extraMap = navHost.getNavController();
                            if (extraMap != null) {
                                extraMap.navigate(R.id.to_profile_detail, args, null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
