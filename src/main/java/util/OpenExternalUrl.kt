package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the URL with the app the system picks for it; newTask when called from a non-activity context. */
fun openExternalUrl(context: Context, url: String, newTask: Boolean) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
