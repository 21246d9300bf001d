/*
 * Passes the listener, wrapped with the value 2, into a suspending call on the flow.
 */
package app.motion

import D.k
import R.I_2
import l0.q_2

internal class ScrollStateCollector(
    private val flow: k,
    private val listener: q_2
) {
    suspend fun collect() {
        flow.a.k(I_2(listener, 2))
    }
}
