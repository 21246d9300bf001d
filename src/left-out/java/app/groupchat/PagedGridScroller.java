/*
 * Scrolls the captured PagedGridView to the captured page each time run is called. Kind 0 and
 * every other kind make the same scrollToPage call, so kind never changes the result.
 */
package app.groupchat;

import com.renmetix.androidcore.grid.PagedGridView;

public final class PagedGridScroller implements Runnable {
   public final int kind;
   public final PagedGridView view;
   public final int page;

   public PagedGridScroller(PagedGridView view, int page, int kind) {
      this.kind = kind;
      this.view = view;
      this.page = page;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         this.view.scrollToPage(this.page);
         return;
      default:
         this.view.scrollToPage(this.page);
      }

   }
}
