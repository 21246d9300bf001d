package app.actions2

import app.channels.CommentContext
import app.channels.ContextNode
import app.i18n.StringResolver
import app.messenger.comments.CommentItem

/*
 * Reads DispatchLambda makes under names the classes don't carry.
 */

/** The comment's own context node (case 22 titles the replies button with its strings). */
internal val CommentItem.context9: CommentContext
    get() = commentContext

/** The node's strings (StringResolver.getString(key)). */
internal fun ContextNode.translations(): StringResolver = getStringResolver()

/** MutableLiveData.setValue under its R8 name (cases 15 and 20 write the typed group name with it). */
internal fun <T> androidx.lifecycle.MutableLiveData<T>.l(value: T) = setValue(value)
