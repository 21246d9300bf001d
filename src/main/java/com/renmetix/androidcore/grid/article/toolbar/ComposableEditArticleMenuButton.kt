/*
 * A Compose-backed view that draws an article's edit-menu button. Both inputs sit in
 * mutableStateOf holders, so assigning articleContext or style recomposes Content. Until both are
 * non-null, Content returns without drawing anything.
 */
package com.renmetix.androidcore.grid.article.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import app.channels.ArticleCell
import com.renmetix.androidcore.R
import composables.ContentConverter
import app.content.style.SocialEditStyle

class ComposableEditArticleMenuButton(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    private val articleContextState = mutableStateOf<ArticleCell?>(null)

    var articleContext: ArticleCell? by articleContextState

    private val styleState = mutableStateOf<SocialEditStyle?>(null)

    var style: SocialEditStyle? by styleState

    @Composable
    override fun Content() {
        val articleCell: ArticleCell = articleContext ?: return
        val styl: SocialEditStyle = style ?: return

        // The style supplies the icon and its colour. The description comes from the article's
        // localizer under contentDescriptions.editMenu, and falls back to the menu_edit string
        // resource when that lookup returns null.
        ContentConverter.renderArticleMenu(articleCell, styl.icon.create(), style = styl, tint = Color(styl.iconColor), contentDescription = articleCell.localizer.lookup("contentDescriptions.editMenu") ?: LocalContext.current.getString(R.string.menu_edit))
    }
}
