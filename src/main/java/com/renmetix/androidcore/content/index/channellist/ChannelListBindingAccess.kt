package com.renmetix.androidcore.content.index.channellist

import app.channellist.ChannelOrderViewModel
import app.ui.binding.GridScaffoldBinding

/** The binding's bound view model as the fragment assigns it (the binding's single variable, state). */
internal var GridScaffoldBinding.viewModel: ChannelOrderViewModel?
    get() = state
    set(value) = setState(value)
