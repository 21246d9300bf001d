package com.renmetix.androidcore.content.article.detail

import com.renmetix.androidcore.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.renmetix.androidcore.content.article.detail.LifecycleFragment as Fragment
import articledetail.ArticleChromeClient
import articledetail.ArticleFetchState
import articledetail.ArticleLoad
import app.detail.ArticleModel
import app.ui.binding.ArticleBinding2
import com.renmetix.androidcore.android.NavDestinationVariables
import coroutines.CoroutineRunner
import extensions.requireCoreActivity
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProvider
import app.channels.getViewModel
import java.lang.ref.WeakReference

class ArticleDetailFragment : Fragment() {
    /**
     * Built on first use, from onCreateView or I, because it takes this fragment as its argument.
     */
    val webChromeClient: ArticleChromeClient by lazy { ArticleChromeClient(this) }
    @JvmField var viewModel: ArticleModel? = null
    @JvmField var customViewRef: WeakReference<View>? = null
    @JvmField var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var customViewContainer: FrameLayout? = null
    // The same container under the name FullscreenChromeClient reads it by (a Java field).
    @JvmField var fullScreenLayout: FrameLayout? = null
    var savedState: Bundle? = null
    var navDestinationVariables: NavDestinationVariables? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BindingInflater.inflate(inflater, R.layout.fragment_article_detail, container, false) as ArticleBinding2
        binding.lifecycleOwner = o()
        // Loading and restoring from savedInstanceState happen inside ArticleLoad, not in this
        // method.
        CoroutineRunner.launch(ScopeProvider.ownerScope(this), block = ArticleLoad(this, savedInstanceState, binding, null))
        binding.webView.webChromeClient = webChromeClient
        customViewContainer = binding.customViewContainer
        // Both fields point at the same FrameLayout instance.
        fullScreenLayout = customViewContainer
        return binding.root
    }

    override fun E() {
        Q = true
        // Nothing is launched when viewModel or its lastFetched is null.
        viewModel?.let { vm ->
            vm.lastFetched?.let { lastFetched ->
                CoroutineRunner.launch(ScopeProvider.modelScope(vm.article.getViewModel()), block = ArticleFetchState(vm, lastFetched, null))
            }
        }
    }

    override fun G(outState: Bundle) {
        // Saved only when non-null, so a reader of this key must allow for it being absent.
        navDestinationVariables?.let { outState.putParcelable("navDestinationVariables", it) }
    }

    override fun I() {
        Q = true
        requireCoreActivity().callback = null
        // A cleared or never-set reference skips onHideCustomView.
        customViewRef?.get()?.run {
            webChromeClient.onHideCustomView()
        }
    }
}
