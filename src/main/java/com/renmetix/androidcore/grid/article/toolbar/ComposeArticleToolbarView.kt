/*
 * A Compose-backed view that renders an article toolbar from toolbarProperties. The property is
 * backed by mutable state, so setting it recomposes the view, and while it is null Content returns
 * without drawing.
 */
package com.renmetix.androidcore.grid.article.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.article2.ArticleToolbarProperties
import composables.ContentConverter

class ComposeArticleToolbarView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    private val toolbarPropertiesState = mutableStateOf<ArticleToolbarProperties?>(null)

    var toolbarProperties: ArticleToolbarProperties? by toolbarPropertiesState

    @Composable
    override fun Content() {
        ContentConverter.renderToolbar(toolbarProperties ?: return , null)
    }
}
