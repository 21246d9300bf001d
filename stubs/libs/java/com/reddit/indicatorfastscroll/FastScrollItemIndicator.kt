// Stand-in for the indicator-fast-scroll library's indicator, written from the app's calls.
package com.reddit.indicatorfastscroll

/** The label a FastScrollerView shows for a run of list items, such as a name's first letter. */
data class FastScrollItemIndicator(val text: String)
