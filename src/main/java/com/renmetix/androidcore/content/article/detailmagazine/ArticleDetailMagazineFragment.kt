package com.renmetix.androidcore.content.article.detailmagazine

import com.renmetix.androidcore.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renmetix.androidcore.content.article.detail.LifecycleFragment as Fragment
import androidx.viewpager2.widget.ViewPager2
import articlemagazine.ArticleDetailMagazinePagerAdapter
import articledetail.ArticleDetailMagazineSetup
import articlemagazine.ArticleDetailMagazineViewModel
import app.ui.binding.PagerBinding
import app.channels.ArticleCell
import coroutines.CoroutineRunner
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProvider
import java.lang.ref.WeakReference

class ArticleDetailMagazineFragment : Fragment() {
    lateinit var viewModel: ArticleDetailMagazineViewModel
    var pagerAdapter: ArticleDetailMagazinePagerAdapter? = null
    lateinit var viewPagerRef: WeakReference<ViewPager2>
    lateinit var viewPagerAdapter: WeakReference<ArticleDetailMagazinePagerAdapter>

    /** The adapter and its reference under the names ArticleDetailMagazineSetup sets them by. */
    var pageAdapter: ArticleDetailMagazinePagerAdapter?
        get() = pagerAdapter
        set(value) { pagerAdapter = value }

    /**
     * Both accessors go through the lateinit backing field, so a read before the first set throws.
     */
    var viewPagerAdapterRef: WeakReference<ArticleDetailMagazinePagerAdapter>
        get() = viewPagerAdapter
        set(value) { viewPagerAdapter = value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingInflater.inflate(inflater, R.layout.fragment_article_detail_magazine, container, false) as PagerBinding
        binding.lifecycleOwner = o()
        CoroutineRunner.launch(ScopeProvider.ownerScope(this), block = ArticleDetailMagazineSetup(this, binding, null))
        return binding.root
    }

    override fun I() {
        Q = true
        if (this::viewPagerRef.isInitialized) {
            viewPagerRef.get()?.run {
                val currentItem = this.currentItem
                viewPagerAdapter.get()?.run {
                    val articles = differ.currentList()
                    // Bounds check: with 5 articles, currentItem 5 or a null list leaves
                    // selectedArticle unchanged.
                    if (null != articles && currentItem < articles.storage.size) {
                        // The qualified this is needed because, inside the nested run blocks, this
                        // refers to the pager and then the adapter.
                        this@ArticleDetailMagazineFragment.viewModel.selectedArticle = articles[currentItem] as ArticleCell
                    }
                }
            }
        }
    }

    override fun z() {
        Q = true
        if (this::viewPagerRef.isInitialized) {
            // Only the referents are cleared; the lateinit fields stay initialized, so later get()
            // calls return null.
            viewPagerRef.clear()
        }
        if (this::viewPagerAdapter.isInitialized) {
            viewPagerAdapter.clear()
        }
    }
}
