/*
 * Runs a resumable state machine in which p records where it paused, storing the next label before
 * each suspending call. k returns Unit when resumed at label 1, 3 or 4, continues from label 2
 * into the last r.b call, and throws for any other label. u builds a fresh instance through h and
 * starts it with Unit. On the first run q picks one of three paths: call r.b at once, wait on
 * s.h() through Q_2.k and then call r.b, or build a pipeline from s.h() and collect it.
 */
package Oc

class H_2(
    @JvmField val q: Y_2,
    @JvmField val r: g_2,
    @JvmField val s: b0_2,
    @JvmField val t: Float?,
    completion: hb.c_2?
) : jb.j(2, completion), sb.n_2 {
    @JvmField
    var p: Int = 0

    /**
     * The new instance keeps q, r, s and t, so its p starts again at 0.
     */
    override fun h(completion: hb.c_2, value: Any?): hb.c_2 {
        val s = this.s
        val t = this.t
        return H_2(q, r, s, t, completion)
    }

    override fun k(result: Any?): Any? {
        val suspended = ib.a_2.COROUTINE_SUSPENDED
        val label = this.p
        val unit = Unit
        val r = this.r
        val s = this.s
        if (label != 0) {
            if (label == 1) {
                com.bumptech.glide.e_2.I(result)
                return unit
            }
            if (label != 2) {
                if (label != 3 && label != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                com.bumptech.glide.e_2.I(result)
                return unit
            }
            // Resumed after the Q_2.k wait, it drops through to label 3 and then calls r.b.
            com.bumptech.glide.e_2.I(result)
        } else {
            com.bumptech.glide.e_2.I(result)
            val startMode = U.a
            val q = this.q
            if (q === startMode) {
                this.p = 1
                if (r.b(s, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Every q other than U.a and U.b takes the pipeline path, under label 4.
            if (q !== U.b) {
                val subscriptionCount = s.h()
                val transform = W_2(q, null)
                // read but not used further
                val bufferCapacity = B_2.a
                val overflow = Nc.a_2.SUSPEND
                val emptyContext = hb.i_2.l
                val commands = Pc.m_2(transform, subscriptionCount, emptyContext, -2, overflow)
                val equivalence = X_2(2, null)
                val distinctCommands = Q_2.h(Q_2.h(s_2(commands, equivalence, 0)))
                val t = this.t
                val action = G_2(r, s, t, null)
                this.p = 4
                val latestAction = d7.r_2(action, null)
                var collected = Q_2.f(Pc.m_2(latestAction, distinctCommands, emptyContext, -2, overflow), 0).b(Pc.u_2.l, this)
                if (collected !== suspended) {
                    collected = unit
                }
                // A suspension is passed up unchanged, and any other result becomes Unit.
                if ((if (collected !== suspended) unit else collected) === suspended) {
                    return suspended
                }
                return unit
            }
            val subscriptionCount = s.h()
            val predicate = F_2(2, null)
            this.p = 2
            if (Q_2.k(subscriptionCount, predicate, this) === suspended) {
                return suspended
            }
        }
        this.p = 3
        if (r.b(s, this) !== suspended) {
            return unit
        }
        return suspended
    }

    override fun u(value: Any?, completion: Any?): Any? {
        val scope = value as Lc.z_2
        return (h(completion as hb.c_2, scope) as H_2).k(Unit)
    }
}
