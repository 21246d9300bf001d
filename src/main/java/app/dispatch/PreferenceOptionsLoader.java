/*
 * Settings table for preference options bound to a root node. The constructor keeps the root
 * node's feature flags and a verbose flag, then passes a ChannelSettingsCoroutine for this table
 * to Lc.B_2.z with the caller's scope. saveSettings hands a ChannelSyncCoroutine to Lc.B_2.z when
 * a current profile exists.
 */
package app.dispatch;

import Lc.Z_2;

import android.util.Log;

import app.channels.RootNode;
import app.feature.ChannelConfig;
import app.profile.ProfileStore;
import app.settings.table.SettingsTable;

public final class PreferenceOptionsLoader extends SettingsTable {
    public final ChannelConfig profileRepository;
    public final boolean verbose;

    public PreferenceOptionsLoader(String str, RootNode rootNode, boolean z, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(str, rootNode);
        this.verbose = z;
        this.profileRepository = rootNode.getChannelData().getFeatureFlags();
        kotlin.coroutines.CoroutineContext scopeContext = coroutineScope.getCoroutineContext();
        Lc.B_2.z(coroutineScope, scopeContext.plus(Sc.d_2.n), null, new ChannelSettingsCoroutine(this, rootNode, null), 2);
    }

    @Override
    public final Object saveSettings(kotlin.coroutines.Continuation continuation) {
        ProfileStore profile = context.getCurrentProfile();
        if (profile != null) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Sc.d_2.n;
            ChannelSyncCoroutine syncCoroutine = new ChannelSyncCoroutine(profile, this, null);
            Lc.B_2.z(Z_2.l, dispatcher, null, syncCoroutine, 2);
        } else {
            // Without a profile, only an error is logged under the tag PreferenceOptionsTable. The
            // method still returns Unit, so callers see no failure.
            kotlin.coroutines.jvm.internal.Boxing.boxInt(Log.e("PreferenceOptionsTable", "User profile not found"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
