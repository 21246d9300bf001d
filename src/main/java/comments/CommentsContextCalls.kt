package comments

import app.channels.ContextNode

/** The analytics sync task CommentsViewModel hands to trackPageView (ContextNode.getCacheSettings). */
internal val ContextNode.analytics get() = getCacheSettings()
