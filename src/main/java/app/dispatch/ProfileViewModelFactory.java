/*
 * Creates profile view models for a navigation destination. The edit model and the display model
 * are built the same way. The destination's context is resolved against the root node, its params
 * string is decoded from JSON into a map when present, and the factory's root key and read-only
 * flag are passed along. The requested class is not consulted; variant alone decides.
 */
package app.dispatch;

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.android.NavDestinationVariables;

import app.channels.ContextNode;
import app.channels.RootNode;
import app.conditions.ConditionKeys;
import app.json.JsonCodec;
import app.registry.ProfileCollectionTypeConverters;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Set at construction. Both branches of the constructor store the same arguments, so variant
     * only matters in create.
     */
    public final int variant;
    public final String rootKey;
    public final boolean readOnly;
    public final NavDestinationVariables destinationVariables;
    public final RootNode sessionRepository;

    public ProfileViewModelFactory(String str, boolean z, NavDestinationVariables navDestinationVariables, RootNode rootNode, int i) {
        this.variant = i;
        switch (i) {
            case 1:
                tb.k.g(navDestinationVariables, "navDestinationVariables");
                this.rootKey = str;
                this.readOnly = z;
                this.destinationVariables = navDestinationVariables;
                this.sessionRepository = rootNode;
                break;
            default:
                tb.k.g(navDestinationVariables, "navDestinationVariables");
                this.rootKey = str;
                this.readOnly = z;
                this.destinationVariables = navDestinationVariables;
                this.sessionRepository = rootNode;
                break;
        }
    }

    // Variant 0 creates the edit view model, any other variant the profile view model
    @Override
    public final ViewModel create(Class cls) {
        switch (this.variant) {
            case 0:
                NavDestinationVariables navDestinationVariables = this.destinationVariables;
                ContextParcelable context = navDestinationVariables.getContext();
                RootNode rootNode = this.sessionRepository;
                // A context that cannot be resolved stops creation with IllegalStateException
                // rather than yielding a model without a session.
                ContextNode contextNode = ProfileCollectionTypeConverters.resolveContext(context, rootNode);
                if (contextNode == null) throw new IllegalStateException("Required value was null.");
                Map map = null;
                String params = navDestinationVariables.getParams();
                // With no params string the map stays null, and the view model is built with null.
                if (params != null) {
                    map = (Map) JsonCodec.decode(params, ConditionKeys.mapSerializer);
                }
                // rootKey and readOnly become the key string and flag of the edit model's
                // PreferenceSyncCoroutine.
                return new ProfileEditViewModel(contextNode, map, this.rootKey, this.readOnly);
            default:
                NavDestinationVariables navDestinationVariables2 = this.destinationVariables;
                ContextParcelable context2 = navDestinationVariables2.getContext();
                RootNode rootNode2 = this.sessionRepository;
                ContextNode contextNode2 = ProfileCollectionTypeConverters.resolveContext(context2, rootNode2);
                if (contextNode2 == null) throw new IllegalStateException("Required value was null.");
                Map map2 = null;
                String params2 = navDestinationVariables2.getParams();
                if (params2 != null) {
                    map2 = (Map) JsonCodec.decode(params2, ConditionKeys.mapSerializer);
                }
                // The same steps as variant 0, ending in a UserProfileViewModel built from the
                // same four arguments.
                return new UserProfileViewModel(contextNode2, map2, this.rootKey, this.readOnly);
        }
    }
}
