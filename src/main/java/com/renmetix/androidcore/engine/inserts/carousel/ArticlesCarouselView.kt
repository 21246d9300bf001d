/*
 * Shows ArticleItem cells as a horizontal carousel with a page indicator drawn as an item
 * decoration, and schedules autoScrollRunnable after a 7.5-second delay. The delay starts when the
 * view is attached and restarts on every touch and whenever focus is lost. It is cancelled when
 * focus is gained or the view is detached, so the runnable fires only after that long without
 * interaction. Setting style hides, re-adds or restyles the indicator.
 */
package com.renmetix.androidcore.engine.inserts.carousel

import adapters.NotificationType
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleItem
import app.cache.channel.CellBindingLambda
import app.carousel.CarouselStyle
import app.carousel.IndicatorDecoration
import app.style.ThemeColorKey
import app.nativelib.DispatchRunnable
import u2.M_2

class ArticlesCarouselView(
   context: Context,
   attrs: AttributeSet?
) : RecyclerView(context, attrs, DEFAULT_FLAGS) {

   private val articlesAdapter = NotificationType.createAdapter(CellBindingLambda(27))

   var style: CarouselStyle? = null
      set(newStyle) {
         field = newStyle

         newStyle?.let {
            if (it.getBoolean(ThemeColorKey.HIDE_PAGE_CONTROL) ?: false) {
               removeItemDecoration(pageControl)
            } else {
               // init adds pageControl, but a style that hides it removes it, so this check
               // re-adds it when shown again without ever adding a duplicate.
               if (!(0 until itemDecorationCount).any { itemIndex ->
                     getItemDecorationAt(itemIndex) == pageControl
                  }) {
                  addItemDecoration(pageControl)
               }

               // Styling is applied only while the indicator is shown, so a hidden one keeps its
               // earlier styling.
               pageControl.applyStyle(it)
            }
         }
      }

   var articles: List<ArticleItem>
      get() = articlesAdapter.currentList2
      set(value) {
         articlesAdapter.submitList(value)
      }

   val horizontalLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)

   val pageControl = IndicatorDecoration(resources)

   private val autoScrollRunnable: DispatchRunnable

   init {
      val snapHelper = M_2()
      layoutManager = horizontalLayoutManager
      adapter = articlesAdapter
      snapHelper.a(this)
      addItemDecoration(pageControl)

      autoScrollRunnable = DispatchRunnable(this, 3)
   }

   override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS)
   }

   override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      removeCallbacks(autoScrollRunnable)
   }

   override fun onFocusChanged(
      gainFocus: Boolean,
      direction: Int,
      previouslyFocusedRect: Rect?
   ) {
      super.onFocusChanged(
         gainFocus,
         direction,
         previouslyFocusedRect
      )
      removeCallbacks(autoScrollRunnable)
      if (!gainFocus) {
         postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS)
      }
   }

   override fun onTouchEvent(e: MotionEvent?): Boolean {
      // Removing first restarts the countdown rather than queueing a second run, so a touch 7 s
      // after the last post moves the next run to 7.5 s after the touch.
      removeCallbacks(autoScrollRunnable)
      postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS)
      return super.onTouchEvent(e)
   }

   companion object {
      private const val AUTO_SCROLL_DELAY_MS = 7500L
      const val DEFAULT_FLAGS: Int = 0
   }
}
