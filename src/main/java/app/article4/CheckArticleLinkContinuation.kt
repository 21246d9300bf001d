package app.article4

import android.view.View
import navigation.AppNavigator

/** Lets the navigator handle [url], telling it whether [link] is the link of the article that is currently open. */
internal suspend fun ArticleHolder.checkArticleLink(

    navigator: AppNavigator,

    view: View,

    link: String,

    url: okhttp3.HttpUrl,

    ) {
    // Is false when no article is open, when the context reference has been cleared, or when the
    // links differ.
    navigator.handleUrlDefault(

        url,

        view,

        callbackRef?.get()?.articleDetail?.article?.link == link,

    )

}
