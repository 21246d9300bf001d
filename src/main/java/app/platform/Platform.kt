package app.platform

/**
 * The parsed remote configuration ViewUtils reads as the platform: AppServices' platformState
 * publishes it and ContextNode.getChannelData() returns it (app.di.AppServices).
 */
typealias Platform = app.config2.ConfigResolver
