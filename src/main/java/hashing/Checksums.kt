package hashing

import app.config.UrlPolicy

/** The content checksum the entities store and compare: this text's MD5 as hex (UrlPolicy.md5Hex). */
fun String.checksum(): String = UrlPolicy.md5Hex(this)
