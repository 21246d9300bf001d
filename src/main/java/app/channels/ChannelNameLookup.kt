/*
 * Emits a conversation's display name into a LiveData builder scope. The conversation type is
 * checked before the "name" parameter, so a personal conversation always follows getPersonalName
 * and ignores any configured name.
 */
package app.channels

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.distinctUntilChanged
import app.mapping.ConversationType
import params.lookup

class ChannelNameLookup(
  private val params: Map<String, Any>?,
  private val context: ConversationContext
) : suspend (LiveDataScope<String?>) -> Unit {
  /** The form the Java launchers call: R8's lambda constructor with the continuation first (always null). */
  constructor(continuation: kotlin.coroutines.Continuation<*>?, params: Map<String, Any>?, context: ConversationContext) : this(params, context)

  override suspend fun invoke(scope: LiveDataScope<String?>) {
    if (context.data.type == ConversationType.PERSONAL) {
      scope.emitSource(
        g2.h0_2.p(context.fetchConversation().distinctUntilChanged()) { conversation -> context.getPersonalName(conversation) }
      )
      return
    }

    // The value is trimmed before the blank test, so " Team " emits "Team". The return skips the
    // fallback below.
    params?.let { "name".lookup(it, _default = true).valueAs(String::class.java, false) as String? }?.trim()
      ?.takeIf { it.isNotBlank() }
      ?.let { return scope.emit(it) }

    // Used when no name is configured: follows the stored conversation's name, and gives null
    // while there is no conversation.
    scope.emitSource(
      g2.h0_2.l(context.fetchConversation().distinctUntilChanged()) { conversation -> conversation?.name }
    )
  }
}
