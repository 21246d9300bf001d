/*
 * Wraps a RecyclerView adapter so that each call goes straight to the delegate, with one
 * exception. View holders created while the host StyledRecyclerView is using its bar layout
 * manager get their item view's width and height swapped. StyledRecyclerView.setAdapter installs
 * this wrapper around any non-null adapter, so the swap reaches every item without the delegate
 * knowing about the horizontal layout. Observer registration is also handed to the delegate, so
 * the delegate's own notify calls reach the RecyclerView.
 */
package app.ui.support

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * Forwards every override, equals, hashCode and toString included, to delegate; only
 * onCreateViewHolder alters the result.
 */
class GridAdapterWrapper(private val delegate: Adapter<ViewHolder>, private val host: StyledRecyclerView) : Adapter<ViewHolder>() {
    override fun getItemCount(): Int = delegate.itemCount

    override fun getItemId(i: Int): Long = delegate.getItemId(i)

    override fun getItemViewType(i: Int): Int = delegate.getItemViewType(i)

    override fun onAttachedToRecyclerView(view: RecyclerView) = delegate.onAttachedToRecyclerView(view)

    override fun onBindViewHolder(holder: ViewHolder, i: Int) = delegate.onBindViewHolder(holder, i)

    /**
     * A wrapper therefore compares equal to its own delegate, which is consistent with hashCode
     * below returning the delegate's hash.
     */
    override fun equals(other: Any?): Boolean = other === this || delegate.equals(other)

    override fun onBindViewHolder(holder: ViewHolder, i: Int, payloads: MutableList<Any>) = delegate.onBindViewHolder(holder, i, payloads)

    override fun onCreateViewHolder(group: ViewGroup, i: Int): ViewHolder {
        val holder = delegate.onCreateViewHolder(group, i)
        // In the bar layout each created view gets width and height swapped, e.g. width
        // MATCH_PARENT, height 200 becomes width 200, height MATCH_PARENT. Views from earlier
        // calls keep their sizes.
        if (host.layoutManager === host.barLayoutManager) {
            val view = holder.itemView
            val params = view.layoutParams
            val w = params.width
            params.width = params.height
            params.height = w
            view.layoutParams = params
        }
        return holder
    }

    override fun onDetachedFromRecyclerView(view: RecyclerView) = delegate.onDetachedFromRecyclerView(view)

    override fun hashCode(): Int = delegate.hashCode()

    override fun onFailedToRecycleView(holder: ViewHolder): Boolean = delegate.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: ViewHolder) = delegate.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: ViewHolder) = delegate.onViewDetachedFromWindow(holder)

    override fun onViewRecycled(holder: ViewHolder) = delegate.onViewRecycled(holder)

    /**
     * Observers land on the delegate, so notifyItemChanged and similar calls made on the delegate
     * reach the RecyclerView that holds this wrapper.
     */
    override fun registerAdapterDataObserver(observer: AdapterDataObserver) {
        delegate.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: AdapterDataObserver) = delegate.unregisterAdapterDataObserver(observer)

    override fun toString(): String = delegate.toString()
}
