package app.registry

import app.channels.ContextNode
import app.channels.RootNode
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable

// The sources list set-up's two context steps, in the form it writes them.

/** The destination's context parcel. */
fun NavDestinationVariables.getContext(): ContextParcelable? = context

/**
 * The context node the parcel names under the given root, resolved as the other debug screens
 * resolve it (ProfileCollectionTypeConverters.resolveContextNode); null when it resolves to none.
 */
fun ContextParcelable?.getContext(root: RootNode): ContextNode? =
    ProfileCollectionTypeConverters.resolveContextNode(this, root)
