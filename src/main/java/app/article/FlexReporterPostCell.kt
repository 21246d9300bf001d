package app.article

import app.R
import app.actions2.ComponentFactory
import app.channels.ArticleAuthorNode
import app.content.style.BylineStyle as FlexArticleCellStyle
import app.content.style.SocialEditStyle as FlexReporterPostCellStyle
import app.content.style.SocialStyle as FlexSocialPostCellStyle
import app.style.CardStyleResolver
import app.style.ThemeColorKey
import app.ui.support.BaseItem
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking
import app.forms.view.GalleryMediaItem as MediaGroup // a media entry of several images

class FlexReporterPostCell(context: ArticleAuthorNode, styleOverrides: Map<KProperty<Any>, Any>?) :
    FlexSocialPostCell(context, styleOverrides) {

    override fun getLayoutId(): Int {
        return R.layout.cell_flex_reporterpost
    }

    // The post's upload settings: ComponentFactory kind 10 (the one kind that takes an ArticleAuthorNode) builds
    // ImageUploadConfig over the node; the edit check (SwitchLambda kind 10) touches it before it reads them.
    @JvmField
    val lazyAvatar = lazy(ComponentFactory(context, 10))

    @JvmField
    val lazyCounter = lazy {
        editableState(context)
    }

    override fun createSocialStyle(): FlexSocialPostCellStyle {
        return FlexReporterPostCellStyle(cellContext, styleMap)
    }

    override fun createFlexArticleStyle(): FlexArticleCellStyle {
        return FlexReporterPostCellStyle(cellContext, styleMap)
    }

    private val dataSource = context.dataSource

    val showReadStatus: Boolean

    init {
        // own posts never show the read indicator
        showReadStatus =
            if (article.authorId == context.currentProfile?.uid) {
                false
            } else {
                (getState() as FlexReporterPostCellStyle).getBoolean(ThemeColorKey.SHOW_READ_STATUS_INDICATOR) ?: true
            }
    }

    val cancelPostLabel =
        context.localizer().lookup("contentDescriptions.cancelPost")
            ?: context.dataManager().context.getString(R.string.cancel_post)

    val reporterPicture = context.reporterPicture

    val reporterAuthor = context.reporterAuthor

    // "+n" for the additional items of a grouped media entry
    val extraSourcesLabel: String? = (mediaItem as? MediaGroup)?.items?.let { "+${it.size - 1}" }

    override fun getAuthorFlow(): String? =
        reporterAuthor

    override fun pictureUrl(): String? {
        return reporterPicture
    }

    override fun isSameAs(comparator: BaseItem): Boolean {
        return if (comparator is ArticleItem) {
            val ownProfile = cellContext.articleDetail.authorsProfile
            val otherProfile = comparator.cellContext.articleDetail.authorsProfile
            // profiles count as equal when neither side has one
            val profilesEqual =
                if (ownProfile != null || otherProfile != null) {
                    otherProfile?.let {
                        cellContext.articleDetail.authorsProfile?.areBasicDetailsEqual(it)
                    } ?: false
                } else true
            // Cells are the same only when the content, the source and the author profile all
            // match.
            article.articleMagazineContentIsEqual(comparator.article) &&
                cellContext.articleDetail.source ==
                comparator.cellContext.articleDetail.source &&
                profilesEqual
        } else false
    }

    override fun createState(): CardStyleResolver {
        return FlexReporterPostCellStyle(cellContext, styleMap)
    }

    override fun getSecondaryText(): String? {
            // the source is appended when the channel holds more than one article
            val articleCount = runBlocking {
                cellContext.database().articleDao()
                    .findByChannel(article.channelId, article.channelCategory).size
            }
            return when {
                // With 2 articles in the channel the text becomes "secondary - source"; with 0 or
                // 1 it stays the plain secondary text.
                articleCount > 1 -> "${super.getSecondaryText()} - $sourceFlow"
                else -> super.getSecondaryText()
            }
        }

    // Members the reporter post binding (ArticleCellBinding2) reads, handing on to the values above:
    // the author line is the reporter's name, the avatar the reporter's picture, the gallery label
    // the extra-sources count, the read indicator showReadStatus; the date is the secondary text.
    @JvmField val authorName: String? = reporterAuthor
    @JvmField val avatarUrl: String? = reporterPicture
    @JvmField val galleryLabel: String? = extraSourcesLabel
    @JvmField val showIndicator: Boolean = showReadStatus
    fun getHeadline(): String? = getTitle()
    override fun getDateText(): String? = secondaryText
    fun isDateVisible(): Boolean = hasSecondaryText()

    /** The posted article, as the edit check (SwitchLambda kind 10) reads its author id. */
    fun getPost(): com.renmetix.androidcore.engine.database.entity.Article = article

    /** The post's discard-in-progress flag, its context's (ArticleCell.pending): the binding fades the cell while set. */
    @JvmField val pending: androidx.databinding.ObservableField<Boolean> = context.pending
}
