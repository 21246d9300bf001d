package app.core2

/** A root context's services (AppController.services) under the name LinkHandlerRoutine casts them to. */
typealias CoreComponents = AppServices
