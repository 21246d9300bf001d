package app.config

/** The text's MD5 as lowercase hex (UrlPolicy.md5Hex), in the receiver form DeviceInfoUploader calls. */
fun String.md5Hex(): String = UrlPolicy.md5Hex(this)
