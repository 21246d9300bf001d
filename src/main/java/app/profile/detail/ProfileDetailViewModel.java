/*
 * Holds the state behind the profile detail screen: the profile taken from the node, its
 * availability as LiveData, and four lazies built by ProfileDetailFactory variants 0 to 3. These
 * are the availability style, the export item, the top bar and the list model. selectPhoneNumber
 * decides which number a phone action uses and asks the user when the profile has several. The
 * isLoading flag, exposed as active, gates the first-run work of ProfileDetailLoadCoroutine.
 */
package app.profile.detail;

import com.renmetix.androidcore.engine.database.entity.Profile;

import analytics.PageType;

import app.alerts.AlertMenuParams;
import app.channels.ProfileNode;
import app.core2.UiEventSender;
import app.editgroup.DialogClickListener;
import app.events.TrackedViewModel;
import app.i18n.StringKey;

import kotlin.Lazy;

import eb.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ProfileDetailViewModel extends TrackedViewModel {

    public final Map arguments;
    public final ProfileNode context;
    public final ProfileDetailStyles detailState;
    public final Profile profile;
    public final MutableLiveData availability;
    public final Lazy contactState;
    public final Lazy overrideState;
    public final Lazy contactActions;
    public final Lazy actionButtons;
    public final PageType screen;

    public ProfileDetailViewModel(ProfileNode _context, Map _arguments, ProfileDetailStyles _detailState) {
        super(_context);
        this.context = _context;
        this.arguments = _arguments;
        this.detailState = _detailState;
        this.profile = _context.profile;
        this.availability = new MutableLiveData(_context.profile.getAvailabilityStatus());
        this.contactState = com.bumptech.glide.d_2.F(new ProfileDetailFactory(this, 0));
        this.overrideState = com.bumptech.glide.d_2.F(new ProfileDetailFactory(this, 1));
        this.contactActions = com.bumptech.glide.d_2.F(new ProfileDetailFactory(this, 2));
        this.actionButtons = com.bumptech.glide.d_2.F(new ProfileDetailFactory(this, 3));
        this.screen = PageType.PROFILE;
    }

    @Override
    public final PageType getCurrentPage() {
        return this.screen;
    }

    public final void selectPhoneNumber(String str, StringKey stringKey, Function1 function1) {
        // An explicit number skips the lookup and goes straight to the callback.
        if (str != null) {
            function1.invoke(str);
            return;
        }
        Map phoneNumbers = this.profile.getPhoneNumbers();
        // An empty map counts as having no numbers: no dialog is shown and the callback is not
        // called.
        Map map = phoneNumbers.isEmpty() ? null : phoneNumbers;
        if (map != null) {
            if (map.size() == 1) {
                // With exactly one entry, the callback gets the value that CollectionsKt.o0 takes
                // from the map's values, and no dialog is shown.
                function1.invoke(CollectionsKt.o0(map.values()));
                return;
            }
            // Several numbers: let the user pick one from a labelled list
            UiEventSender preferences = this.context.getPreferences();
            String strA = this.context.getSessionState().get(stringKey);
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Each label is the translated key, a colon and the number. For example, key home
                // with 5551234 gives the translation of home followed by ": 5551234". Labels
                // follow the map's iteration order.
                arrayList.add(this.context.getStrings().translate((String) entry.getKey()) + ": " + entry.getValue());
            }
            // The dialog title is the session string for stringKey, and DialogClickListener
            // receives 3 along with the same map and callback.
            preferences.showConfirmDialog(new AlertMenuParams(strA, (String[]) arrayList.toArray(new String[0]), this.context.getSessionState().get(StringKey.CANCEL)), new DialogClickListener(3, map, function1));
        }
    }

    /** The screen's once-per-start load guard (isLoading), as the fragment clears it on pause. */
    public final boolean getActive() {
        return this.isLoading;
    }

    /**
     * Writing false lets the next ProfileDetailLoadCoroutine run publish the top bar and launch
     * the refresh again.
     */
    public final void setActive(boolean active) {
        this.isLoading = active;
    }
}
