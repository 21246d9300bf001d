package app.article4

import app.session.sessionFor

internal suspend fun ArticleResponseHolder.reloadPlayer(

    someDomain: String,

    ) {

    // The session is resolved from the host each time.
    val navigation = sessionFor(host).navigation

    // Kind 0, so the domain string must be a numeric item id.
    navigation.withNavigator { navigator, _ -> navigator.playback(0, someDomain) }

}
