package articledetail

import com.renmetix.androidcore.content.article.detailmagazine.ArticleDetailMagazineFragment
import kotlinx.coroutines.coroutineScope

/**
 * The magazine fragment's started-state task: runs ArticleDetailSetup (the top bar and the
 * channel-state observer of this screen) in the caller's scope.
 */
class ArticleDetailMagazineLifecycleTask(private val fragment: ArticleDetailMagazineFragment) {
    suspend fun run() {
        coroutineScope {
            @Suppress("UNCHECKED_CAST")
            val setup = ArticleDetailSetup(fragment, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?
            setup(this)
        }
    }
}
