/*
 * Depending on kind, either advances an article carousel by one item and reschedules itself, or
 * tells a cancel listener while holding the notifier's lock; other kinds do nothing.
 */
package app.nativelib;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmetix.androidcore.engine.inserts.carousel.ArticlesCarouselView;

import java.util.List;

import app.article.ArticleItem;

import app.tasks.CancelListener;
import app.tasks.ListenerNotifier;

/**
 * Runs one of several deferred actions on its target, selected by kind.
 */
public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public DispatchRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		int count = 0;
		switch (kind) {
			case 3:
				ArticlesCarouselView articlesCarouselView = (ArticlesCarouselView) this.target;
				LinearLayoutManager linearLayoutManager = articlesCarouselView.getHorizontalLayoutManager();
				List<ArticleItem> articles = articlesCarouselView.getArticles();
				if (articles != null) {
					count = articles.size();
				}
				// A null or one-item list leaves count at 0 or 1, so nothing scrolls, but the
				// repost still runs.
				if (count > 1) {
					// Wraps around: with 4 articles and first visible position 3, it scrolls to (3
					// + 1) % 4 = 0.
					linearLayoutManager.smoothScrollToPosition(articlesCarouselView, null, (linearLayoutManager.findFirstVisibleItemPosition() + 1) % count); // GUESS: S0 = findFirstVisibleItemPosition, H0 = smoothScrollToPosition (state unused)
				}
				// Reposting this same runnable repeats the advance every 7500 ms.
				articlesCarouselView.postDelayed(this, 7500L);
				return;
			case 7:
				// The callback runs inside the notifier's lock, serialized with other code using
				// that lock.
				synchronized (((ListenerNotifier) this.target).lock) {
					((CancelListener) ((ListenerNotifier) this.target).listener).onCanceled();
				}
				return;
		}
	}
}
