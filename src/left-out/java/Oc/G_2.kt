/*
 * Runs a suspendable step for one value of the enum T, branching on its ordinal. Ordinal 0 calls
 * r.b with s and may suspend, 1 does nothing, and 2 passes t to s.j unless t is the Q_2.a marker.
 * u builds a fresh instance through h, which stores the value in q, then starts k.
 */
package Oc

class G_2(
    @JvmField val r: g_2,
    @JvmField val s: b0_2,
    @JvmField val t: Float?,
    completion: hb.c_2?
) : jb.j(2, completion), sb.n_2 {
    @JvmField
    var p: Int = 0

    @JvmField
    var q: Any? = null

    /**
     * Each invocation gets its own copy carrying the value, so p and q are never shared between
     * calls.
     */
    override fun h(completion: hb.c_2, value: Any?): hb.c_2 {
        val s = this.s
        val t = this.t
        val lambda = G_2(r, s, t, completion)
        lambda.q = value
        return lambda
    }

    override fun k(result: Any?): Any? {
        val suspended = ib.a_2.COROUTINE_SUSPENDED
        val label = this.p
        // Label 1 means k is resuming after r.b suspended, so the branch is not rerun and only
        // Unit is returned.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.e_2.I(result)
        } else {
            com.bumptech.glide.e_2.I(result)
            val ordinal = (q as T).ordinal
            val s = this.s
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val noValue = Q_2.a
                    val t = this.t
                    // The identity check rejects the Q_2.a marker, throwing instead of passing it
                    // to s.j.
                    if ((t as Any?) === noValue) {
                        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                    }
                    s.j(null, t)
                }
            } else {
                // p is set before the call so a resumed k takes the label-1 path.
                this.p = 1
                if (r.b(s, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

    override fun u(value: Any?, completion: Any?): Any? {
        val command = value as T
        return (h(completion as hb.c_2, command) as G_2).k(Unit)
    }
}
