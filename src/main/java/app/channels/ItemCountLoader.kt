package app.channels

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Counts the rows returned for the owner's query.
 */
class ItemCountLoader(private val owner: ArticleQuery) {
    /**
     * Builds the owner's query and returns the number of rows it yields.
     */
    suspend fun countChannelSources(): Int {
        val builder: QueryBuilder = owner.buildQuery()
        // The builder is prepared before build, so the counted query matches what the owner would
        // run.
        builder.prepare()
        val query: SupportSQLiteQuery = builder.build()
        val articleDao: ArticleDao = owner.context.database.articleDao()
        // The count is the size of the loaded rows, so every matching row is read into memory.
        return articleDao.query(query).size
    }
}
