package app.grid.channel

import com.renmetix.androidcore.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.actions2.DispatchLambda
import app.article5.ArticleQueryCallable
import app.lifecycle.LiveDataMapping
import app.channels.ChannelContext
import app.info.InfoKey
import app.layout.card.ChannelLayout
import app.quiz.DispatchTask
import app.style.CardStyle
import app.style.ThemeColorKey
import app.ui.support.GridLayoutType

open class ChannelThumbStyle(channelContext: ChannelContext, properties: Map<String, Any?>) : BaseEntityItem(channelContext, properties)
{
	/**
	 * Starts from the channel's intro info property; ThumbImageCoroutine may later overwrite it
	 * with an article title.
	 */
	val intro = MutableLiveData(component.channel.getInfoProperty(InfoKey.INTRO)?.get<String>())
	val introAlias = intro

	// Fixed height for the bar grid layout, null for every other layout
	val fixedHeight: Float?

	init
	{
		val layoutTypeValue = settings.getString2(ThemeColorKey.GRID_LAYOUT_TYPE)
		// A missing or unrecognised layout type value both fall back to ROWS.
		val gridLayoutType = if (layoutTypeValue != null) {
			GridLayoutType.fromValue(layoutTypeValue) ?: GridLayoutType.ROWS
		} else {
			GridLayoutType.ROWS
		}
		// Only BAR gets a fixed height of 160; ROWS and every other type leave it null.
		fixedHeight = if (gridLayoutType == GridLayoutType.BAR) 160.0F else null
	}

	/** The bar width in dp the thumb bindings hand to ViewUtils.setWidthFraction: fixedHeight (160 on a BAR grid, else null). */
	@JvmField val barWidth: Float? = fixedHeight

	/**
	 * The thumb's image url, made on first read: the channel's articles (ArticleQueryCallable 1, re-read when the
	 * article, profile, tag or source tables change) switch-mapped by DispatchLambda 16 to ThumbImageCoroutine's pick.
	 */
	@JvmField val imageUrl: Lazy<LiveData<String?>> = lazy {
		val dao = component.getDatabase().articleDao()
		val channel = component.channel
		@Suppress("UNCHECKED_CAST")
		LiveDataMapping.switchMap(
			dao.database.invalidationTracker.createLiveData(arrayOf("Profile", "Tag", "Source", "article"), true, ArticleQueryCallable(1, channel.id, channel.category, dao)),
			DispatchLambda(this, 16) as (Any?) -> LiveData<String?>
		)
	}

	/** The same image url under the names ItemCardBadgeBinding (iconUrl) and BadgeCardBinding (iconUrlObservable) observe. */
	@JvmField val iconUrl: Lazy<LiveData<String?>> = imageUrl
	@JvmField val iconUrlObservable: Lazy<LiveData<String?>> = imageUrl

	// DispatchTask 19 (the channel's article query, mapped for this item) is the kind whose casts fit a channel and its item: a guess, nothing reads it.
	val layoutType = lazy(DispatchTask(19, component, this))
	override fun getLayoutId(): Int = R.layout.cell_channel_thumb

	open fun newThumbStyle(): ChannelLayout = ChannelLayout(component, properties)

	/**
	 * Cast assumes settings came from newThumbStyle, so subclasses overriding one must keep the
	 * other matching.
	 */
	open val thumbStyle: ChannelLayout get() = settings as ChannelLayout

	override fun createStyle(): CardStyle = newThumbStyle()

	// Members the channel thumb binding (ContextBadgeBinding) reads: the channel of the item's
	// context (style.channel.info) and the message line, the channel's intro text.
	@JvmField val channel = channelContext.channel
	@JvmField val messageText = intro
}
