/*
 * Shows an article in a dialog. onCreateView inflates the popup binding and launches
 * ArticlePopupSetup with the fragment and binding. H and E act only while styleArgs is non-null.
 * After super.H(), H builds a top bar unless the style sets hideNavBar, then marks the article's
 * view model shown. For an article with no work uuid, H also starts ArticlePopupRefresh on the IO
 * dispatcher and stamps lastFetched. E later passes that stamp to ArticlePopupFetch.
 */
package com.renmetix.androidcore.content.article.detail.popup

import com.renmetix.androidcore.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import articlepopup.ArticlePopupFetch
import articlepopup.ArticlePopupRefresh
import articlepopup.ArticlePopupSetup
import articlepopup.ArticlePopupViewModel
import app.ui.binding.AbstractArticleBinding
import app.channels.ChannelContext
import coroutines.CoroutineRunner
import com.renmetix.androidcore.content.article.detail.LifecycleDialogFragment as DialogFragmentBase
import app.util.FlowUtils
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProvider
import scheduling.IoDispatcher
import style.StyleValues
import app.actions2.TopBarPage
import app.channels.getViewModel
import app.channels.notifyShown
import java.util.Date

class ArticleDetailPopupFragment : DialogFragmentBase() {
    /**
     * Null until assigned; nothing in this class assigns it, and while it is null H and E do
     * nothing past their first lines.
     */
    var styleArgs: ArticlePopupViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BindingInflater.inflate(inflater, R.layout.fragment_article_detail_popup, container, false) as AbstractArticleBinding
        binding.lifecycleOwner = o()
        CoroutineRunner.launch(ScopeProvider.ownerScope(this), block = ArticlePopupSetup(this, binding, null))
        return binding.root
    }

    override fun H() {
        super.H()
        styleArgs?.run {
            val article = article
            val styleState = styleState
            // The test is "!= true", so a hideNavBar value that is false or absent still shows the
            // bar; only true hides it.
            if (styleState == null || StyleValues.find("hideNavBar", styleState, true).booleanValue() != true) {
                // The title comes from the style, then the parent channel, then the article itself
                var navBarTitle = styleState?.let { StyleValues.find("title", it, true).valueAs(String::class.java, true) as String? }
                if (navBarTitle == null) {
                    // A parent of any type other than ChannelContext counts as no title, the same
                    // as having no parent.
                    navBarTitle = article.parent?.let {
                        when (it) {
                            is ChannelContext -> it.title
                            else -> null
                        }
                    }
                    if (navBarTitle == null) {
                        navBarTitle = article.getTitle3()
                        // For example, with no style title and no channel parent, getTitle3 is
                        // used; getTitleText is only the last fallback.
                        if (navBarTitle == null) {
                            navBarTitle = article.getTitleText()
                        }
                    }
                }
                // navBarTitle can still be null here if every source gave null, and it is passed
                // on as is.
                FlowUtils.update(navBarData, TopBarPage.createTopBar(meta, navBarTitle))
            }
            // Runs whether or not the top bar was built.
            article.getViewModel().notifyShown()
            if (!article.hasWorkUuid()) {
                // The job belongs to the model scope, but adding IoDispatcher to its context runs
                // it on the IO dispatcher.
                CoroutineRunner.launch(
                    ScopeProvider.modelScope(this),
                    context = ScopeProvider.modelScope(this).coroutineContext.plus(IoDispatcher.instance),
                    block = ArticlePopupRefresh(this, null)
                )
                // Stamped when the refresh is launched, not when it finishes.
                lastFetched = Date()
            }
        }
    }

    override fun E() {
        Q = true
        styleArgs?.run {
            // Nothing is fetched until lastFetched holds a date.
            lastFetched?.let { lastFetched ->
                CoroutineRunner.launch(ScopeProvider.modelScope(article.getViewModel()), block = ArticlePopupFetch(this, lastFetched, null))
            }
        }
    }
}
