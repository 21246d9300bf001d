/*
 * Shows ArticleItem cells in a vertically scrolling list whose scrollbar, item spacing and padding
 * come from an ArticlesStyleModel. Setting articles passes the list straight to the adapter
 * created at construction. Setting style reapplies the look, while a null style is stored but
 * leaves everything already applied unchanged.
 */
package com.renmetix.androidcore.engine.inserts.articles

import adapters.NotificationType
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleItem
import app.articles2.ArticlesStyleModel
import app.cache.channel.CellBindingLambda
import app.util.toPixels
import app.spacing.GridSpacingDecoration
import app.style.ThemeColorKey

class ArticlesBricksView(
   context: Context,
   attrs: AttributeSet?
) : RecyclerView(context, attrs, DEFAULT_FLAGS) {
   private val articlesAdapter = NotificationType.createAdapter(CellBindingLambda(18))

   var style: ArticlesStyleModel? = null
      set(value) {
         field = value
         value?.let {
            with(it) {
               isVerticalScrollBarEnabled = isVerticalScrollEnabled

               setItemDecoration(
                  GridSpacingDecoration(
                     spacing = toPixels(verticalGap),
                     spanCount = toPixels(horizontalGap),
                     style = it,
                     0
                  )
               )

               // Edge padding is applied only when the style explicitly disables omitting it
               if (getBoolean(ThemeColorKey.OMIT_EDGE_PADDING_FOR_SINGLE_COLUMN) == false) {
                  // Top and bottom fall back to defaultEdgePadding when the style has no value for
                  // their key. A style with no OMIT flag gives null, which is not false, so the
                  // padding is then left as it was.
                  setPadding(
                     toPixels(leftPadding),
                     toPixels(
                        getFloat(
                           ThemeColorKey.TOP_EDGE_PADDING
                        ) ?: defaultEdgePadding
                     ),
                     toPixels(rightPadding),
                     toPixels(
                        getFloat(
                           ThemeColorKey.BOTTOM_EDGE_PADDING
                        ) ?: defaultEdgePadding
                     )
                  )
               }
            }
         }
      }

   /**
    * The view keeps no list of its own: reading returns the adapter's current list and writing
    * submits a new one to it.
    */
   var articles: List<ArticleItem>
      get() = articlesAdapter.currentList2
      set(value) {
         articlesAdapter.submitList(value)
      }

   init {
      // The layout is vertical and not reversed, and is set in init so the view has a layout
      // manager before any list or style arrives.
      layoutManager = LinearLayoutManager(context, VERTICAL, false)

      adapter = articlesAdapter
   }

   private fun setItemDecoration(itemDecoration: ItemDecoration) {
      for (i in 0 until itemDecorationCount) {
         removeItemDecorationAt(i)
      }

      addItemDecoration(itemDecoration)
   }

   companion object {
      const val DEFAULT_FLAGS: Int = 0
   }
}
