// The app's services as the Compose screens look them up from their context (Context.components),
// under the top-level name they import.
package core

import android.content.Context
import app.core2.AppServices
import app.core2.components

fun appComponent(context: Context): AppServices = context.components
