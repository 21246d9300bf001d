package com.renmetix.androidcore

import app.config.RetrofitServiceFactory
import app.core.AppController
import app.messaging3.QueueLogger

/** CoreApplication's ResourceAccess(context, 14) is AppViewModel's app.session.AppState. */
typealias ResourceAccess = app.session.AppState

/**
 * CoreApplication builds AppViewModel's inbox client as AuthSettings(appSettings, client) (the
 * name it imports for the token store): the two-argument form is app.session.ApiClient.
 */
fun AuthSettings(appSettings: AppController, client: RetrofitServiceFactory): app.session.ApiClient =
    app.session.ApiClient(appSettings, client)

/*
 * CoreApplication's ContentAccess is the QueueLogger it hands to AppServices and AppViewModel; it
 * sets the three services QueueLogger's user-id fetch reads: the settings whose preferences give
 * the endpoint (target), the client whose cached service fetches (queue), and the stored settings
 * that take the profile (name) — the same pair ProfileRepository(appSettings, client) uses.
 */
var QueueLogger.appSettings: Any?
    get() = target
    set(value) { target = value }

var QueueLogger.clientSettings: Any?
    get() = queue
    set(value) { queue = value }

var QueueLogger.storedSettings: Any?
    get() = name
    set(value) { name = value }
