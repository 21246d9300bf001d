// The upload names ContinuationAction's upload steps (cases 6 to 8) use, for the classes that exist under other names.
package upload

/** The video (Vimeo) uploader: MediaUploadClient, which asks the platform for the upload and holds the tus service. */
typealias VideoUploadClient = MediaUploadClient

/** One tus chunk: the request body TusUploadApi.sendChunk sends. */
typealias UploadChunk = okhttp3.RequestBody
