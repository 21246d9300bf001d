package app.dispatch

import android.net.Uri
import app.channels.ContextNode
import app.channels.RootNode
import app.config.RetrofitServiceFactory
import app.core2.AppServices
import app.egl.AppComponents
import upload.MediaUploadClient
import upload.uploadImageUri

// What PreferenceSyncCoroutine.syncPreferences reads of the app's services, under the names it reads them by.

/** The node's root (ContextNode's rootContext, which Kotlin reads as a property). */
internal fun ContextNode.getRootContext(): RootNode = rootContext

/** The root's services, created on first use (RootNode.component). */
internal val RootNode.binding: Lazy<AppServices>
    get() = component

/**
 * The holder of the activity actions (AppServices.remoteClient), where the save posts the hide-keyboard action
 * (ActivityActionHandler kind 7), as the search field's submit does.
 */
internal val AppServices.profileModule: AppComponents
    get() = remoteClient

/** The same holder under the name the save reads it by. */
internal val AppComponents.profileStore: AppComponents
    get() = this

/** The actions the running activity performs (AppComponents.activityAction). */
internal val AppComponents.state
    get() = activityAction

/** The API services factory the media upload client is built over (AppServices.platformServices, as ServiceProvider builds it). */
internal val AppServices.apiClient: RetrofitServiceFactory
    get() = platformServices

/**
 * Uploads the picked avatar image and gives the upload's answer (its "url"), or null when the image can't be
 * read or sent: uploadImageUri, whose local file is deleted after the upload when the picker made it
 * ([deleteAfterUpload]: the avatar's uriChanged).
 */
internal suspend fun MediaUploadClient.uploadPicture(context: RootNode, uri: Uri, deleteAfterUpload: Boolean): Map<*, *>? =
    uploadImageUri(uri, context.appServices.context, this, deleteAfterUpload)
