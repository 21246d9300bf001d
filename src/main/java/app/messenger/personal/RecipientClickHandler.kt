package app.messenger.personal

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channels.ContextNode
import app.channels.ProfileCollectionNode
import kotlinx.coroutines.launch

/**
 * A tapped recipient in the new personal conversation list (the profile cell's renderer, invoked with the cell's
 * view and its profile node): ConversationLoaderCoroutine finds the draft conversation with that profile and opens
 * it, in the view model's scope. Guess: the view model launches it, as ObvaVexViewModel's own click handler is a
 * member of the view model (onProfileClick(View, Context)).
 */
class RecipientClickHandler(
    private val viewModel: ViewModel,
    private val holder: ProfileCollectionNode,
) : (View, ContextNode?) -> Unit {

    override fun invoke(view: View, context: ContextNode?) {
        viewModel.viewModelScope.launch {
            ConversationLoaderCoroutine(holder, context, view)(this)
        }
    }
}
