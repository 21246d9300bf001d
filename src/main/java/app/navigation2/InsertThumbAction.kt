/*
 * Opens a tapped thumbnail's survey or poll through the navigator, passing the target channel and
 * view; any other item is only logged.
 */
package app.navigation2
import navigation.AppNavigator

import android.util.Log
import android.view.View
import app.channels.ChannelContext
import app.content.item.ContentItem
import app.inserts.forms.PollBlock
import app.inserts.forms.SurveyInsert

suspend fun InsertThumbAction(item: ContentItem, navigation: AppNavigator, insertTarget: ChannelContext, view: View): Any {
    return when (item) {
        is SurveyInsert -> {
            navigation.openSurvey(item, insertTarget, view)
            Unit
        }
        is PollBlock -> {
            navigation.openPoll(item, insertTarget, view)
            Unit
        }
        else -> {
            // Log.e's Int result is returned here, whereas the handled branches return Unit.
            Log.e("ContentNavigation", "Insert not supported on thumb")
        }
    }
}
