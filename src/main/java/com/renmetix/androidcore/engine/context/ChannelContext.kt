package com.renmetix.androidcore.engine.context

/**
 * The context of one channel below its parent (app.channels.ChannelContext), under the package the
 * cell lambdas (app.cache.channel.CellBindingLambda) import it from.
 */
typealias ChannelContext = app.channels.ChannelContext
