package media

/**
 * A video item of an article's media (app.forms.view.VideoMediaItem), under the package the reporter
 * post (app.download.ReporterPostContinuation) imports it from, where it tells whether a posted
 * article holds a video.
 */
typealias VideoMediaItem = app.forms.view.VideoMediaItem
