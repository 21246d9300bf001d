package app.dispatch

import android.view.View
import androidx.compose.runtime.State
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleaner
import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory
import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment
import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment
import com.renmetix.androidcore.content.appdebug.AppDebugSourceDetailsFragment
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.database.entity.Source
import app.config2.ChannelFilter
import app.config2.ChannelRuleFilter
import extensions.requireCoreActivity
import app.channels.BirthdaysNode
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import app.mapping.ItemMapper
import app.detail.FullscreenChromeClient
import app.feed.ui.FeedScreen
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
      4 -> {
        val fragment = first as FeedScreen
        val state = second as State<*>
        // The agenda's show-all header (ArticleContentLambda 5) sets the feed's flag (the list's show-all input) to
        // the opposite of the shown state; a null value counts as not shown, so it turns true.
        @Suppress("UNCHECKED_CAST")
        (fragment.viewModel.flag as androidx.lifecycle.MutableLiveData<Boolean>).value = state.value != true
        Unit
      }
      5 -> {
        val fragment = first as AppDebugArticleDetailsFragment
        val item = second as ChannelFilter
        fragment.viewModel.navigateToRawText(item, item.id.toString(), fragment.requireView())
        Unit
      }
      6 -> {
        val fragment = first as AppDebugChannelDetailsFragment
        val item = second as ChannelRuleFilter
        fragment.viewModel.navigateToRawText(item, item.id.toString(), fragment.requireView())
        Unit
      }
      7 -> {
        // A null source shows nothing, and the branch still returns Unit.
        val source = first as Source?
        val fragment = second as AppDebugSourceDetailsFragment
        if (source != null) {
          fragment.viewModel.navigateWithSourceFilter(fragment.requireView(), null, source)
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
            FullscreenChromeClient(fragment).onHideCustomView() // the fragment's own client is private; hiding reads only the fragment's fields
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
        val builder = second as CertificateChainCleanerFactory? // u3.e_2's field b: the CT builder's cleaner factory
        // With no trust manager given, the platform default is used, initialised with the system
        // key store by passing a null KeyStore.
        if (trustManager == null) {
          val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
          factory.init(null as KeyStore?)
          trustManager = factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }
        // The builder's own cleaner factory is tried first, falling back to the library's default
        // cleaner.
        builder?.get(trustManager) ?: CertificateChainCleaner.get(trustManager)
      }
      11 -> {
        val node = first as BirthdaysNode
        val collection = second as ProfileCollection
        // Repeated equal lists are dropped before mapping, so the mapper does not run again for
        // identical data.
        node.database().profileDao().observeProfiles(collection.id)
          .distinctUntilChanged()
          .map { profiles -> profiles.map { ItemMapper(node, 7).invoke(it) } } // guess: each profile a node under the birthdays node, as ItemMapper kind 7
      }
      else -> {
        var trustManager = first as X509TrustManager?
        val spec = second as ConnectionSpec
        val builder = OkHttpClient.Builder()
        if (trustManager == null) {
          val defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
          // The certificate-transparency provider is excluded, so the default trust manager comes
          // from another provider; if none is left, first throws.
          val provider = Security.getProviders("TrustManagerFactory.$defaultAlgorithm")
            .first { it.javaClass.name != CT_PROVIDER }
          val factory = TrustManagerFactory.getInstance(defaultAlgorithm, provider.name)
          factory.init(null as KeyStore?)
          trustManager = factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }
        // The client allows only the given connection spec, and connect, read and write each time
        // out after 30 seconds.
        builder
          .sslSocketFactory(Platform.get().newSslSocketFactory(trustManager), trustManager)
          .connectionSpecs(listOf(spec))
          .addInterceptor(Class.forName(MAX_SIZE_INTERCEPTOR).getDeclaredConstructor().newInstance() as okhttp3.Interceptor)
          .connectTimeout(30L, TimeUnit.SECONDS)
          .readTimeout(30L, TimeUnit.SECONDS)
          .writeTimeout(30L, TimeUnit.SECONDS)
          .build()
      }
    }
  }
}

// The certificate-transparency library's log-list client (kind 14's u3.g_2 and o3.c_2): both classes are Kotlin-internal
// to the library, so they are named here rather than imported.
private const val CT_PROVIDER = "com.appmattus.certificatetransparency.internal.verifier.CertificateTransparencyProvider"
private const val MAX_SIZE_INTERCEPTOR = "com.appmattus.certificatetransparency.internal.utils.MaxSizeInterceptor"
