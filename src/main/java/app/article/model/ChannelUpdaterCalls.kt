package app.article.model

import androidx.sqlite.SQLiteConnection
import com.renmetix.androidcore.engine.database.entity.Article

/**
 * The article read ChannelUpdater runs (ArticlesByIdsQuery) under the names it passes: the SQL
 * statement, the original channel's id and category, and the source ids bound after them. Typed
 * as the connection block performSuspending runs, so the caller gets the articles back.
 */
@Suppress("UNCHECKED_CAST")
fun ArticlesByIdsQuery(
    statement: String,
    channelId: Long,
    category: String,
    sources: List<Long>,
): (SQLiteConnection) -> List<Article> =
    app.article5.ArticlesByIdsQuery(statement, channelId, category, ArrayList(sources)) as (SQLiteConnection) -> List<Article>
