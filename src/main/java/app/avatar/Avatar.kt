package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import app.style.ThemeColorKey
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * A profile's round avatar of [size], as the message row draws the sender's: the [picture] address, else the
 * style's fallback image, on the style's TEXT_BACKGROUND_COLOR (the colour the avatar cell paints behind it).
 * With [showAvailabilityHint] a dot of [hintSize] marks the profile as not available at the bottom end.
 * Tapping it runs [onClick].
 * GUESS: the dot's colour is the amber the group screens' avatar (NetworkAvatar) uses for the same mark.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun Avatar(
    picture: String?,
    showAvailabilityHint: Boolean,
    modifier: Modifier,
    style: AvatarStyle,
    size: Dp,
    hintSize: Dp,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Box(modifier = modifier.size(size).clickable(onClick = onClick)) {
        GlideImage(
            model = picture ?: style.getImage().loadDrawable(context),
            contentDescription = null,
            modifier = Modifier.size(size).clip(CircleShape)
                .background(Color(style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR)), CircleShape),
            contentScale = ContentScale.Crop
        )
        if (showAvailabilityHint) {
            Box(
                modifier = Modifier.size(hintSize).align(Alignment.BottomEnd).clip(CircleShape)
                    .background(Color(0xFFFFA000))
            )
        }
    }
}
