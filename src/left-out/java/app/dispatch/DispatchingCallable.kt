package app.dispatch

import android.content.Context
import android.view.View
import androidx.compose.runtime.State
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleaner
import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment
import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment
import com.renmetix.androidcore.content.appdebug.AppDebugSourceDetailsFragment
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.engine.article.ArticleWebView
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.database.entity.Source
import content.ArticleItem
import content.ChannelItem
import extensions.requireCoreActivity
import i18n.TextKey
import app.conditions.ConditionKeys as JsonPath
import model.ChannelNode
import model.CommentNode
import model.LinkNode
import model.ModelNode
import app.channels.ProfileCollectionNode
import model.ProfilesNode
import model.RootContext
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import screens.ProfileMapper
import screens.SettingsToggleFragment
import toggle.setEnabled
import web.WebViewBridge
import java.security.KeyStore
import java.security.Security
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Each kind selects one deferred computation over the two captured values.
class DispatchingCallable(
  val kind: Int,
  val first: Any?,
  val second: Any?
) : () -> Any? {
  /**
   * Each branch casts first and second to the types it expects; a wrong pairing for a kind throws
   * ClassCastException.
   */
  override operator fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val root = first as RootContext
        val state = second as AttributedTextForGroupState
        root.observeState().map(StateMapper(0, state, root))
      }
      1 -> {
        val root = first as RootContext
        val data = second as Map<*, *>
        SettingsNode(data, root)
      }
      2 -> {
        val root = first as RootContext
        val section = second as SectionState
        root.observeState().map(StateMapper(root, section))
      }
      3 -> {
        val context = first as Context
        val webView = second as ArticleWebView
        WebViewBridge(context, webView::openMedia, webView::performNativeAction)
      }
      4 -> {
        val fragment = first as SettingsToggleFragment
        val state = second as State<*>
        // Enabled is set only when the state value is not exactly true, so a null or false value
        // counts as enabled.
        setEnabled(fragment.viewModel.enabledState, state.value != true)
        Unit
      }
      5 -> {
        val fragment = first as AppDebugArticleDetailsFragment
        val item = second as ArticleItem
        fragment.viewModel.showDetails(item, item.id.toString(), fragment.requireContext())
        Unit
      }
      6 -> {
        val fragment = first as AppDebugChannelDetailsFragment
        val item = second as ChannelItem
        fragment.viewModel.showDetails(item, item.id.toString(), fragment.requireContext())
        Unit
      }
      7 -> {
        // A null source shows nothing, and the branch still returns Unit.
        val source = first as Source?
        val fragment = second as AppDebugSourceDetailsFragment
        if (source != null) {
          fragment.viewModel.showSourceDetails(fragment.requireContext(), null, source)
        }
        Unit
      }
      8 -> {
        val view = first as View?
        val fragment = second as ArticleDetailFragment
        // A non-null custom view is hidden through the chrome client; with none, the pending back
        // action is cleared first so onBackPressed runs a plain back.
        if (view != null) {
          if (fragment.customViewRef?.get() != null) {
            fragment.chromeClient.onHideCustomView()
          } else {
            val activity = fragment.requireCoreActivity()
            activity.callback = null
            activity.onBackPressed()
          }
        }
        Unit
      }
      9 -> {
        var trustManager = first as X509TrustManager?
        val builder = second as u3.e_2
        // With no trust manager given, the platform default is used, initialised with the system
        // key store by passing a null KeyStore.
        if (trustManager == null) {
          val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
          factory.init(null as KeyStore?)
          trustManager = factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }
        // The builder's own cleaner factory is tried first, falling back to the library's default
        // cleaner.
        builder.b?.get(trustManager) ?: CertificateChainCleaner.get(trustManager)
      }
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
      11 -> {
        val node = first as ProfilesNode
        val collection = second as ProfileCollection
        // Repeated equal lists are dropped before mapping, so the mapper does not run again for
        // identical data.
        node.database().profileDao().observeProfiles(collection.id)
          .distinctUntilChanged()
          .map(ProfileMapper(7))
      }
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
      else -> {
        var trustManager = first as X509TrustManager?
        val spec = second as ConnectionSpec
        val builder = OkHttpClient.Builder()
        if (trustManager == null) {
          val defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
          // The provider whose class is u3.g_2 is excluded, so the default trust manager comes
          // from another provider; if none is left, first throws.
          val provider = Security.getProviders("TrustManagerFactory.$defaultAlgorithm")
            .first { it.javaClass != u3.g_2::class.java }
          val factory = TrustManagerFactory.getInstance(defaultAlgorithm, provider.name)
          factory.init(null as KeyStore?)
          trustManager = factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }
        // The client allows only the given connection spec, and connect, read and write each time
        // out after 30 seconds.
        builder
          .sslSocketFactory(Platform.get().newSslSocketFactory(trustManager), trustManager)
          .connectionSpecs(listOf(spec))
          .addInterceptor(o3.c_2())
          .connectTimeout(30L, TimeUnit.SECONDS)
          .readTimeout(30L, TimeUnit.SECONDS)
          .writeTimeout(30L, TimeUnit.SECONDS)
          .build()
      }
    }
  }
}
