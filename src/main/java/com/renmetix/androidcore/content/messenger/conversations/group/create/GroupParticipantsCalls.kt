package com.renmetix.androidcore.content.messenger.conversations.group.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.channels.ContextNode
import app.channels.RootNode
import app.config2.ConfigResolver
import app.core2.components
import app.groupchat.GroupPropertiesViewModel
import app.profiles.AvailabilityStatus
import app.style.CardStyleResolver
import app.style.ImageVariantSettings
import app.style.LocalImageResource
import app.style.ThemeColorKey
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.renmetix.androidcore.engine.database.entity.Profile

/*
 * The calls GroupConversationParticipantsFragment makes under other names than the classes declare,
 * each handing on to the declared member (the avatar fallback is read as the avatar bindings read it:
 * the style's AVATAR_FALL_BACK image name, looked up in the node's configuration).
 */

/** Suspends until the session's root node is there (AppServices.sessionStore.awaitComponents), as the screen's setup needs it. */
internal suspend fun FragmentActivity.rootContext(): RootNode =
    components.sessionStore.awaitComponents() ?: error("Required value was null.")

/** The style the participant rows are drawn in: the view model's createStyle (MentionConfig, a CardStyleResolver). */
internal val GroupPropertiesViewModel.theme: CardStyleResolver
    get() = createStyle() as CardStyleResolver

/** The node the style was built for. */
internal val CardStyleResolver.engine: ContextNode
    get() = context

/** A style value by key (the themed image name for AVATAR_FALL_BACK). */
internal fun CardStyleResolver.resource(key: ThemeColorKey): String? = getString(key)

/** The node's configuration, which holds the themed images. */
internal val ContextNode.services: ConfigResolver
    get() = getChannelData()

/** The node's image variant settings. */
internal val ContextNode.display: ImageVariantSettings
    get() = getLocaleSettings()

/** A themed image by name (ConfigResolver.getLocalImage), or null when the configuration has none. */
internal fun ConfigResolver.resolveImage(name: String, isDark: Boolean): LocalImageResource? = getLocalImage(name, isDark)

/** The view model's release on the screen's destroy (ObvaVexViewModel.release: lets the next screen load again). */
internal fun GroupPropertiesViewModel.stop() = release()

/**
 * A participant's shown name: the full name, else first and last name (guess: Profile has no
 * displayName; the chips show the full name the directory shows).
 */
internal val Profile.displayName: String
    get() = fullName ?: listOfNotNull(firstName, lastName).joinToString(" ")

/*
 * Colors and Typography members under their R8 names (R.y_2 = Colors, R.o2_2 = Typography). The
 * typography fields keep the class order (k_2 = button, l = caption); the colour getters were shrunk,
 * so which getter each letter is is a guess from where the screens use it.
 */

/** Guess: the selected chip's container colour is the primary colour. */
internal fun Colors.a(): Color = primary

/** Guess: the participant count title's colour is onSurface. */
internal fun Colors.c(): Color = onSurface

/** Guess: the participants section's background is the surface colour. */
internal fun Colors.h(): Color = surface

/** Typography.caption under its R8 field name (the 12th of its 13 styles). */
internal val Typography.l: TextStyle
    get() = caption

/**
 * A participant's round avatar: the profile picture, else the themed fallback image ([defaultModel]),
 * else the name's initial; with [showPresence] a small dot marks a profile that is away (the status the
 * profile rows flag: anything but AVAILABLE). [loader] is unused: images load through Glide.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun NetworkAvatar(profile: Profile, loader: Any?, defaultModel: LocalImageResource?, showPresence: Boolean) {
    val context = LocalContext.current
    Box(modifier = Modifier.size(24.dp)) {
        val picture = profile.picture
        val model: Any? = picture ?: defaultModel?.loadDrawable(context)
        if (model != null) {
            GlideImage(
                model = model,
                contentDescription = null,
                modifier = Modifier.size(24.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            Text(text = profile.displayName.take(1).uppercase(), modifier = Modifier.align(Alignment.Center))
        }
        if (showPresence && profile.getAvailabilityStatus() != AvailabilityStatus.AVAILABLE) {
            Box(
                modifier = Modifier.size(8.dp).align(Alignment.BottomEnd).clip(CircleShape)
                    .background(Color(0xFFFFA000))
            )
        }
    }
}

/**
 * The restart block of a section's scope, as NewGroupConversationPropertiesFragment sets it (R8 writes
 * RecomposeScopeImpl's block field directly): setting it is ScopeUpdateScope.updateScope. The scope
 * keeps no readable block, so reading it throws (as app.article.ui's ContentConverterNames does).
 */
internal var androidx.compose.runtime.ScopeUpdateScope.d: (androidx.compose.runtime.Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("a scope's restart block can only be set")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
