/*
 * Builds a box-style channel cell. Articles for the context's channel, capped by the layout's
 * article count, are observed from the database and wrapped as ArticleCell items. Content then
 * draws a Compose column: a clickable header with the title and read-more control, an optional
 * separator, each article through the caller's slot, and a footer button once articles exist.
 * createStyle builds a BoxLayout, and both init and Content cast settings to that type.
 * getSpanCount sizes the cell from the style's count.
 */
package app.grid.channel

import com.renmetix.androidcore.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.actions2.ComponentFactory
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.layout.card.BoxLayout
import app.state.ContextState
import app.style.CardStyle
import app.style.PaddingKey as DimensionKey
import app.i18n.StringKey
import app.style.ThemeColorKey
import kotlin.math.ceil

open class ArticleBoxStyle(channelContext: ChannelContext, properties: Map<String, Any?>) : BaseEntityItem(channelContext, properties)
{
	val items: LiveData<List<ArticleCell>>

	init
	{
		val articleDao = channelContext.getDatabase().getArticleDao()
		val channel = channelContext.channel
		val id = channel.id
		val category = channel.category
		// Each emission of the query re-maps the whole list, so every change rebuilds all
		// ArticleCell wrappers.
		items = (articleDao.observeArticles((settings as BoxLayout).articleCount, id, category) as LiveData<List<app.article.model.ArticleAuthorDetails>>)
			.map { articles -> articles.map { ArticleCell(channelContext, it) } }
	}

	val lazyReadMore by lazy(ComponentFactory(this, 13)) // ComponentFactory 13 builds ContextState(component, settings)
	open val readMoreLabel = stringResolver.get(StringKey.READ_MORE)
	val readMoreStyle = ContextState(channelContext, settings)
	override fun getLayoutId(): Int = R.layout.cell_robin_box

	@Composable
	fun Content(modifier: Modifier, articleContent: @Composable ColumnScope.(ArticleCell) -> Unit) {
		val style = settings as BoxLayout
		val articles by items.observeAsState()
		val view = LocalView.current
		// A gradient is used only when both its start and end colors are set; if either is
		// missing, the theme background color fills the column.
		val background = if (style.gradientStartColor != null && style.gradientEndColor != null) {
			val colors = listOf(Color(style.gradientStartColor!!), Color(style.gradientEndColor!!))
			// The direction's ordinal picks one of four brush calls, which differ in the method
			// called and in passing 8 or 14; any other ordinal throws.
			val brush = when (style.gradientDirection.ordinal) {
				0 -> I4.s_2.o(8, colors)
				1 -> I4.s_2.n(8, colors)
				2 -> I4.s_2.n(14, colors)
				3 -> I4.s_2.o(14, colors)
				else -> throw NoWhenBranchMatchedException()
			}
			Modifier.background(brush)
		} else {
			Modifier.background(Color(style.getColor(ThemeColorKey.BACKGROUND_COLOR)))
		}

		Column(
			modifier = background.padding(
				start = style.dimensions.get(DimensionKey.CELL_PADDING_LEFT),
				top = style.dimensions.get(DimensionKey.CELL_PADDING_TOP),
				end = style.dimensions.get(DimensionKey.CELL_PADDING_RIGHT),
				bottom = style.dimensions.get(DimensionKey.CELL_PADDING_BOTTOM)
			),
			verticalArrangement = F.j.c,
			horizontalAlignment = n0.c_2.x
		) {
			val headerSize = androidx.compose.foundation.layout.c_2.f(
				androidx.compose.foundation.layout.c_2.b(Modifier, 0.0F, style.headerHeight, 1), 1.0F
			)
			// Keyed on this item and the host view, so the action is rebuilt only when either
			// changes; the header passes 0 and the footer passes 1 to ViewClickAction.
			val onHeaderClick = remember(this@ArticleBoxStyle, view) { ViewClickAction(this@ArticleBoxStyle, view, 0) }
			// Only ordinals 0 to 2 of headerAlign map to an arrangement; any other ordinal throws.
			val headerArrangement = when (style.headerAlign.ordinal) {
				0 -> F.j.a
				1 -> F.j.e
				2 -> F.j.b
				else -> throw NoWhenBranchMatchedException()
			}
			Row(
				modifier = headerSize.clickable(onClick = onHeaderClick),
				horizontalArrangement = headerArrangement,
				verticalAlignment = n0.c_2.v
			) {
				val header = title
				if (header != null) {
					Text(text = header, style = style.headerFont.toTextStyle())
				}
				readMoreStyle.Content(Modifier.padding(start = 8.dp))
			}
			if (style.showSeparator()) {
				Divider(
					modifier = Modifier.padding(top = 8.dp),
					color = Color(style.getColor(ThemeColorKey.SEPARATOR_COLOR))
				)
			}
			// articles stays null until the LiveData first emits, so nothing is drawn in this slot
			// before then.
			articles?.forEach { article ->
				articleContent(article)
			}
			val loadedArticles = articles
			// The footer button appears only when at least one article has loaded; a null or empty
			// list hides it.
			if (loadedArticles != null && !loadedArticles.isEmpty()) {
				val onButtonClick = remember(this@ArticleBoxStyle, view) { ViewClickAction(this@ArticleBoxStyle, view, 1) }
				Button(
					onClick = onButtonClick,
					modifier = androidx.compose.foundation.layout.c_2.b(
						androidx.compose.foundation.layout.c_2.f(Modifier.padding(top = 16.dp), 1.0F), 0.0F, style.footerHeight, 1
					),
					colors = ButtonDefaults.buttonColors(backgroundColor = Color(style.footerButtonBackgroundColor)),
					contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp)
				) {
					Text(text = readMoreLabel)
				}
			}
		}
	}

	final override fun createStyle(): CardStyle = BoxLayout(component, properties)

	/**
	 * For example, a count of 5 with f = 2 gives ceil(2.5) = 3. A null f or a null count falls
	 * back to preferredSpanCount, and f = 0 with a positive count gives Infinity, which toInt
	 * turns into Int.MAX_VALUE.
	 */
	final override fun getSpanCount(f: Float?): Int {
		if (f != null) {
			val count = settings.count
			if (count != null) {
				return ceil(count.toFloat() / f).toInt()
			}
		}
		return preferredSpanCount
	}
}
