package app.groupchat

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.renmetix.androidcore.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step after a group conversation was created (R8's suspend lambda, built as (view, bundle,
 * completion)): opens the new conversation's screen (conversationDetail) with the navigation variables in [bundle].
 * Without a view there is no navigation controller to ask, and nothing is opened.
 */
class NavigateToConversation(
    private val view: View?,
    private val bundle: Bundle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (view != null) {
            Navigation.findNavController(view).navigate(R.id.conversationDetail, bundle)
        }
    }
}
