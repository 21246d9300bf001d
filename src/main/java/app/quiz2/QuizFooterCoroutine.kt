package app.quiz2

import android.view.View
import androidx.navigation.Navigation
import kotlinx.coroutines.CoroutineScope

/**
 * The quiz is done and may not be taken again: its last button closes the quiz screen.
 */
class QuizFooterCoroutine(private val rootView: View) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Navigation.findNavController(rootView).popBackStack()
    }
}
