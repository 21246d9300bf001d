/*
 * Makes the same call as ViewUpdateJobA: opens the profile node with its view and true through the
 * owner's context access.
 */
package app.mentions

import android.view.View
import app.channels.BasicProfileNode

public class ViewUpdateJobB(
  private val owner: MentionSearchModel,
  private val target: BasicProfileNode,
  private val view: View,
) {
  public suspend operator fun invoke() {
    owner.context.getAccess().openContentItem(target, view, true)
  }
}
