package app.channels

import app.article.model.ArticleAuthorDetails
import app.mapping.ProfileCollectionType
import com.renmetix.androidcore.engine.context.parcelable.CommentContextParcelable
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.database.models.BasicProfile
import com.renmetix.androidcore.engine.feature.SearchEngine
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import kotlinx.coroutines.runBlocking

/**
 * Turns a destination's context parcel (NavDestinationVariables.context) back into the context node
 * it was written from, below the running root: the inverse of each node's shareData (no parcel: the root). The
 * parent is restored first (no parent: the root), then the node of the parcel's type is built from the
 * parcel's data with the node class's own constructor; the parcel's flag goes back into active.
 *
 * The view-model factories call it under ProfileCollectionTypeConverters.resolve, resolveContext,
 * findNode and resolveContextNode.
 */
object ContextRestorer {

    @JvmStatic
    fun restore(parcel: ContextParcelable?, root: RootNode): ContextNode? {
        // GUESS: a screen opened without a context (AppNavigator.openForm passes none for a linked form) opens in the root.
        if (parcel == null) return root
        val parent = parcel.parentContext?.let { restore(it, root) } ?: root
        val node: ContextNode = when (parcel.type) {
            ContextType.ROOT -> return root
            ContextType.CHANNEL -> ChannelContext(parcel.data as Channel, parent)
            ContextType.ARTICLE -> articleCell(parcel.data as Article, parent, root) ?: return null
            // A component context parcels no entity of its own, only its parent chain, so it comes
            // back as a plain component context below that parent.
            ContextType.COMPONENT -> object : ComponentContext(parent) {}
            // A platform-articles engine's node is its repository, as the search screen makes it (SearchViewModel).
            ContextType.SEARCH_ENGINE -> (parcel.data as SearchEngine).let {
                if (it.type == SearchEngineResultsType.platformArticles) SearchRepository(it, parent) else SearchEngineNode(it, parent)
            }
            ContextType.PROFILE -> ProfileNode(parcel.data as Profile, parent)
            ContextType.BASIC_PROFILE -> BasicProfileNode(parcel.data as BasicProfile, parent)
            // GUESS: the birthdays collection comes back as the birthdays node the people list opens (includeAll, as it builds it).
            ContextType.PROFILE_COLLECTION -> (parcel.data as ProfileCollection).let {
                if (it.type == ProfileCollectionType.BIRTHDAYS) BirthdaysNode(it, parent, true) else ProfileCollectionNode(it, parent)
            }
            ContextType.COMMENT -> {
                val commentParcel = parcel as CommentContextParcelable
                CommentContext(commentParcel.comment, commentParcel.profile, parent)
            }
            ContextType.CONVERSATION -> ConversationItem(parcel.data as Conversation, parent)
        }
        node.active = parcel.rendererShouldHideTabBar
        return node
    }

    /**
     * The article's cell. The parcel carries only the article, while the cell needs its source, tags
     * and author too, so the article is read back from the database by its key (ArticleDao's
     * ArticleDetailCallable read). The read is a suspending Room query and the factories call this
     * plainly, so it blocks until the row is read. Null when the article is no longer stored.
     */
    private fun articleCell(article: Article, parent: ContextNode, root: RootNode): ArticleCell? {
        val entry = runBlocking {
            root.getDatabase().articleDao().saveArticle(article.id, article.channelId, article.channelCategory)
        } as ArticleAuthorDetails? ?: return null
        return ArticleCell(ArticleDetail(entry.article, entry.source, entry.tags, entry.authorsProfile), parent)
    }
}
