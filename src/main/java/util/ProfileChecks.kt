package util

import app.config.UrlPolicy
import java.util.Date

/** Same month and day of month in the default time zone, the year left out (UrlPolicy.isSameDay): a birthday check. */
fun Date.isSameDay(other: Date): Boolean = UrlPolicy.isSameDay(this, other)

/** The profile data checksum: this text's MD5 as hex (UrlPolicy.md5Hex), as the entities' checksum. */
fun String.toChecksum(): String = UrlPolicy.md5Hex(this)
