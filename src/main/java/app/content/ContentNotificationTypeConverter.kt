package app.content

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.paging.PagedList
import com.google.android.material.resources.MaterialResources
import java.net.URLEncoder

/**
 * Base of the paging boundary callbacks, with the navigation and URL helpers the screens share.
 */
abstract class ContentNotificationTypeConverter<T : Any> : PagedList.BoundaryCallback<T>() {
    companion object {
        /** The number of destinations on the back stack, not counting the graphs that hold them. */
        @JvmStatic
        fun backStackSize(navController: NavController): Int {
            return navController.currentBackStack.value.count { it.destination !is NavGraph }
        }

        @JvmStatic
        fun backStackDepth(navController: NavController): Int {
            return backStackSize(navController)
        }

        /** Encodes a query key or value as application/x-www-form-urlencoded UTF-8. */
        @JvmStatic
        fun urlEncode(value: String): String {
            return URLEncoder.encode(value, "UTF-8")
        }

        /** The colour list at index of a text appearance, following a theme attribute if it names one. */
        @JvmStatic
        fun readColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
            return MaterialResources.getColorStateList(context, attributes, index)
        }
    }
}
