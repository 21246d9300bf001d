package com.renmetix.androidcore.content.article.detail

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * The app's fragments were shrunk together with androidx Fragment, so they override its lifecycle
 * callbacks under R8's names and set its `mCalled` flag (`Q = true`) where the super call was
 * inlined. This base hands each real callback on to the name they override:
 * onStart -> E, onSaveInstanceState -> G, onResume -> H, onPause -> I, onDestroyView -> z, and
 * getViewLifecycleOwner -> o, getContext -> k, and the arguments as q.
 *
 * GUESS (read off the callers, not confirmable from the jar): H is onResume and I onPause (the plugin
 * fragment sets the activity callback in H and clears it in I); E is onStart (the popup's E refetches
 * only after H has fetched once); z is onDestroyView (the magazine fragment drops its pager and
 * adapter references in z); G(Bundle) is onSaveInstanceState.
 */
abstract class LifecycleFragment : Fragment() {

    /**
     * Fragment's `mCalled` flag, under its R8 name. The real super call has run before each hook
     * below is called, so setting it records nothing more.
     */
    @JvmField var Q: Boolean = false

    /** getViewLifecycleOwner under its R8 name. */
    fun o(): LifecycleOwner = viewLifecycleOwner

    /** getContext under its R8 name (the plugin fragment takes its application context from it). */
    fun k(): Context? = context

    /** Fragment's `mArguments` under its R8 name (the plugin fragment reads its destination from it). */
    val q: Bundle? get() = arguments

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
