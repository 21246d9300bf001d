/*
 * Fetches an article's comments and its reaction users over HTTP through ArticleInfoService. Each
 * call takes a cached service instance from the provider, keyed by the session's base URL.
 * Comments come back as a loosely typed map. Reactions are mapped into profile and reaction lists
 * wrapped in a BaseBlock.
 */
package app.articleinfo

import com.renmetix.androidcore.engine.articleinfo.comments.json.ArticleInfoCommentsRequestBody
import com.renmetix.androidcore.engine.articleinfo.reactions.json.TelviVexResponse
import com.renmetix.androidcore.engine.articleinfo.reactions.json.PersonalReaction
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.models.BasicProfile

import app.config.RetrofitServiceFactory
import app.core.AppController
import app.conditions.ConditionKeys
import app.json.JsonCodec
import app.util.toJsonString

class ArticleInfoRepository(
    private val session: AppController,
    factory: RetrofitServiceFactory,
) {
    /**
     * Adapter that decodes the comments reply into an untyped map; the local json in fetchComments
     * shadows it, hence this.json below.
     */
    private val json = JsonCodec.instance().adapter<Map<*, *>>(ConditionKeys.mapType)
    /**
     * A separate controller built from the factory, used here only to hand out cached service
     * instances; session supplies just the configuration.
     */
    private val serviceProvider = AppController(factory)

    suspend fun fetchComments(article: Article): Map<*, *>? {
        // The request names one article and asks only for the comments type, e.g. ids=[42],
        // types=["comments"].
        val micro = mapOf(
            "ids" to listOf(article.id),
            "types" to listOf("comments"),
        )
        val json = toJsonString(micro)
        // The base URL must be configured; a null throws before any request is sent.
        val bearer = session.appConfig.endpoints.baseUrl!!
        val service = serviceProvider.getCachedService(
            ArticleInfoService::class.java,
            bearer,
        )
        // The serialized request must be non-null, or this throws before the POST.
        val body = ArticleInfoCommentsRequestBody(json!!)
        val raw = service.postArticleInfo(body)
        // An unparsable payload yields no comments instead of an error.
        return try {
            this.json.fromJson(raw) as Map<*, *>?
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun fetchReactions(article: Article, count: Int): BaseBlock? {
        val response: TelviVexResponse? = runBlock {
            val bearer = session.appConfig.endpoints.baseUrl!!
            serviceProvider
                .getCachedService(ArticleInfoService::class.java, bearer)
                .getReactionUsers(article.id.toString(), true, count)
        }

        // A null response gives empty lists rather than a null block.
        if (response == null) return BaseBlock(emptyList<BasicProfile>(), emptyList<PersonalReaction>())

        // Profiles whose names join to an empty string are dropped; e.g. first "Ann", last null
        // gives "Ann", while both null gives no entry.
        val users = response.profiles.mapNotNull { (uid, profile) ->
            val display = listOfNotNull(profile.firstName, profile.lastName)
                .joinToString(" ")
                .takeIf { it.isNotEmpty() }
            if (display == null) null
            else BasicProfile(
                ruid = uid,
                displayName = display,
                surname = profile.lastName,
                photo = profile.profileImageUrl,
            )
        }
        // Reactions with a blank type are skipped; the rest keep their type string unchanged.
        val reactions = response.reactions.mapNotNull { apiReaction ->
            apiReaction.type
                .takeIf { it.isNotBlank() }
                ?.let {
                    PersonalReaction(
                        apiReaction.uid,
                        it,
                        apiReaction.cdate,
                    )
                }
        }

        return BaseBlock(users, reactions)
    }
}
