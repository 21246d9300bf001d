/*
 * Emits a channel image into a LiveData builder scope. A non-blank "image" parameter comes first,
 * then a personal conversation's image, and any other type gets null.
 */
package app.channels

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.distinctUntilChanged
import app.mapping.ConversationType
import params.lookup

class ChannelImageLookup(
  private val params: Map<String, Any>?,
  private val context: ConversationContext
) : suspend (LiveDataScope<String?>) -> Unit {
  /** The form the Java launchers call: R8's lambda constructor with the continuation first (always null). */
  constructor(continuation: kotlin.coroutines.Continuation<*>?, params: Map<String, Any>?, context: ConversationContext) : this(params, context)

  override suspend fun invoke(scope: LiveDataScope<String?>) {
    // The return inside let ends invoke right after the emit. A null map, a missing value or a
    // blank value such as "  " falls through to the type check.
    params?.let { "image".lookup(it, _default = true).valueAs(String::class.java, false) as String? }
      ?.takeIf { it.isNotBlank() }
      ?.let { return scope.emit(it) }

    when (context.data.type) {
      ConversationType.PERSONAL -> scope.emitSource(
        g2.h0_2.p(context.fetchConversation().distinctUntilChanged()) { conversation -> context.getPersonalImage(conversation) }
      )

      else -> {
        // Emits null so observers receive a value instead of waiting.
        scope.emit(null)
      }
    }
  }
}
