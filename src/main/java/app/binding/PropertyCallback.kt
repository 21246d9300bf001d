package app.binding

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.settings.table.OfflineModeSettings

/**
 * Property-change callbacks by kind (R8-merged). Kind 1, on the offline-mode switch's value: the
 * mobile-data switch is usable only while offline mode is on, so it follows the new value.
 */
class PropertyCallback(private val owner: Any, private val kind: Int) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        when (kind) {
            1 -> (owner as OfflineModeSettings).mobileSwitch.enabled.set((sender as ObservableBoolean).get())
        }
    }
}
