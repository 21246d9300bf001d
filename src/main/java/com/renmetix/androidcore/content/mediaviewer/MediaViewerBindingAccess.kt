package com.renmetix.androidcore.content.mediaviewer

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.MainPagerBinding

/** The binding's pager under the name the fragment reads. */
internal val MainPagerBinding.viewPager: ViewPager2
    get() = pager
