package app.channels

import androidx.lifecycle.LiveData
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable

/**
 * Context of a component screen (the messenger, the home feed, a module page) below its parent: it
 * carries no entity of its own, so it parcels as a COMPONENT with its parent chain.
 */
abstract class ComponentContext(parent: ContextNode?) : ContextNode(parent) {

    /** The component's content, where it has one (ConversationFlowHolder: the conversations). */
    open fun getLiveData(): LiveData<*>? = null

    open fun isEnabled(): Boolean = true

    override val shareData: ContextParcelable?
        get() = ContextParcelable(ContextType.COMPONENT, null, settings?.shareData, active)
}
