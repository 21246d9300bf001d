package com.renmetix.androidcore.content.masterdetail

import app.articles.ArticleListController
import app.ui.binding.BaseFragmentBinding

/** The binding's bound view model as the fragment assigns it (the binding's single variable, item). */
internal var BaseFragmentBinding.viewModel: ArticleListController?
    get() = item
    set(value) = setItem(value)
