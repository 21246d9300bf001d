/*
 * Hands a URL and a view to the default URL handling of the owner's context access.
 */
package app.mentions

import android.view.View
import okhttp3.HttpUrl

public class ViewBindJob(
  private val owner: MentionSearchModel,
  private val binding: HttpUrl,
  private val view: View,
) {
  public suspend operator fun invoke() {
    owner.context.getAccess().handleUrlDefault(binding, view)
  }
}
