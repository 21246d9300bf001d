@file:JvmName("CoroutineComponents")

package app.core2

import android.content.Context

/** The application's services (components), under the name AgendaItem reads the session holder from. */
val Context.coroutineComponentsProvider: AppServices
    get() = components
