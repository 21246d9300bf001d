package app.article4

import app.core2.components

internal suspend fun ArticleHolder.reloadPlayer(

    someDomain: String,

    ) {

    // The navigator and view are asked of the UI event sender each time.
    val navigation = context.components.uiEventSender

    // Kind 0, so the domain string must be a numeric item id.
    navigation.runUiAction { navigator, view -> navigator.playback(0, someDomain, view) }

}
