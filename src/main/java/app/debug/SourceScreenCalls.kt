package app.debug

import android.content.Context
import androidx.fragment.app.Fragment
import com.renmetix.androidcore.android.NavDestinationVariables

// The debug source screens' set-up calls in the form they are written, each handed on to the
// fragment or navigation call it stands for.

/** R8's name for Fragment.getContext(): null once the fragment is detached. */
internal fun Fragment.k(): Context? = context

/** R8's name for Fragment.isAdded(): the set-up stops before the view model when it is false. */
internal fun Fragment.r(): Boolean = isAdded

/** The destination's params string, as the source details set-up reads it. */
internal fun NavDestinationVariables.getParams(): String? = params
