package widgets

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.style.IconType

/**
 * One of the app's built-in icons tinted with a colour given as its packed value, as the Java composables
 * draw it (the conversation's and group editor's clear buttons, the wizard's save button, through
 * I4.ConversationTypeConverter.ThemedIcon): [ThemeIconImage] with the tint unpacked. Taking the tint as a
 * Long keeps the JVM name plain (a Color parameter would mangle it), so Java can reach it.
 */
@Composable
fun ThemedIcon(
    icon: IconType,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    ThemeIconImage(icon, contentDescription, modifier, Color(tint.toULong()))
}
