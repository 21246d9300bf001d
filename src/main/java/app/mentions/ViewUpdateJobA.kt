/*
 * Opens a profile node as a content item through the owner's context access, passing the view and
 * true.
 */
package app.mentions

import android.view.View
import app.channels.BasicProfileNode

public class ViewUpdateJobA(
  private val owner: MentionSearchModel,
  private val target: BasicProfileNode,
  private val view: View,
) {
  public suspend operator fun invoke() {
    owner.context.getAccess().openContentItem(target, view, true)
  }
}
