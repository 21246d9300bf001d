package tasks

import com.google.android.material.carousel.CarouselLayoutManager
import messaging.ScrollToTop

/**
 * Posted view work by kind (R8-merged Runnable), under the name app.ui.support.LayoutChangeListener
 * posts it by. Kind 2, after a reversed rows view shrank: the list scrolls to position zero again
 * once the layout has settled (ScrollToTop's kind 2). Kind 8, after the carousel's bounds changed:
 * the CarouselLayoutManager rebuilds its keylines (its private refreshKeylineState, reached through
 * setCarouselAlignment with the alignment it has).
 */
class PostedTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> ScrollToTop(target, 2).run()
            8 -> (target as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }
        }
    }
}
