package app.common

import android.view.View
import app.article.BulletinCardItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * R8's merged click lambdas, (kind, first, second), under the name the bulletin card gives them. Only kind 7 is built
 * in this version (BulletinComposeLambda kind 0, the card's click when the bulletin has content): it opens the
 * bulletin's article from the clicked view, as the settings rows open an article (navigator.openArticle(view, cell)).
 * Guess: the click opens the article detail; the card is clickable only when there is content to show.
 */
class ClickLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun invoke() {
        val item = first as BulletinCardItem
        val view = second as View
        // Navigation touches the fragment manager, so it runs on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            item.getNavigator().openArticle(view, item.bulletin)
        }
    }
}
