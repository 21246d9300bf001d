package app.channels

import androidx.sqlite.db.SupportSQLiteQuery
import com.renmetix.androidcore.engine.database.entity.Article

/**
 * Runs a raw query through the article DAO.
 */
class SourceListLoader(private val owner: ArticleQuery, private val query: SupportSQLiteQuery) {
    /**
     * Returns the query result as a set.
     */
    suspend fun loadSources(): MutableSet<Article> {
        val articleDao: ArticleDao = owner.context.database.articleDao()
        // Converting to a set drops rows that compare equal, so the result may hold fewer entries
        // than the query returned.
        return articleDao.query(query).toMutableSet()
    }
}
