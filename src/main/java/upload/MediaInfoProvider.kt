package upload

/**
 * The image uploader as the reporter's media steps (MediaInfoLoader, MediaMapProcessor) name it: the
 * platform upload client, whose getMediaInfo is uploadImageUri (app.download.MediaInfoCalls).
 */
typealias MediaInfoProvider = MediaUploadClient
