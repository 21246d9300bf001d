package com.renmetix.androidcore.android

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that also notifies its listener when the already selected position is selected again.
 */
class CustomSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs, 0, 1) {

    /**
     * Starts at 0, so a first setSelection(0) counts as a reselection and notifies the listener.
     */
    @JvmField var lastPosition = 0

    override fun setSelection(position: Int) {
        super.setSelection(position)
        // The platform only reports changes, so a repeat of the same position is forwarded here by
        // hand.
        if (lastPosition == position) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
        lastPosition = position
    }
}
