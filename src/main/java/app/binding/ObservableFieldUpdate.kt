package app.binding

import androidx.databinding.ObservableField

/**
 * Sets a data-binding field's value under the name the table builders use for live data (update),
 * as TableSectionProvider kind 7 sets the account buttons' labels. ObservableField notifies its
 * bindings from any thread, so it is set directly.
 */
fun <T> ObservableField<T>.update(value: T) {
    set(value)
}
