package A6

/** CoreApplication's sign-in client (LoginUrlBuilder, token store, controller, Retrofit builder). */
typealias ApiClient = app.messaging.AuthRepository
