package I4

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import app.navigation.WizardNavBarConfig
import app.style.IconType
import widgets.ThemeIconImage

/**
 * A wizard step's navigation bar drawn in compose from its WizardNavBarConfig (new file; the new-group properties
 * screen composes it through ConversationTypeConverter.navBar). It draws what the app's R8 pieces of this bar draw:
 * the title unless hidden, the configured title before the default one, in the bar style's title font
 * (NavigationBarLambda 0); the back arrow tinted with the style's icon colour unless the up icon is hidden, its click
 * the backward callback with the bar's view (ScreenContentLambda 6, ViewActionLambda 0); and, while forward navigation
 * shows, a forward button whose click is the forward callback: the save icon on a final step, else a forward arrow
 * (ScreenContentLambda 7). The bar takes the style's bar colour. A null modifier means none.
 */
@Composable
fun WizardNavBar(config: WizardNavBarConfig, modifier: Modifier?) {
    val view = LocalView.current
    val showForward = config.showForwardNavigation.observeAsState().value == true
    val isFinal = config.forwardNavigationIsFinal.observeAsState().value == true
    val iconColor = Color(config.style.getIconColor())
    val title = if (config.hideTitle) null else config.configuredTitle ?: config.defaultTitle
    TopAppBar(
        title = {
            if (title != null) {
                Text(title, style = config.style.getTitleFont().toTextStyle())
            }
        },
        modifier = modifier ?: Modifier,
        navigationIcon = if (config.hideUpNavigationIcon) null else {
            {
                IconButton(onClick = { config.backwardNavigationCallback.invoke(view) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "back button", tint = Color(config.style.getTintColor()))
                }
            }
        },
        actions = {
            if (showForward) {
                IconButton(onClick = { config.forwardNavigationCallback.invoke(view) }) {
                    if (isFinal) {
                        ThemeIconImage(IconType.SAVE, "save button", tint = iconColor)
                    } else {
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, "next button", tint = iconColor)
                    }
                }
            }
        },
        backgroundColor = Color(config.style.getBarColor()),
    )
}
