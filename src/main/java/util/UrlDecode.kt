@file:JvmName("UrlDecode")

package util

import android.net.Uri

/** A percent-encoded URL part decoded; null stays null. */
fun urlDecode(value: String?): String? = value?.let { Uri.decode(it) }
