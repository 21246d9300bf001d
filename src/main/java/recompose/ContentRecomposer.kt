package recompose

import androidx.compose.runtime.Composer
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment

/**
 * Restart lambda of a screen's whole content (R8's merged restart lambda, built as (changed, kind, owner)): the
 * composer re-runs it when state the content read has changed. Kind 4, the only one built, is
 * NewGroupConversationPropertiesFragment.renderContent; the caller's change bits are passed on with the
 * forced-recompose bit set.
 */
class ContentRecomposer(private val changed: Int, private val kind: Int, private val owner: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        (owner as NewGroupConversationPropertiesFragment).renderContent(a0.b_2.q(changed or 1), composer)
    }
}
