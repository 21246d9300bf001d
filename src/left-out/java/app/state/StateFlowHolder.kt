/*
 * Stores a value as field c of z0_2 records headed by firstRecord. The getter returns c of the
 * record m_2.t picks, and the setter writes only when policy.a does not match the new value to the
 * current one. m returns current when policy.a holds for the current and applied values, else
 * null.
 */
package app.state

import app.state.B0_2
import app.state.z0_2
import app.bitmask.c_2
import app.bitmask.h_2
import app.bitmask.m_2
import app.bitmask.n_2
import app.bitmask.v_2
import app.bitmask.w_2

abstract class StateFlowHolder(value: Any?, private val policy: B0_2) : v_2(), n_2 {
    private var firstRecord: z0_2

    init {
        val snapshot: h_2 = m_2.k()
        val record = z0_2(snapshot.g(), value)
        // Outside the global snapshot the value is also kept in an older record
        if (snapshot !is c_2) {
            // When m_2.k() is not a c_2, a second record built with 1 and the same value is
            // chained through b.
            record.b = z0_2(1, value)
        }
        this.firstRecord = record
    }

    override fun a(): B0_2 = policy

    override fun c(): w_2 = firstRecord

    override var value: Any?
        get() {
            return (m_2.t(this.firstRecord, this) as z0_2).c
        }
        set(value: Any?) {
            val current = m_2.i(this.firstRecord) as z0_2
            // Example: if policy.a(1, 1) is true, setting 1 over 1 writes nothing and skips m_2.n.
            if (!this.policy.a(current.c, value)) {
                val record = this.firstRecord
                val snapshot = synchronized(m_2.b) {
                    val snapshot = m_2.k()
                    (m_2.o(record, this, snapshot, current) as z0_2).c = value
                    snapshot
                }
                m_2.n(snapshot, this)
            }
        }

    override fun k(record: w_2) {
        this.firstRecord = record as z0_2
    }

    override fun m(previous: w_2, current: w_2, applied: w_2): w_2? {
        val previousRecord = previous as z0_2
        val currentRecord = current as z0_2
        val appliedRecord = applied as z0_2
        return if (policy.a(currentRecord.c, appliedRecord.c)) current else null
    }

    override fun toString(): String {
        return "MutableState(value=${(m_2.i(this.firstRecord) as z0_2).c})@${this.hashCode()}"
    }
}
