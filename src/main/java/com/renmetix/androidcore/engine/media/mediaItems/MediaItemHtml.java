package com.renmetix.androidcore.engine.media.mediaItems;

import app.channels.ArticleCell;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The form of {@link MediaItem#render} that the media items written in Java override when their
 * HTML is built without suspending (file links, rendered embeds, tweets and widgets): they take
 * the continuation as a {@link ContinuationImpl} and never use it.
 */
public interface MediaItemHtml {
    /** The item's HTML; null for an item that has no HTML form. */
    default Object render(ArticleCell context, ContinuationImpl completion) {
        return null;
    }

    /**
     * Runs the non-suspending form for {@link MediaItem}'s default render: such items never
     * suspend, so no continuation is handed on.
     */
    static Object renderPlain(MediaItemHtml item, ArticleCell context) {
        return item.render(context, (ContinuationImpl) null);
    }
}
