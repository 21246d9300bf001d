package app.ui.support

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import u2.Q_2
import u2.T
import u2.q0_2

/**
 * Forwards every override, equals, hashCode and toString included, to delegate; only g alters the
 * result.
 */
class GridAdapterWrapper(private val delegate: Q_2<q0_2>, private val host: StyledRecyclerView) : Q_2<q0_2>() {
    override fun a(): Int = delegate.a()

    override fun b(i: Int): Long = delegate.b(i)

    override fun c(i: Int): Int = delegate.c(i)

    override fun d(view: RecyclerView) = delegate.d(view)

    override fun e(holder: q0_2, i: Int) = delegate.e(holder, i)

    override fun equals(other: Any?): Boolean = delegate.equals(other)

    override fun f(holder: q0_2, i: Int, payloads: MutableList<Any>) = delegate.f(holder, i, payloads)

    override fun g(group: ViewGroup, i: Int): q0_2 {
        val holder = delegate.g(group, i)
        // In the bar layout each view returned by g gets width and height swapped, e.g. width
        // MATCH_PARENT, height 200 becomes width 200, height MATCH_PARENT. Views from earlier
        // calls keep their sizes.
        if (host.layoutManager === host.barLayoutManager) {
            val view = holder.l
            val params = view.layoutParams
            val w = params.width
            params.width = params.height
            params.height = w
            view.layoutParams = params
        }
        return holder
    }

    override fun h(view: RecyclerView) = delegate.h(view)

    override fun hashCode(): Int = delegate.hashCode()

    override fun i(holder: q0_2): Boolean = delegate.i(holder)

    override fun j(holder: q0_2) = delegate.j(holder)

    override fun k(holder: q0_2) = delegate.k(holder)

    override fun l(holder: q0_2) = delegate.l(holder)

    override fun m(observer: T) {
        delegate.m(observer)
    }

    override fun n(observer: T) = delegate.n(observer)

    override fun toString(): String = delegate.toString()
}
