// The app services of a context under the name the article detail setup imports (components.getComponents):
// the same as app.core2's Context.components.
package components

import android.content.Context
import app.core2.AppServices
import app.core2.components

fun Context.getComponents(): AppServices = components
