package app.groupchat

import app.channels.AppComponents
import app.channels.ContextNode
import app.config.RetrofitServiceFactory
import app.core.AppController
import app.core2.AppServices

/*
 * The reads GroupPropertiesViewModel.loadImageUrl makes to build its media upload client (new file):
 * the node's lazy components (whose holder holds the root's services, as the web plugin screens read
 * getComponent().holder.value), and the two services MediaUploadClient is built from, as
 * ServiceProvider and ArticleInfoRepository take them (appScope, platformServices).
 */

/** The node's lazy components (ContextNode.getComponent, a Kotlin function, so no property of its own). */
internal val ContextNode.component: AppComponents
    get() = getComponent()

/** The app controller the upload client reads the platform's upload URL from (appScope). */
internal val AppServices.client: AppController
    get() = appScope

/** The platform's Retrofit service factory the upload services are built on (platformServices). */
internal val AppServices.baseUrl: RetrofitServiceFactory
    get() = platformServices
