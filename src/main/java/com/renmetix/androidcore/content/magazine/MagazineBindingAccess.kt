package com.renmetix.androidcore.content.magazine

import app.magazine.paging.MagazineViewModel
import app.ui.binding.GridScreenBinding

/** The binding's bound view model as the fragment assigns it (the binding's setViewModel). */
internal var GridScreenBinding.viewModel: MagazineViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)
