package com.renmetix.androidcore.content.index

import adapters.NotificationType
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleItem

/**
 * A vertical list of articles backed by a binding list adapter (CellBindingLambda 1's diff setup:
 * ItemBinder 0 binds each article, Dispatcher 0 and 1 compare them).
 */
class NikosListView(context: Context, attributeSet: AttributeSet)
    : RecyclerView(context, attributeSet, 0) {

    private val articleAdapter = NotificationType.createAdapter(app.cache.channel.CellBindingLambda(1))

    /**
     * Reading returns the adapter's current list; writing submits a new list to the adapter rather
     * than storing it here.
     */
    var articles: List<ArticleItem>
        get() = articleAdapter.currentList2
        set(value) { articleAdapter.submitList(value) }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = articleAdapter
    }

    companion object {
        /** The default style attribute the list passes to RecyclerView (0: none), as ItemBinder reads it. */
        const val DEFAULT_STYLE_ATTR = 0
    }

}
