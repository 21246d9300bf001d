package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.avatar.AvatarStyle
import app.style.ThemeColorKey
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * The profile cell's round avatar: the profile's [picture] address, else the style's fallback image, on the
 * style's TEXT_BACKGROUND_COLOR (as the avatar cell of ChannelRowBinding paints it), dimmed while [unavailable]
 * (the cell dims profiles that are not available when its grid style asks for it).
 * GUESS: the 40 dp size (the reporter cell's larger avatar size) and the half alpha of the dimmed state.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileCellAvatar(
    picture: String?,
    unavailable: Boolean,
    modifier: Modifier = Modifier,
    style: AvatarStyle,
) {
    val context = LocalContext.current
    GlideImage(
        model = picture ?: style.getImage()?.loadDrawable(context),
        contentDescription = null,
        modifier = modifier.size(40.dp).clip(CircleShape)
            .background(Color(style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR)), CircleShape)
            .alpha(if (unavailable) 0.5f else 1f),
        contentScale = ContentScale.Crop
    )
}
