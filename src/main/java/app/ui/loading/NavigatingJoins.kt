package app.ui.loading

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavController
import app.dynamicfeature.NavigationOptions

/**
 * The layout constructor's result callback: ResultCallbackA's activity-result kind (0, a
 * ProgressFragment), typed for the confirmation contract (the Java class implements the raw
 * interface, which Kotlin won't take as a callback of ActivityResult).
 */
fun ProgressResultCallback(fragment: ProgressFragment, kind: Int): ActivityResultCallback<ActivityResult> {
    val callback = ResultCallbackA(fragment, kind)
    return ActivityResultCallback { result -> callback.onActivityResult(result) }
}

/** The no-layout constructor's result callback: a cancelled confirmation shows the retry prompt. */
fun ResultCallback(fragment: NavigatingFragment): ActivityResultCallback<ActivityResult> {
    val callback = ResultCallbackB(fragment)
    return ActivityResultCallback { result -> callback.onActivityResult(result) }
}

/** The fragment's view model that keeps a pending navigation across recreation (LazyArgumentSupplier kind 2). */
typealias NavigationStateHolder = ArticleViewModel

/**
 * navigate as NavigatingFragment calls it, with its [NavigationOptions] in the options' place: the
 * extras form of NavController.navigate, with no NavOptions.
 */
fun NavController.navigate(resId: Int, args: Bundle?, options: NavigationOptions) {
    navigate(resId, args, null, options)
}
