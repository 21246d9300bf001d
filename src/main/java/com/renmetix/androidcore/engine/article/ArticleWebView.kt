package com.renmetix.androidcore.engine.article

import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import app.article4.MessageBridge
import app.article4.WebViewInterceptor
import app.channels.ArticleCell
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

/**
 * A web view that is configured to show pieces of content for articles.
 * Sets up internal [webViewClient] of type [WebViewInterceptor].
 *
 * @param context the context to use to set web view properties.
 */
class ArticleWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : WebView(context, attrs, 0) {

    private val webViewClient = WebViewInterceptor(context)

    /**
     * The client holds only a weak reference, so it never keeps the cell alive. Null clears that
     * reference instead of replacing it.
     */
    var articleContext: ArticleCell? = null
        set(value) {
            field = value
            articleCell = value

            if (field != null) {
                webViewClient.callbackRef = WeakReference(field)
            } else {
                webViewClient.callbackRef?.clear()
            }
        }

    /** The same cell as [articleContext], as a field for the bridge's message handlers (ActionDispatcher). */
    @JvmField
    var articleCell: ArticleCell? = null

    private val jsBridgeMessageHandler: MessageBridge by lazy {
        MessageBridge(context, this)
    }

    //region Initialize
    init {
        // Set a new article web view client to handle all the calls on the view for us.
        setWebViewClient(webViewClient)

        // Setup web view settings.
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // Set an event handler for js messages.
        addJavascriptInterface(jsBridgeMessageHandler, "bridge")
    }
    //endregion

    //region Functions
    private fun getParentMagazineViewPager(): ViewPager2? {
        // Walks up the ancestors to the first ViewPager2 tagged "articleDetailViewPager"; untagged
        // pagers are passed over.
        var view: View? = parent as? View

        while (view != null) {
            view = if (view is ViewPager2 && view.tag == "articleDetailViewPager") {
                return view
            } else {
                view.parent as? View
            }
        }

        return null
    }
    //endregion

    //region Touch Events

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // On touch down, paging is turned off so horizontal drags scroll the page rather than
        // switching articles.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            getParentMagazineViewPager()?.isUserInputEnabled = false
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // Once horizontal scrolling is clamped at an edge, paging is turned back on so the next
        // swipe moves the pager.
        if (clampedX) {
            getParentMagazineViewPager()?.isUserInputEnabled = true
        }

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    //endregion

    //region Lifecycle Events

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Runs the page's stopAllPlayers() so media stops once the view leaves the window.
        evaluateJavascript("stopAllPlayers();", null)

        // Clears image memory cache from Glide.
        context.run {
            // Glide.get returns the shared instance, so this clears the whole app's memory cache,
            // not just this view's images.
            Glide.get(this).clearMemory()
        }
    }

    //endregion

    //region Public API functions

    fun setHtml(html: String?) {
        // Null HTML leaves the current page untouched.
        html?.let {
            if (articleContext != null) {
                // The share link serves as both base and history URL, so relative links in the
                // HTML resolve against it.
                loadDataWithBaseURL(
                    articleContext!!.getShareLink(),
                    html,
                    "text/html",
                    "utf8",
                    articleContext!!.getShareLink()
                )
            } else {
                // Base64 with the "base64" encoding keeps characters such as '#' and '%' from
                // being read as URL syntax.
                val data =
                    Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
                loadData(data, "text/html", "base64")
            }
        }
    }

    //endregion
}
