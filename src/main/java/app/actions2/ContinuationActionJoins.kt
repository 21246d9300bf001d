// The members ContinuationAction's upload steps (cases 6 to 8) read on MediaUploadClient (VideoUploadClient), under
// the names they use.
package app.actions2

import app.config2.EnvironmentConfig
import app.core.AppController
import upload.MediaUploadClient
import upload.TusUploadApi

/** The app controller the client reads the platform configuration from (apiFactory). */
internal val MediaUploadClient.app: AppController
    get() = apiFactory

/** The platform configuration (the server addresses) of the controller. */
internal fun AppController.config(): EnvironmentConfig = currentConfig()

/** The controller's cached Retrofit service of the given type at the given base URL. */
internal fun <T> AppController.create(serviceClass: Class<T>, baseUrl: String): T = getCachedService(serviceClass, baseUrl)

/** The client's tus chunk service (tusUploadApi). */
internal val MediaUploadClient.tusApi: TusUploadApi
    get() = tusUploadApi
