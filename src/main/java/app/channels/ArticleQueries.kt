package app.channels

import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.db.SupportSQLiteQuery
import app.article.model.ArticleAuthorDetails
import app.article5.ArticleQuery3
import com.renmetix.androidcore.engine.database.entity.Article
import kotlinx.coroutines.flow.Flow
import sql.ChannelQueryBuilder

/*
 * The article reads ArticleQuery runs on the article DAO with the query it builds from its rule
 * (the DAO's raw-query methods, which the shrunk build left out), as ChannelListQueries does for
 * ChannelSource: each row is read by ArticleQuery3, the DAO's raw-query block, with the DAO as its
 * relation loader. (ArticleDao is ChannelDaoQueries' alias of app.article5.ArticleDao.)
 */

/** The builder ArticleQuery makes its SELECT with: the same clause builder ChannelSource uses. */
typealias QueryBuilder = ChannelQueryBuilder

/**
 * Readies an article query for running: one row per article (GROUP BY article.id), since the same
 * article is stored once for every channel that holds it. Guess: the builder's only article step
 * (groupByArticleId) is what "prepare" does; like the grouping itself it may run only once.
 */
fun ChannelQueryBuilder.prepare() = groupByArticleId()

/** The articles the built query selects, each with its tags, sources and author profiles. */
@Suppress("UNCHECKED_CAST")
suspend fun ArticleDao.queryDetails(query: SupportSQLiteQuery): List<ArticleAuthorDetails> {
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(database, true, false, ArticleQuery3(rawQuery.sql, rawQuery, this, 0)) as List<ArticleAuthorDetails>
}

/** The article rows alone the built query selects. */
suspend fun ArticleDao.query(query: SupportSQLiteQuery): List<Article> = queryDetails(query).map { it.article }

/**
 * The same articles, read again whenever the article table or one of the tables its relations come
 * from changes (the tables ArticleDao.observeArticles watches).
 */
@Suppress("UNCHECKED_CAST")
fun ArticleDao.observeDetails(query: SupportSQLiteQuery): Flow<List<ArticleAuthorDetails>> {
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return createFlow(database, false, arrayOf("Profile", "Tag", "Source", "article"),
        ArticleQuery3(rawQuery.sql, rawQuery, this, 0)) as Flow<List<ArticleAuthorDetails>>
}
