package widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The spinner a screen draws over its content while it saves or loads; the edit-group name-and-image screen shows it
 * centred over its form while the view model is loading. A null modifier means none.
 */
@Composable
fun LoadingIndicator(modifier: Modifier?) {
    CircularProgressIndicator(modifier ?: Modifier)
}
