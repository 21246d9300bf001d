/*
 * Emits the result of loading the current image upload config into the collector.
 */
package app.magazine.paging

import androidx.lifecycle.LiveDataScope
import app.feature.ImageUploadConfig

suspend fun MagazineViewModel.profileSaveCoroutine(collector: LiveDataScope<NetworkState?>) {
    val config: ImageUploadConfig = this.imageConfig.value
    collector.emit(config.load())
}
