package com.renmetix.androidcore.content.article.detail

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

/**
 * LifecycleFragment's hand-on for the app's dialog fragments (DialogFragment is a Fragment, shrunk
 * with it): each real callback is handed on to the R8 name the dialog overrides, onStart -> E,
 * onSaveInstanceState -> G, onResume -> H, onPause -> I, onDestroyView -> z, getViewLifecycleOwner
 * -> o, and Fragment's `mCalled` flag is Q.
 *
 * GUESS: the same reading of R8's names as LifecycleFragment's (see there); the article popup sets
 * its nav bar and refreshes in H and refetches in E only after H has fetched once.
 */
abstract class LifecycleDialogFragment : DialogFragment() {

    /** Fragment's `mCalled` flag, under its R8 name; the real super call has run before each hook. */
    @JvmField var Q: Boolean = false

    /** getViewLifecycleOwner under its R8 name. */
    fun o(): LifecycleOwner = viewLifecycleOwner

    override fun onStart() {
        super.onStart()
        E()
    }

    override fun onResume() {
        super.onResume()
        H()
    }

    override fun onPause() {
        super.onPause()
        I()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        z()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        G(outState)
    }

    /** onStart. */
    open fun E() {
        Q = true
    }

    /** onSaveInstanceState. */
    open fun G(outState: Bundle) {
    }

    /** onResume. */
    open fun H() {
        Q = true
    }

    /** onPause. */
    open fun I() {
        Q = true
    }

    /** onDestroyView. */
    open fun z() {
        Q = true
    }
}
