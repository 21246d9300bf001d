package app.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.article5.ArticleDao
import app.cache.channel.SwitchLambda
import app.channels.ArticleAuthorNode
import app.channels.getProfileState
import com.renmetix.androidcore.engine.database.entity.Article
import kotlinx.coroutines.flow.first

/*
 * The members FlexReporterPostCell reads under other names than the classes declare, each handing on to the declared
 * member.
 */

/** The post author's picture (the node's author profile picture). */
internal val ArticleAuthorNode.reporterPicture: String?
    get() = picture

/** The post author's name (profile full name, else the article's author name, else "unknown user"). */
internal val ArticleAuthorNode.reporterAuthor: String?
    get() = name

/**
 * The articles stored for the channel, read once (observeChannel's parameterized query). Guess: the cell counts the
 * channel's sorted articles, as the channel's own list shows them (rows with no sort are left out there too).
 */
internal suspend fun ArticleDao.findByChannel(channelId: Long, channelCategory: String): List<Article> =
    observeChannel(channelId, channelCategory).first()

/**
 * Whether the post's edit menu shows (ArticleCellBinding2 reads it as lazyCounter): SwitchLambda kind 10's check (own
 * post, and a source that is neither writable nor restricted), made again each time the current profile changes,
 * since the check compares the post's author with the current profile.
 */
internal fun FlexReporterPostCell.editableState(node: ArticleAuthorNode): LiveData<Any?> =
    node.getProfileState().map(SwitchLambda(10, this, node))

/** The source the node's article came from (its article detail's source). Guess: nothing in the cell reads it. */
internal val ArticleAuthorNode.dataSource
    get() = articleDetail.source
