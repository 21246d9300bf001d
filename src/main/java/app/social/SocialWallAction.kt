package app.social

import android.content.DialogInterface
import app.channels.ArticleCell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A social wall post's dialog action; [kind] is the action the dialog confirms. DispatchTask 12 builds kind 8,
 * the delete-post confirmation (title SOCIAL_WALL_DELETE_DIALOG_TITLE, positive button DELETE), its only builder.
 * The positive button removes the post's article; any other button only closes the dialog.
 * Guess: no delete endpoint for posts survives in the tree (ReporterApi only posts), so the post is removed from
 * the local store, every row of the article by its id (ArticleDao.deleteById, as ContinuationAction case 16
 * removes an article). The removal runs on the IO dispatcher outside any screen's scope, since the dialog may
 * outlive the cell's screen.
 */
class SocialWallAction(private val node: ArticleCell, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which != DialogInterface.BUTTON_POSITIVE) return
        val dao = node.database().articleDao()
        val articleId = node.articleDetail.article.id
        GlobalScope.launch(Dispatchers.IO) {
            dao.deleteById(articleId)
        }
    }
}
