@file:JvmName("FragmentExt")

package extensions

import androidx.fragment.app.Fragment
import com.renmetix.androidcore.CoreActivity

/** The launcher activity hosting this fragment; throws when the fragment is not attached to it. */
fun Fragment.requireCoreActivity(): CoreActivity = requireActivity() as CoreActivity
