package bundles

import android.os.Bundle
import app.channels.ContextNode
import com.renmetix.androidcore.android.NavDestinationVariables
import org.json.JSONObject

/** Navigation arguments: the context a screen opens in and its params, as the screens read them. */
object BundleFactory {

    /** A bundle holding "navDestinationVariables"; params travel as a JSON object string. */
    @JvmStatic
    fun create(params: Map<*, *>?, context: ContextNode?): Bundle = Bundle().apply {
        putParcelable("navDestinationVariables", NavDestinationVariables(context?.shareData, params?.let { JSONObject(it).toString() }))
    }
}
