package app.events

/**
 * ViewUtils.loadLocalImage's cache-miss loader (imageView, continuation, tint, cacheKey, image): the
 * coroutine body that loads the local image, caches it under the key and tints it.
 */
typealias ImageLoadContinuation = CircleAvatarLoader
