package app.util

import androidx.lifecycle.MutableLiveData

/**
 * The initial values of NavigationViewModel's lazies: kind 5 the current tab's holder (lazyCurrentTab), kind 6
 * the pending tab's holder (lazyPendingTab).
 *
 * Guess: both are empty observable holders made on first read (their names say a tab is kept, nothing in the tree
 * reads them yet).
 */
class DefaultValueFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5, 6 -> MutableLiveData<Any?>()
        else -> throw IllegalArgumentException("DefaultValueFactory kind $kind")
    }
}
