/*
 * Downloads a resource archive from the given address and passes its body stream to AppController
 * for extraction. This happens only when the address passes the host check. Failures are logged
 * and never thrown.
 */
package app.resources

import android.util.Log
import app.config.RetrofitServiceFactory
import app.core.AppController
import app.network.AdSettings
import java.net.URI

internal suspend fun downloadResources(url: AdSettings, writer: AppController) {
    try {
        // Resources are only fetched from the known content host.
        if (isContentHost(url.address)) {
            // Throws if secondary is not a RetrofitServiceFactory, and the catch below logs that.
            val factory = writer.secondary as RetrofitServiceFactory
            val httpResult = factory.fetchResource(url)
            AppController.extractAssetArchive(writer, httpResult.body.stream())
        }else {
            Log.e("ResourcesInstaller", "Resources url error - unknown host: $url")
        }
    }
    catch (exception: Throwable) {
        Log.e("ResourcesInstaller", "Error downloading resources", exception)
    }
}

private fun isContentHost(address: String): Boolean {
    // An address that cannot be parsed or has no host yields false. Lowercasing makes the
    // comparison case-insensitive.
    val host = runCatching { URI(address).host }.getOrNull()?.lowercase() ?: return false
    // The leading dot accepts subdomains but rejects hosts that only end with the same letters,
    // such as xcontent-host.example.
    return host == "content-host.example" || host.endsWith(".content-host.example")
}
