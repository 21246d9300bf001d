package app.articleinfo

import com.renmetix.androidcore.engine.database.models.BasicProfile
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one article-info request. A failed request gives null, which fetchReactions turns into an
 * empty block ("A missing response gives an empty block, so callers never see null from this path").
 */
suspend fun <T> runBlock(block: suspend () -> T?): T? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

/**
 * The reacting user as fetchReactions names its parts: the display name is the profile's full
 * name, surname its last name and photo its picture URL.
 */
fun BasicProfile(
    ruid: String?,
    displayName: String?,
    surname: String?,
    photo: String?,
): BasicProfile = BasicProfile(
    ruid = ruid,
    fullName = displayName,
    lastName = surname,
    picture = photo,
)
