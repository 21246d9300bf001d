package app.magazine.paging

import app.channels.ContextNode
import app.core2.AppViewModel

/**
 * The app view model of the context's root, as the magazine's coroutines read it
 * (channelContext.getAppViewModel()); ContextNode reaches it the same way for the database.
 */
fun ContextNode.getAppViewModel(): AppViewModel = rootContext.appServices.appViewModel
