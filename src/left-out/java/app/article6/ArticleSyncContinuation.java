/*
 * Holds the local state of a suspended ArticleStore.syncArticles call, with fields for a
 * Collection, its Iterator, an ArticleCell, the current Source and Article, and the last resumed
 * result. invokeSuspend is the re-entry point that hands the call back to the owner.
 */
package app.article6;

import app.channels.ArticleCell;

import app.coroutines.impl.ResumableImpl;

import app.article5.ArticleStore;

import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.engine.timeline.json.Article;

import java.util.Collection;
import java.util.Iterator;

public final class ArticleSyncContinuation extends ResumableImpl {
	public final ArticleStore owner;

	public Collection articles;
	public Iterator articleIterator;
	public ArticleCell store;
	public Source currentSource;
	public Article currentArticle;
	public Object result;
	public int suspendFlags;

	public ArticleSyncContinuation(ArticleStore owner, ResumableImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Records the resumed value and sets the top bit of suspendFlags before calling
		// syncArticles again with this object as its continuation.
		this.suspendFlags = this.suspendFlags | Integer.MIN_VALUE;
		return owner.syncArticles(null, 0, this);
	}
}
