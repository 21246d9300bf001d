package app.download

import app.mapping.ArticleTag
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody

/**
 * Builds one copy of the profile per channel with its own id and the sort taken from the saved article,
 * or 0 when oid is null or nothing is returned.
 */
internal suspend fun channelArticles(list: List<Channel>, database: CoreDatabase, body: ReporterPostRequestBody, oid: String?, profile: Article) {
    val profiles = list.map { c ->
        var level = 0
        if (oid != null) level = database.articleDao().saveArticle(oid.toLong(), c.id, c.category)?.article?.sort ?: 0
        profile.copy(channelId = c.id, channelCategory = c.category, sort = level)
    }.run { database.articleDao().deleteProfiles(this); this }

    // The full tag list is upserted once for each profile copy, keyed by that copy's id, channel
    // and category.
    if (!body.tags.isNullOrEmpty()) profiles.forEach {
        database.articleStore().upsertArticles(
            (body.tags ?: emptyList()).map { tag -> ArticleTag(it.id, it.channelId, tag, it.channelCategory) }
        )
    }
}
