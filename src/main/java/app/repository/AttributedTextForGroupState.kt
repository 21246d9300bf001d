package app.repository

/** InboxUpdateContinuation's repository (apiController, prefsController) is AppViewModel's inbox client. */
typealias AttributedTextForGroupState = app.session.ApiClient
