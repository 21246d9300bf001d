/*
 * Builds a JSON description of the app and device, sends it over a Retrofit service at the
 * configured upload URL, and keeps the server's reply in the cache. The cache carries the last
 * reply between calls, so a reply is written only when it differs.
 */
package app.deviceinfo

import android.os.Build
import app.config.RetrofitServiceFactory
import app.config.md5Hex
import app.core.AppController
import app.runtime2.ComponentRegistry
import app.util.JsonObjects

class DeviceInfoUploader(
    private val appEnvironment: AppController,
    platformServices: RetrofitServiceFactory,
    private val cache: DeviceInfoCache,
    private val prefs: ComponentRegistry
) {

    private val serviceFactory = AppController(platformServices)

    suspend fun uploadDeviceInfo() {
        val info = JsonObjects.toJsonString(
            mapOf(
                "app_version" to "4.3.0",
                "device" to if (prefs.runtimeFlag) "android-tablet" else "android-phone",
                "idi" to prefs.appId,
                "device_version" to Build.VERSION.RELEASE
            )
        )

        // The `!!` throws NullPointerException before any request if no deviceUploadUrl is
        // configured.
        val response = serviceFactory
            .getCachedService(OutboxApi::class.java, appEnvironment.getSettings().syncSettings.deviceUploadUrl!!)
            .postDeviceInfo(info)

        if (response == null) return
        // Only store the response when it differs from what is already cached
        val stored = cache.getStoredHash()
        // When nothing is stored, `stored?.md5Hex()` is null, so the check passes and the first
        // reply is always saved.
        if (response.md5Hex() != stored?.md5Hex()) {
            cache.storeHash(response)
        }
    }
}
