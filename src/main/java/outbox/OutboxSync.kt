package outbox

import app.config.RetrofitServiceFactory
import app.core.AppController
import app.deviceinfo.DeviceInfoUploader
import app.runtime2.ComponentRegistry

/**
 * The outbox sync (ServiceFactory kind 2, AppViewModel.outboxSync/channelTask; the start-up task runs it while
 * "enableInAppAlerts" is on): the device-info upload to outbox.mpl (DeviceInfoUploader, which nothing else builds, takes
 * the same four values), whose answer it keeps in the outbox cache when it changed; InAppAlertManager reads the
 * in-app messages ("msgs") from that cache.
 */
class OutboxSync(
    host: AppController,
    platformServices: RetrofitServiceFactory,
    @JvmField val outboxCache: OutboxCache,
    userSettings: ComponentRegistry,
) {
    private val uploader = DeviceInfoUploader(host, platformServices, outboxCache, userSettings)

    suspend fun run() = uploader.uploadDeviceInfo()
}
