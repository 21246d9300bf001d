package app.links

import android.view.View

/** Receives a tap on a web address inside bound text; the view is the text view that was tapped. */
fun interface LinkHandler {
    fun onLinkClick(view: View, url: String)
}
