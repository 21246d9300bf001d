/*
 * Runs one of many small actions chosen by the integer switchId fixed at construction, casting the
 * stored receiver to whatever type that branch expects. Some branches perform a side effect and
 * return Unit or true, while others compute and return a value such as an input method manager, an
 * input connection, an array, a map or a float. A receiver of the wrong type fails with
 * ClassCastException only when invoke runs, not when the object is built.
 */
package app.editgroup

import Lc.B_2
import N0.X_2
import N0.Y_2
import R.a0_2
import R.e0_2
import R.f0_2
import R.k0_2
import U1.L_2
import X.O0
import a0.A0_2
import a0.T
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.lambdas.CaptureLambda
import app.tasks.RunnableLambda
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment
import com.renmetix.androidcore.content.reporter.EditPostFragment
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import w.K_2
import androidx.compose.runtime.Composer

class EditGroupDispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val switchId: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Stores the composer as receiver and ignores t; because switchId is fixed at 22, invoking an
     * object built this way always throws NullPointerException.
     */
    constructor(composer: Composer, t: T) : this(composer, 22)

    override fun invoke(): Any? {
        return when (switchId) {
            0 -> {
                (receiver as EditGroupConversationPropertiesFragment).viewModel.load()
                Unit
            }
            1 -> {
                B_2.g((receiver as X_2).n, null)
                Unit
            }
            2 -> {
                (receiver as Y_2).b = null
                Unit
            }
            3 -> {
                ((receiver as tb.w_2).l as () -> Any?)()
                Unit
            }
            4 -> ((receiver as O.p_2).m as View).context
                .getSystemService("input_method") as InputMethodManager
            5 -> BaseInputConnection((receiver as O.v_2).a, false)
            6 -> {
                // Clears the node's field first, then makes the three calls in a fixed order; the
                // branch always returns true.
                val node = receiver as P.n_2
                node.M_3 = null
                M0.f_2.o(node)
                M0.f_2.n(node)
                M0.f_2.m(node)
                true
            }
            7 -> {
                val node = receiver as P.q_2
                node.K = null
                M0.f_2.o(node)
                M0.f_2.n(node)
                M0.f_2.m(node)
                true
            }
            8 -> {
                val settings = receiver as Qb.v_2
                // Yields the first label, then "under-migration:" plus a label only when b is
                // non-null, then one "@key:label" string per map entry in map iteration order; for
                // example, an entry k whose value has l equal to x gives "@k:x".
                buildList {
                    add(settings.a.l)
                    val migrationLevel = settings.b
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.l)
                    }
                    for (entry in (settings.c as Map<*, *>).entries) {
                        add("@" + entry.key + ":" + (entry.value as Qb.B_2).l)
                    }
                }.toTypedArray()
            }
            9 -> f0_2.a(receiver as f0_2).U(e0_2.b)
            10 -> {
                val state = receiver as k0_2
                // Nothing happens when a is null, and the scope callback runs only if both c and
                // its b are non-null.
                if (state.a != null) {
                    eb.u_2.e0(state.b, R.h_2(1, 7))
                    val scope = state.c
                    if (scope != null) {
                        scope.b?.q(scope, null)
                    }
                }
                Unit
            }
            11 -> (receiver as a0_2).b()
            12 -> {
                val argument = (receiver as Rb.i_2).d
                val enumArgument = argument as? Nb.s_2
                // The result is an empty map unless the argument is the enum type and the name
                // lookup finds a target, in which case it is a one-entry map.
                val retention = if (enumArgument != null) {
                    val target = (Rb.e_2.b as Map<*, *>)[gc.f_2.e(enumArgument.b.name).b()] as Ib.m_2?
                    if (target != null) {
                        lc.i_2(gc.b_2.j(Eb.n_2.v), gc.f_2.e(target.name))
                    } else {
                        null
                    }
                } else {
                    null
                }
                val arguments = if (retention != null) mapOf(Rb.c_2.c to retention) else null
                arguments ?: emptyMap()
            }
            13 -> {
                val argument = (receiver as Rb.j).d
                // Elements of the list-type argument are passed on as they are, a single enum
                // value is wrapped in a one-element list, and any other argument gives an empty
                // map.
                val targets = when (argument) {
                    is Nb.g_2 -> Rb.e_2.a(argument.a())
                    is Nb.s_2 -> Rb.e_2.a(listOf(argument))
                    else -> null
                }
                val arguments = if (targets != null) mapOf(Rb.c_2.b to targets) else null
                arguments ?: emptyMap()
            }
            14 -> {
                val file = receiver as File
                // The removal is keyed by absolute path and holds the lock on L_2.d, so it cannot
                // interleave with other code that locks the same object.
                synchronized(L_2.d) {
                    L_2.c.remove(file.absolutePath)
                }
                Unit
            }
            15 -> {
                val scope = receiver as Ub.d_2
                val owner = scope.c
                val partClasses = (xd.d_2.w(owner.t, Ub.r_2.x[0]) as Map<*, *>).values
                val scopes = ArrayList<vc.o_2>()
                for (partClass in partClasses) {
                    // Part classes whose lookup returns null are skipped, so the array can be
                    // shorter than partClasses.
                    val partScope = (scope.b.m as Tb.a_2).d.a(owner, partClass as Mb.b_2)
                    if (partScope != null) {
                        scopes.add(partScope)
                    }
                }
                (xd.d_2.F(scopes) as Collection<qc.o_2>).toTypedArray()
            }
            16 -> {
                val dispatcher = receiver as V0.a_2
                // g is cleared before dispatching, and endSection runs in finally so the trace
                // section is closed even if a() throws.
                dispatcher.g = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.a()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            17 -> {
                // Flips the boolean held by the state
                val state = (receiver as W.a_2).u as A0_2
                state.value = !(state.value as Boolean)
                Unit
            }
            18 -> {
                M0.f_2.m(receiver as W.b_2)
                Unit
            }
            19 -> {
                (receiver as EditPostFragment).viewModel.host.createEventMetadata().dispatch()
                Unit
            }
            20 -> {
                val holder = receiver as c3.i_2?
                val state = holder?.m as O0?
                val fraction = if (state != null && state.c() != 0.0f) {
                    1 - a.a_2.o(state.c() - state.b.g(), state.c(), 0.0f) / state.c()
                } else {
                    0.0f
                }
                // The fraction is snapped to one of two values: anything above 0.01 becomes 1.0f
                // and everything else becomes 0.0f.
                if (fraction > 0.01f) 1.0f else 0.0f
            }
            // Returns an all-null array with the same length as the receiver array.
            21 -> arrayOfNulls<Y2.c_2>((receiver as Array<Oc.g_2>).size)
            22 -> throw NullPointerException()
            23 -> {
                // Groups the entries by key; entries sharing a key are collected into a list
                val entries = (receiver as a0.Y_2).a
                val grouped = K_2(entries.size)
                val count = entries.size
                for (i in 0 until count) {
                    val entry = entries[i] as a0.L_2
                    var value: Any = entry
                    // Entries with a non-null b are keyed by the pair of a and b, and entries
                    // without one are keyed by a alone.
                    val key: Any = if (entry.b != null) a0.K_2(entry.a, entry.b) else entry.a
                    val index = grouped.f(key)
                    // A negative index means the key is absent, and its bitwise inverse is the
                    // free slot; for example, -4 inverts to slot 3.
                    val inserting = index < 0
                    val existing = if (inserting) null else grouped.c[index]
                    // The first value for a key is stored bare; a second value wraps both in a new
                    // w.G_2 built with 2; later values are appended to that same object.
                    if (existing != null) {
                        if (existing is w.G_2) {
                            existing.a(value)
                            value = existing
                        } else {
                            val list = w.G_2(2)
                            list.a(existing)
                            list.a(value)
                            value = list
                        }
                    }
                    if (inserting) {
                        val slot = index.inv()
                        grouped.b[slot] = key
                        grouped.c[slot] = value
                    } else {
                        grouped.c[index] = value
                    }
                }
                c0.a_2(grouped)
            }
            24 -> {
                val recomposer = receiver as a0.k0_2
                // The awaiter is fetched and the shutdown state is checked while holding
                // recomposer.b, but resuming happens after the lock is released.
                val continuation = synchronized(recomposer.b) {
                    val awaiter = recomposer.u()
                    // The comparison uses enum order, so any state at or before ShuttingDown
                    // throws, with d attached as the cause.
                    if ((recomposer.t.value as a0.e0_2) <= a0.e0_2.ShuttingDown) {
                        val cause = recomposer.d
                        val e = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        e.initCause(cause)
                        throw e
                    }
                    awaiter
                }
                if (continuation != null) {
                    (continuation as Lc.l_2).g(Unit)
                }
                Unit
            }
            25 -> ((receiver as A5.f_2).m as View).context
                .getSystemService("input_method") as InputMethodManager
            26 -> BaseInputConnection((receiver as c1.x_2).a, false)
            27 -> {
                val runnable = receiver as U2.s_2
                val workDatabase = runnable.d
                // Hands workDatabase.w a wrapped action whose capture holds both the database and
                // this runnable.
                workDatabase.w(RunnableLambda(CaptureLambda(15, workDatabase, runnable), 8))
                Unit
            }
            // Returns the receiver unchanged, only cast to a list.
            28 -> receiver as List<*>
            else -> {
                (receiver as g2.l_2).m = null
                Unit
            }
        }
    }
}
