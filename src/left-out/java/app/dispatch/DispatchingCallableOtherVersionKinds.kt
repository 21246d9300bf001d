// Another version's kinds of DispatchingCallable that nothing in this version constructs, kept out of the build.
// Each function below holds one branch of DispatchingCallable.invoke, moved here line for line. This version builds
// DispatchingCallable only with kinds 4 (ArticleContentLambda), 5 and 6 (ScreenContentLambda), 7 (SourceDetailsLambda),
// 8 (FullscreenChromeClient) and 11 (BirthdaysNode); the kinds here name classes or members that exist nowhere in
// the tree (the model.* nodes, SettingsNode, SectionState, web.WebViewBridge, i18n.TextKey, RootNode.observeState).
package app.dispatch

import android.content.Context
import com.renmetix.androidcore.engine.article.ArticleWebView
import i18n.TextKey
import app.conditions.ConditionKeys as JsonPath
import model.ChannelNode
import model.CommentNode
import model.LinkNode
import model.ModelNode
import app.channels.ProfileCollectionNode
import model.RootContext
import web.WebViewBridge
import androidx.lifecycle.map

/** Kind 0: a root context's state mapped by StateMapper over an AttributedTextForGroupState (RootNode has no observeState; StateMapper takes only a kind). Nothing builds DispatchingCallable(0, ...). */
private fun dispatchingCallableKind0(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
      0 -> {
        val root = first as RootContext
        val state = second as AttributedTextForGroupState
        root.observeState().map(StateMapper(0, state, root))
      }
  else -> null
}

/** Kind 1: a SettingsNode over a map (SettingsNode exists nowhere). Nothing builds DispatchingCallable(1, ...). */
private fun dispatchingCallableKind1(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
      1 -> {
        val root = first as RootContext
        val data = second as Map<*, *>
        SettingsNode(data, root)
      }
  else -> null
}

/** Kind 2: a root context's state mapped for a SectionState (exists nowhere). Nothing builds DispatchingCallable(2, ...). */
private fun dispatchingCallableKind2(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
      2 -> {
        val root = first as RootContext
        val section = second as SectionState
        root.observeState().map(StateMapper(root, section))
      }
  else -> null
}

/** Kind 3: a WebViewBridge over an ArticleWebView's openMedia/performNativeAction (exist nowhere). Nothing builds DispatchingCallable(3, ...). */
private fun dispatchingCallableKind3(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
      3 -> {
        val context = first as Context
        val webView = second as ArticleWebView
        WebViewBridge(context, webView::openMedia, webView::performNativeAction)
      }
  else -> null
}

/** Kind 10: a link node's channel (model.LinkNode and model.ChannelNode exist nowhere). Nothing builds DispatchingCallable(10, ...). */
private fun dispatchingCallableKind10(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
      10 -> {
        val data = first as Map<*, *>
        val node = second as LinkNode
        // A missing channel id gives null, and so does an id that the app config does not know.
        val channelId = JsonPath.resolve("channel", data, true).getAs(String::class.java, true) as String?
        if (channelId != null) {
          val parent = node.parent
          parent.appConfig().channel(channelId)?.data?.let { ChannelNode(it, parent) }
        } else {
          null
        }
      }
  else -> null
}

/** Kind 12: a comment author's label (model.ModelNode and i18n.TextKey exist nowhere). Nothing builds DispatchingCallable(12, ...). */
private fun dispatchingCallableKind12(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
      12 -> {
        val node = first as CommentNode
        val root = second as ModelNode
        val uid = node.comment.uid
        // Comments by the current user show a translated label instead of a name; otherwise the
        // profile name is used, falling back to the comment author.
        if (uid == root.currentUser()?.uid) {
          node.translations().text(TextKey.COMMENTS_REPLIES_CURRENT_USER)
        } else {
          node.profile?.fullName ?: node.comment.author
        }
      }
  else -> null
}

/** Kind 13: a people collection's profiles, extended or not (model.ModelNode and ProfileDao.observeExtendedProfiles exist nowhere). Nothing builds DispatchingCallable(13, ...). */
private fun dispatchingCallableKind13(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
      13 -> {
        val root = first as ModelNode
        val node = second as ProfileCollectionNode
        // The extended profiles feature flag chooses which DAO query is observed for the same
        // collection id.
        if (root.appConfig().features().extendedProfiles) {
          node.database().profileDao().observeExtendedProfiles(node.entry.profileCollectionId)
        } else {
          node.database().profileDao().observeProfiles(node.entry.profileCollectionId)
        }
      }
  else -> null
}
