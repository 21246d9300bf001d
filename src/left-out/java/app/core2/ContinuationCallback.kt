package app.core2

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.events.ResultCallback
import com.renmetix.androidcore.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import navigation.AppNavigator

/**
 * A continuation waiting for the running activity, posted to AppComponents.controller by
 * UiEventSender: kind 0 resumes as soon as an activity takes it; kind 1 resumes with the
 * activity's navigator and its content view, or null when the activity has no navigator yet.
 */
class ContinuationCallback(private val continuation: Continuation<*>, private val kind: Int) : ResultCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(activity: AppCompatActivity) {
        when (kind) {
            0 -> (continuation as Continuation<Unit>).resume(Unit)
            else -> {
                val content = activity.findViewById<ViewGroup>(R.id.app_content)
                val navigator = content?.getTag(R.id.app_nav) as AppNavigator?
                (continuation as Continuation<Pair<AppNavigator, View>?>)
                    .resume(if (content != null && navigator != null) Pair(navigator, content) else null)
            }
        }
    }
}
