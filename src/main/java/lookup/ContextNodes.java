package lookup;

import app.channels.ContextNode;
import app.channels.RootNode;
import app.registry.ProfileCollectionTypeConverters;

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;

/**
 * The context node a destination's parcelled context restores to under the app's root node, under the name the
 * agenda's view model factory (app.agenda2.ViewModelFactory) calls: the same restore as DestinationFactory's
 * (ProfileCollectionTypeConverters.resolve).
 */
public final class ContextNodes {
    private ContextNodes() {}

    public static ContextNode find(ContextParcelable context, RootNode root) {
        return ProfileCollectionTypeConverters.resolveContextNode(context, root);
    }
}
