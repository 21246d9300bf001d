package mediaitems

/**
 * A picked local file as the conversation screen attaches it: the file link item (url, map, type), the item a
 * FILE_ATTACHMENT map gives (ContentTypeResolver.createMediaItem).
 */
typealias LocalFileMediaItem = app.forms.view.FileLinkMediaItem
