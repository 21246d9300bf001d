/*
 * Suspending callable that takes the context from the owner's context provider and passes it, with
 * the URI and refresh flag, to UriContentLoader.load.
 */
package app.dispatch

import android.net.Uri
import core.ContextProvider
import media.UriContentLoader

class UriLoader(
  private val loader: UriContentLoader,
  private val uri: Uri,
  private val owner: AttributedTextForGroupState,
  private val forceRefresh: Boolean
) : suspend () -> Any? {
  override suspend operator fun invoke(): Any? {
    val state = owner.environment.services.contextProvider as ContextProvider
    val member = state.context
    return UriContentLoader.load(loader, uri, member, forceRefresh)
  }
}
