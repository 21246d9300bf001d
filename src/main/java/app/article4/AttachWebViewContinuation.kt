/*
 * Opens launchNode as a content item in the given WebView through the cell's navigation.
 */
package app.article4

import android.webkit.WebView
import app.channels.ArticleCell
import app.channels.BasicProfileNode

internal suspend fun ArticleCell.attachWebView(

    launchNode: BasicProfileNode,

    webViewHolder: WebView,

    ) {

    navigation.openContentItemAsync(

        launchNode, webViewHolder, true

    )

}
