package app.channels

import androidx.lifecycle.LiveDataScope
import app.profiles.AvailabilityStatus as ProfileSource
import com.renmetix.androidcore.engine.database.entity.Profile
import app.mapping.ConversationType

class ProfileAvailabilityCheck(
  private val context: ConversationContext,
  private val profiles: List<Profile>
) : suspend (LiveDataScope<Boolean>) -> Unit {
  /** The form the Java launchers call: R8's lambda constructor with the continuation last (always null). */
  constructor(context: ConversationContext, profiles: List<Profile>, continuation: kotlin.coroutines.Continuation<*>?) : this(context, profiles)

  override suspend fun invoke(scope: LiveDataScope<Boolean>) {

    if (context.data.type == ConversationType.PERSONAL) {
      // The first participant that is not the signed-in user.
      val otherIdentity = profiles.firstOrNull {
        val currentProfile = context.rootContext.getCurrentProfile()
        currentProfile == null || it.uid != currentProfile.uid
      }
      when {
        // True only for a personal conversation where availability is enabled and the other
        // participant is not marked available; an empty profile list gives false.
        otherIdentity != null && context.getChannelData().availabilitySettings.isEnabled() &&
          otherIdentity.availabilityStatus != ProfileSource.AVAILABLE ->
          true
        else -> false
      }.let { scope.emit(it) }
    } else scope.emit(false)
  }
}
