package start

import android.os.Looper
import app.mapping.ConversationType
import app.mapping.ProfileCollectionType
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Reads [read] until [done] holds (5 s at most), running the main looper meanwhile: the app's background work
 * (database, HTTP, IO coroutines) comes back to it.
 */
internal fun <T> awaitUntil(read: () -> T, done: (T) -> Boolean): T {
    var value = read()
    var waited = 0
    while (!done(value) && waited++ < 50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
        value = read()
    }
    return value
}

/** A one-to-one conversation stored as the app stores the ones it syncs: its member collection first. */
internal fun storeConversation(database: CoreDatabase, id: String) = runBlocking {
    val members = database.profileCollectionRepository().insert(ProfileCollection(type = ProfileCollectionType.MESSENGER))
    database.conversationStore().insertConversations(listOf(Conversation(id, ConversationType.PERSONAL, profileCollectionId = members, auto = false)))
}
