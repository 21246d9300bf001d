/*
 * Static helpers, reached through the ViewUtils companion, that Android views, data binding and
 * Compose screens call to apply the app's Style and navigation configs to toolbars, app bars and
 * collapsing toolbars. They also load remote, URI and local images with Glide, set padding,
 * margins, tints and text, and build settings-table sections from config maps filtered by
 * conditions. A second group reads safe-parcel fields: readObjectHeader returns an object's end
 * offset, every field reader sizes its field through readFieldSize and moves to the field's end,
 * and validateObjectEnd checks the final position against that end. Smaller groups fill EditorInfo
 * extras for input methods, split SVG path data, edit arrays by position, read length-prefixed
 * bytes and queue file downloads through WorkManager. The only state the companion holds is the
 * cached arrow-back icon and the helper field.
 */
package app.ui.util

import com.renmetix.androidcore.R
import androidx.compose.foundation.BorderStroke
import androidx.core.view.GestureDetectorCompat
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import Lc.Z_2
import M2.C_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Colors
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.PathParser
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.channels.ChannelResult
import app.channels.ModuleContext
import app.channels.SessionContext
import app.conditions.ConditionKeys
import app.config.ConfigValue
import app.config.RemoteConditionEvaluator
import app.di.AppServices
import app.dispatch.BasicTableType
import app.dispatch.LoadArticleTask
import app.dispatch.LoadChannelTask
import app.dispatch.BasicTableType as ModuleTypes
import app.dispatch.SettingsItemAction
import app.events.ActionClickListener
import app.events.GestureTouchListener
import app.events.ImageLoadContinuation
import app.events.ImageRequestListener
import app.events.MediaUtils
import app.events.SaveMenuClickListener
import app.events.StringUtils
import app.data.sync.MediaGestureListener
import app.forms.view.ImageMediaItem
import app.media.ImageOptions
import app.forms.view.SizedMediaItem
import app.article4.EventRowItem as MetaField
import app.content.style.BylineStyle
import app.navigation.ToolbarActionItem
import app.navigation.WizardNavBarConfig
import app.navigation.ToolbarFilterItem
import app.navigation.ToolbarLikeItem
import app.navigation.ToolbarMenuItem
import app.navigation.ToolbarSearchItem
import app.navigation.NavigationBarConfig
import app.platform.Platform
import app.gallery.tasks.DebugClickableItem
import app.settings.SettingsLinkItem
import app.settings.table.TableSection
import app.i18n.StringKey
import app.style.CellStyle
import app.heartbeat.FileTypeMapper
import app.icons.IconLookup
import app.style.GradientStyle
import app.style.IconType
import app.style.LocalImageResource
import app.style.Style
import theme.TextAlign
import app.style.TextStyle
import app.style.ThemeColorKey
import app.ui.util.CrossFadeFactory as ClickHandler
import app.ui.NavigateUpClickListener
import app.ui.TextCallbackRunnable
import app.events.ToolbarMenuClickListener
import state.ContextState as BadgeViewModel
import app.ui.binding.ItemBadgeBinding as BadgeBinding
import app.ui.binding.MetaFieldBinding
import app.ui.binding.ToolbarActionBinding
import app.ui.binding.ToolbarFilterBinding
import app.ui.binding.ToolbarMenuItemBinding
import app.ui.binding.ToolbarSearchBinding
import app.article2.ArticleView as LikeButtonView
import app.content.ContentNotificationTypeConverter
import app.settings.DateConverter
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.renmetix.androidcore.android.CircularImageView
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.workers.PlatformDownloadFileWorker
import g2.h0_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.incremental.UtilsKt
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.appcompat.widget.SearchView.OnQueryTextListener
import query.QueryStateListener
import query.SearchQueryState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.material.MaterialTheme
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import app.links.LinkHandler
import app.text.TextFormatter

abstract class ViewUtils {

    abstract fun submit(items: List<*>, value: Any?)

    companion object {

        @JvmField
        var helper: Any? = null

        // Filled on the first call to getArrowBackIcon and returned by later calls; nothing in
        // this class clears it.
        @JvmField
        var loadingIndicatorIcon: ImageVector? = null

        // Only ConstraintLayout params are changed. For any other params type the safe cast gives
        // null and the call does nothing. The dp value is multiplied by display density before
        // DateConverter.roundToInt, so 12 dp at density 2.5 gives 30.0. Reassigning layoutParams
        // makes the view request a new layout.
        @JvmStatic
        fun setMarginStartDp(view: View, dp: Float) {
            val params = view.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                params.marginStart = DateConverter.roundToInt(dp * view.resources.displayMetrics.density)
                view.layoutParams = params
            }
        }

        // The View must be a ViewGroup, or the cast below throws ClassCastException. The delayed
        // transition has to begin before the visibility change so the change is captured and
        // animated. Hidden means GONE, so the view also gives up its space.
        @JvmStatic
        fun setVisibilityAnimated(viewGroup: View, isVisible: Boolean) {
            val view = viewGroup as ViewGroup
            TransitionManager.beginDelayedTransition(view)
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // Null text leaves the view untouched and skips the callback. The callback is posted
        // through view.post, so it runs after this call returns, from the view's message queue,
        // not immediately after the text is set.
        @JvmStatic
        fun setTextThen(view: TextView, text: String?, callback: ((TextView) -> Unit)?) {
            if (text != null) {
                view.text = text
                if (callback != null) {
                    view.post(TextCallbackRunnable(17, view, callback))
                }
            }
        }

        // Publishes the text around the selection into the EditorInfo extras so an input method
        // can read it. From API 30 the work is handed to C1.b_2.g and nothing below runs. On older
        // levels the text is trimmed here and stored through putSurroundingText.
        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, content: CharSequence) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                C1.b_2.g(editorInfo, content)
                return
            }
            if (sdk >= 30) {
                C1.b_2.g(editorInfo, content)
                return
            }
            // Selection bounds may arrive reversed, so the smaller becomes selStart and the larger
            // selEnd; 40 and 10 become 10 and 40.
            val rawStart = editorInfo.initialSelStart
            val rawEnd = editorInfo.initialSelEnd
            val selStart = if (rawStart > rawEnd) rawEnd else rawStart
            val selEnd = if (rawStart <= rawEnd) rawEnd else rawStart
            val sourceLength = content.length
            // A negative start or an end past the content stores a null text with offsets 0 and 0
            // rather than offsets that do not fit the text.
            if (selStart < 0 || selEnd > sourceLength) {
                putSurroundingText(editorInfo, null, 0, 0)
                return
            }
            // The low 12 bits of inputType hold the input class and variation. For the three
            // listed values the text is never published, only cleared.
            val variation = editorInfo.inputType and 0xfff
            if (variation == 129 || variation == 225 || variation == 18) {
                putSurroundingText(editorInfo, null, 0, 0)
                return
            }
            // Content of at most 2048 chars is published whole, with the real selection offsets.
            if (sourceLength <= 2048) {
                putSurroundingText(editorInfo, content, selStart, selEnd)
                return
            }
            // Keep at most 2048 chars around the selection; a selection over 1024 chars is dropped.
            val rawSelectionLength = selEnd - selStart
            val selectionLength = if (rawSelectionLength > 1024) 0 else rawSelectionLength
            val afterSelectionLength = content.length - selEnd
            val retainableWindow = 2048 - selectionLength
            // The before context gets at most 80% of the window, and the after context takes what
            // remains; the before context then takes back any room the after context left unused.
            // Example: 5000 chars with the caret at 3000 gives a window of 2048 and 80% of 1638,
            // so after = min(2000, 410) = 410, before = min(3000, 1638) = 1638 and start = 1362.
            // Chars 1362 to 3409 are published, with head and end both at 1638.
            var afterContextSize = minOf(afterSelectionLength, retainableWindow - minOf(selStart, (retainableWindow * 0.8).toInt()))
            var beforeContextSize = minOf(selStart, retainableWindow - afterContextSize)
            var beforeContextStart = selStart - beforeContextSize
            // A window that would start on the low half of a surrogate pair moves forward one
            // char, so no broken pair is sent, and the before size shrinks to match.
            if (Character.isLowSurrogate(content[beforeContextStart])) {
                beforeContextStart++
                beforeContextSize--
            }
            // Likewise, a window that would end on a high surrogate drops that char from the after
            // context.
            if (Character.isHighSurrogate(content[selEnd + afterContextSize - 1])) {
                afterContextSize--
            }
            // Offsets are relative to the published window: the selection starts at
            // beforeContextSize and ends selectionLength chars later.
            val selectionEnd = beforeContextSize + selectionLength
            val totalWindowLen = selectionEnd + afterContextSize
            putSurroundingText(
                editorInfo,
                if (selectionLength != rawSelectionLength) {
                    TextUtils.concat(
                        content.subSequence(beforeContextStart, beforeContextStart + beforeContextSize),
                        content.subSequence(selEnd, afterContextSize + selEnd),
                    )
                } else {
                    content.subSequence(beforeContextStart, totalWindowLen + beforeContextStart)
                },
                beforeContextSize,
                selectionEnd,
            )
        }

        // Rebuilds a Toolbar from a NavigationBarConfig: back arrow, styled title, scaled logo,
        // and one menu entry or inflated view for each item in state.buttons. It clears everything
        // first, so calling it again with a new state replaces the old content, except the search
        // and filter views, which are kept while the state still has such items.
        @JvmStatic
        fun applyToolbarState(toolbar: Toolbar, state: NavigationBarConfig?) {
            // A child tagged "deleteme" is removed, and the menu, title and logo are cleared
            // before the null check, so a null state leaves an emptied toolbar. On that null path
            // the navigation icon, the click listeners and any search or filter container stay as
            // they were.
            val tagged = toolbar.findViewWithTag<View>("deleteme")
            if (tagged != null) {
                toolbar.removeView(tagged)
            }
            toolbar.menu.clear()
            toolbar.title = null
            toolbar.logo = null
            if (state == null) {
                return
            }
            val logoStyle = state.imageStyle
            val items: List<*> = state.buttons
            val style = state.style
            // Search and filter views are inflated into the toolbar itself, not into the menu, so
            // clearing the menu does not remove them. They are removed here only when the new
            // state has no such item; otherwise they are kept and reused below.
            if (!items.any { it is ToolbarSearchItem }) {
                val existing = toolbar.findViewById<View>(R.id.toolbar_search_container)
                if (existing != null) {
                    toolbar.removeView(existing)
                }
            }
            if (!items.any { it is ToolbarFilterItem }) {
                val existing = toolbar.findViewById<View>(R.id.toolbar_filter_container)
                if (existing != null) {
                    toolbar.removeView(existing)
                }
            }
            // Each menu item is added with its index in state.buttons as its id, and this listener
            // gets the whole state and the toolbar.
            toolbar.setOnMenuItemClickListener(ToolbarButtonClickListener(state, toolbar))
            val navController = DateConverter.navController(toolbar)
            // The back arrow appears only when it is not hidden and the back stack found through
            // DateConverter.navController holds more than one entry, so a start destination gets
            // no arrow. Its content description comes from the platform localizer, with the
            // bundled string used when platformState holds no Platform or the lookup gives null.
            if (!state.hideBackButton && ContentNotificationTypeConverter.backStackSize(navController) > 1) {
                val icon = toolbar.context.getDrawable(R.drawable.ic_arrow_back)!!
                icon.isAutoMirrored = true
                icon.setTint(style.iconColor())
                toolbar.navigationIcon = icon
                val platform = AppServices.from(toolbar.context).platformState.value as Platform?
                val description = platform?.localizer()?.get(StringKey.CONTENT_DESCRIPTION_BACK)
                    ?: toolbar.context.getString(R.string.cd_back)
                toolbar.navigationContentDescription = description
            } else {
                toolbar.navigationIcon = null
            }
            if (!state.hideTitle) {
                // The configured title wins over the default one. Toolbar draws its title in an
                // internal TextView child, which is found by matching its text so the title style
                // can be applied and the view made visible; if no child matches, the title shows
                // unstyled.
                val textTitle = state.configuredTitle ?: state.defaultTitle
                toolbar.title = textTitle
                if (textTitle != null) {
                    val target = toolbar.children.firstOrNull { (it as? TextView)?.text == textTitle } as? TextView
                    if (target != null) {
                        applyTextStyle(target, style.titleStyle())
                        target.visibility = View.VISIBLE
                    }
                }
            }
            val logo = state.logo
            if (logo != null) {
                val bitmap = logo.loadDrawable(toolbar.context)?.let { U2.u_2.S(it, 0, 0, 7) }
                if (bitmap != null) {
                    // The logo is scaled to MAXIMUM_HEIGHT dp, 48 when unset, with any fraction
                    // dropped by toInt. Its width follows the bitmap's aspect ratio and is
                    // narrowed to MAXIMUM_WIDTH when that is smaller. Example at density 2: a
                    // 200x100 bitmap gives height 96 and width 192; with a maximum width of 80 dp,
                    // 160 < 192, so the width becomes 160 and the height 0.5 * 160 = 80.
                    val aspectRatio = bitmap.width.toDouble() / bitmap.height
                    val maxWidth = logoStyle?.floatValue(ThemeColorKey.MAXIMUM_WIDTH)
                    val maxHeight: Number = logoStyle?.floatValue(ThemeColorKey.MAXIMUM_HEIGHT) ?: 48
                    var targetHeight = DateConverter.roundToInt(DateConverter.density(toolbar) * maxHeight.toInt().toFloat())
                    var targetWidth = aspectRatio * targetHeight
                    if (maxWidth != null && DateConverter.roundToInt(DateConverter.density(toolbar) * maxWidth) < targetWidth) {
                        val heightRatio = bitmap.height.toDouble() / bitmap.width
                        targetWidth = DateConverter.roundToInt(DateConverter.density(toolbar) * maxWidth).toDouble()
                        targetHeight = (heightRatio * targetWidth).toInt()
                    }
                    val scaled = Bitmap.createScaledBitmap(bitmap, targetWidth.toInt(), targetHeight, true)
                    val logoDrawable = BitmapDrawable(toolbar.resources, scaled)
                    if (logoStyle != null) {
                        // An OVERLAY_COLOR tints the whole logo. Without one the bitmap keeps its
                        // own colours.
                        val overlay = logoStyle.optionalColor(ThemeColorKey.OVERLAY_COLOR)
                        if (overlay != null) {
                            logoDrawable.setTint(overlay)
                        }
                    }
                    toolbar.logo = logoDrawable
                    // The first ImageView child is taken as the logo view and gets an 8 dp end
                    // margin. The cast requires its params to be MarginLayoutParams.
                    val logoView = toolbar.children.firstOrNull { it is ImageView }
                    if (logoView != null) {
                        val marginParams = logoView.layoutParams as ViewGroup.MarginLayoutParams
                        marginParams.marginEnd = DateConverter.roundToInt(DateConverter.density(toolbar) * 8)
                        logoView.layoutParams = marginParams
                    }
                }
            }
            // The navigation click listener is set on every call with a non-null state, even when
            // no arrow is shown.
            toolbar.setNavigationOnClickListener(NavigateUpClickListener(toolbar, 2))
            // Search and filter items are each inflated at most once. The container id set after
            // inflation marks them as present, and later calls skip them entirely, so their item
            // and value bindings are not set again.
            for ((index, item) in items.withIndex()) {
                when (item) {
                    is ToolbarActionItem -> {
                        // Action and menu items get an empty FrameLayout as their action view. The
                        // binding layout is inflated and attached into it, so the toolbar shows
                        // the bound layout in place of a plain titled entry.
                        val menuItem = toolbar.menu.add(0, index, 0, item.title)
                        menuItem.setShowAsAction(2)
                        menuItem.actionView = FrameLayout(toolbar.context)
                        val inflater = LayoutInflater.from((menuItem.actionView as FrameLayout).context)
                        val binding = S1.g_2.b(
                            inflater,
                            item.layoutId,
                            menuItem.actionView as FrameLayout,
                            true,
                        ) as ToolbarActionBinding
                        binding.setItem(item)
                        binding.setLifecycleOwner(h0_2.g(toolbar))
                        binding.executePendingBindings()
                    }
                    is ToolbarMenuItem -> {
                        val menuItem = toolbar.menu.add(0, index, 0, item.title)
                        menuItem.setShowAsAction(2)
                        menuItem.actionView = FrameLayout(toolbar.context)
                        val inflater = LayoutInflater.from((menuItem.actionView as FrameLayout).context)
                        val rowBinding = S1.g_2.b(
                            inflater,
                            R.layout.icon_button,
                            menuItem.actionView as FrameLayout,
                            true,
                        ) as ToolbarMenuItemBinding
                        rowBinding.setItem(item)
                        rowBinding.setStyle(style)
                        rowBinding.setLifecycleOwner(h0_2.g(toolbar))
                        rowBinding.executePendingBindings()
                        // Badges are on unless the style sets ALLOW_BADGE to false, and then only
                        // for items that have a badge context and showBadge set. The badge layout
                        // is inflated into the same frame after the icon, so it draws on top of
                        // it.
                        if (style.booleanValue(ThemeColorKey.ALLOW_BADGE) ?: true) {
                            val badgeContext = item.badgeContext
                            if (badgeContext != null && item.showBadge) {
                                val badge = BadgeViewModel(badgeContext, style)
                                val badgeInflater = LayoutInflater.from((menuItem.actionView as FrameLayout).context)
                                val badgeBinding = S1.g_2.b(
                                    badgeInflater,
                                    badge.layoutId,
                                    menuItem.actionView as FrameLayout,
                                    true,
                                ) as BadgeBinding
                                badgeBinding.setLifecycleOwner(h0_2.g(toolbar))
                                badgeBinding.setItem(badge)
                                badgeBinding.executePendingBindings()
                            }
                        }
                    }
                    is ToolbarSearchItem -> {
                        if (toolbar.findViewById<View>(R.id.toolbar_search_container) == null) {
                            val binding = S1.g_2.b(
                                LayoutInflater.from(toolbar.context),
                                item.layoutId,
                                toolbar,
                                true,
                            ) as ToolbarSearchBinding
                            binding.setLifecycleOwner(h0_2.g(toolbar))
                            binding.setItem(item)
                            binding.setValue(item.value)
                            binding.container.id = R.id.toolbar_search_container
                            binding.executePendingBindings()
                        }
                    }
                    is ToolbarFilterItem -> {
                        if (toolbar.findViewById<View>(R.id.toolbar_filter_container) == null) {
                            val binding = S1.g_2.b(
                                LayoutInflater.from(toolbar.context),
                                item.layoutId,
                                toolbar,
                                true,
                            ) as ToolbarFilterBinding
                            binding.setLifecycleOwner(h0_2.g(toolbar))
                            binding.setItem(item)
                            binding.setValue(item.value)
                            binding.container.id = R.id.toolbar_filter_container
                            binding.executePendingBindings()
                        }
                    }
                    is ToolbarLikeItem -> {
                        // Like items always use the fixed title "Like". The ArticleView's
                        // articleContextState and styleState are assigned before setArticleContext
                        // and setStyle are called, and the view is added to its frame last.
                        val menuItem = toolbar.menu.add(0, index, 0, "Like")
                        menuItem.setShowAsAction(2)
                        val layout = FrameLayout(toolbar.context)
                        h0_2.m(layout, h0_2.g(toolbar))
                        menuItem.actionView = layout
                        val articleContext = item.articleContext
                        val articleView = LikeButtonView(layout.context, null)
                        articleView.articleContextState = androidx.compose.runtime.d_2.g(null)
                        articleView.styleState = androidx.compose.runtime.d_2.g(null)
                        val owner = h0_2.g(layout)
                        if (owner != null) {
                            h0_2.m(articleView, owner)
                        }
                        articleView.setArticleContext(articleContext)
                        articleView.setStyle(style)
                        layout.addView(articleView)
                    }
                }
            }
        }

        // Writes the flag to the platform field on API 35 and later. On every level it is also
        // stored in the extras under the compat key, with the Bundle created when absent, so
        // readers of either form see the same value.
        @JvmStatic
        fun setStylusHandwritingEnabled(editorInfo: EditorInfo, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                editorInfo.setStylusHandwritingEnabled(enabled)
            }
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            editorInfo.extras.putBoolean(
                "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
                enabled,
            )
        }

        // Rebuilds a wizard toolbar from a WizardNavBarConfig. The menu and title are cleared
        // first. Unlike applyToolbarState, the logo is left alone and the matched title view is
        // styled but not made visible.
        @JvmStatic
        fun applyToolbarConfig(toolbar: Toolbar, config: WizardNavBarConfig, hasActionMenu: Boolean, useSaveIcon: Boolean) {
            val style = config.style
            toolbar.menu.clear()
            toolbar.title = null
            if (!config.hideTitle) {
                val textTitle = config.configuredTitle ?: config.defaultTitle
                toolbar.title = textTitle
                if (textTitle != null) {
                    val target = toolbar.children.firstOrNull { (it as? TextView)?.text == textTitle } as? TextView
                    if (target != null) {
                        applyTextStyle(target, style.titleStyle())
                    }
                }
            }
            val backIcon = R.drawable.ic_arrow_back
            // Here the back arrow does not depend on the back stack. It is shown unless hidden,
            // tinted with the icon colour, and its click goes to ActionClickListener(0, config,
            // toolbar). When it is hidden, the earlier navigation listener stays set.
            if (config.hideUpNavigationIcon) {
                toolbar.navigationIcon = null
            } else {
                val icon = toolbar.context.getDrawable(R.drawable.ic_arrow_back)!!
                icon.isAutoMirrored = true
                icon.setTint(style.iconColor())
                toolbar.navigationIcon = icon
                toolbar.setNavigationOnClickListener(ActionClickListener(0, config, toolbar))
            }
            // One done entry with id R.id.toolbar_done and style.saveTitle is added only when
            // hasActionMenu is set. With useSaveIcon it shows the SAVE icon, mutated before
            // tinting so the tint stays on this copy. Otherwise it shows the forward arrow, or the
            // back-arrow drawable when the layout direction is 1.
            if (hasActionMenu) {
                val item: MenuItem
                if (useSaveIcon) {
                    val added = toolbar.menu.add(0, R.id.toolbar_done, 0, style.saveTitle)
                    val drawable = IconType.SAVE.drawable(toolbar.context).mutate()
                    drawable.isAutoMirrored = true
                    drawable.setTint(style.iconColor())
                    item = added.setIcon(drawable)
                } else {
                    val icon = if (toolbar.context.resources.configuration.layoutDirection != 1) R.drawable.ic_arrow_forward else backIcon
                    val added = toolbar.menu.add(0, R.id.toolbar_done, 0, style.saveTitle)
                    val drawable = toolbar.context.getDrawable(icon)!!
                    drawable.setTint(style.iconColor())
                    item = added.setIcon(drawable)
                }
                item.setShowAsAction(2)
                item.setOnMenuItemClickListener(SaveMenuClickListener(config, toolbar))
            }
        }

        // Stores the surrounding text and the selection offsets in the extras under the
        // EditorInfoCompat keys, creating the Bundle when absent. Text is copied into a
        // SpannableStringBuilder. In setSurroundingText every call that passes null also passes 0
        // and 0.
        @JvmStatic
        fun putSurroundingText(editorInfo: EditorInfo, content: CharSequence?, start: Int, end: Int) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            val contentText = if (content != null) {
                SpannableStringBuilder(content)
            } else {
                null
            }
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                contentText,
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                start,
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                end,
            )
        }

        // A null state changes nothing. With a non-collapsing style the bar expands, animated,
        // unless hideBar is set. A collapsing style expands or collapses without animation,
        // following expandedTitleVisible.
        @JvmStatic
        fun applyAppBarState(toolbar: AppBarLayout, state: NavigationBarConfig?) {
            if (state == null) {
                return
            }
            val style = state.style
            if (!style.isCollapsing()) {
                toolbar.setExpanded(!state.hideBar, true)
            } else {
                toolbar.setExpanded(style.expandedTitleVisible, false)
            }
            // The height is heightDp times density, with any fractional dp dropped by toInt, or -2
            // when the style gives no height. Example: 64 dp at density 3 gives 192.
            val layout = toolbar.layoutParams as ViewGroup.LayoutParams
            val heightDp = style.heightDp()
            val height = if (heightDp != null) {
                DateConverter.roundToInt(DateConverter.density(toolbar) * heightDp.toInt().toFloat())
            } else {
                -2
            }
            layout.height = height
            toolbar.layoutParams = layout
            try {
                // The !! turns a missing divider into an exception that the catch below swallows.
                // Any other failure inside this block is swallowed as well, leaving the divider as
                // it was.
                val divider = toolbar.findViewById<View>(R.id.appbar_divider)!!
                if (style.hasSeparator()) {
                    divider.visibility = View.VISIBLE
                    divider.setBackgroundColor(style.color(ThemeColorKey.SEPARATOR_COLOR))
                } else {
                    divider.visibility = View.GONE
                }
            } catch (_: Throwable) {
                // optional divider view may be absent in some toolbar layouts
            }
            // A background image needs heightDp. It is scaled to that height with its width kept
            // in ratio, so a 300x100 image at 56 dp and density 3 becomes 504x168. With an image
            // but no height nothing is set, and the background colour is used only when there is
            // no image.
            val backgroundImage = style.backgroundImage()
            if (backgroundImage != null) {
                val imageHeightDp = style.heightDp()
                if (imageHeightDp != null) {
                    val x = DateConverter.roundToInt(DateConverter.density(toolbar) * imageHeightDp.toInt().toFloat())
                    val bitmap = backgroundImage.drawable(toolbar.context)?.let { U2.u_2.S(it, 0, 0, 7) }
                    if (bitmap != null) {
                        val scaled = Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.width.toDouble() / bitmap.height * x).toInt(),
                            x,
                            true,
                        )
                        toolbar.background = BitmapDrawable(toolbar.resources, scaled)
                    }
                }
            } else {
                toolbar.setBackgroundColor(style.backgroundColor())
            }
        }

        /** Skips over a safe-parcel field whose id is not known. */
        @JvmStatic
        fun skipUnknownField(parcel: Parcel, header: Int) {
            val size = readFieldSize(parcel, header)
            // Moves the read position past the field body. In the extended form readFieldSize has
            // already consumed the size int, so the skip starts after it.
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        // Visibility is set before the null check, so a null state or hideBar makes the layout
        // INVISIBLE, which keeps its space, rather than GONE.
        @JvmStatic
        fun applyCollapsingToolbar(toolbar: CollapsingToolbarLayout, state: NavigationBarConfig?) {
            if (state != null && !state.hideBar) {
                toolbar.visibility = View.VISIBLE
            } else {
                toolbar.visibility = View.INVISIBLE
            }
            if (state == null) {
                return
            }
            val style = state.style
            val params = toolbar.layoutParams as AppBarLayout.LayoutParams
            // Collapsing styles get scroll flags 19 and all others 18. The params are assigned
            // back so the new flags reach the layout.
            params.scrollFlags = if (style.isCollapsing()) 19 else 18
            toolbar.layoutParams = params
            if (!state.hideTitle) {
                // An expanded title is shown only for a collapsing style with expandedTitleVisible
                // set; otherwise the layout's title is disabled. When hideTitle is set, none of
                // the title properties are changed.
                if (style.isCollapsing() && style.expandedTitleVisible) {
                    val title = state.configuredTitle ?: state.defaultTitle
                    toolbar.title = title
                    if (title != null) {
                        // The bottom margin is applied only when titleMarginBottom and its d()
                        // value are both non-null, as that value times density.
                        val marginBottom = style.titleMarginBottom()
                        if (marginBottom != null) {
                            val value = marginBottom.d() as Int?
                            if (value != null) {
                                toolbar.setExpandedTitleMarginBottom(a7.a_2.G(DateConverter.density(toolbar) * value.toFloat()))
                            }
                        }
                        // Expanded and collapsed titles share the title font. The expanded colour
                        // comes from expandedTitleColor and the collapsed colour from the title
                        // style.
                        toolbar.setExpandedTitleTypeface(style.titleStyle().font)
                        val appearance = style.expandedTitleAppearance()
                        if (appearance != null) {
                            toolbar.setExpandedTitleTextAppearance(appearance.toInt())
                        }
                        toolbar.setExpandedTitleTextColor(ColorStateList.valueOf(style.expandedTitleColor()))
                        toolbar.setCollapsedTitleTextColor(style.titleStyle().color)
                        toolbar.setCollapsedTitleTypeface(style.titleStyle().font)
                    }
                } else {
                    toolbar.isTitleEnabled = false
                }
            }
            // Without an image the same colour is used for the layout and the content scrim, so
            // collapsing shows no colour change. With an image and heightDp, the one scaled
            // drawable serves as both. With an image but no heightDp, neither is changed.
            val backgroundImage = style.backgroundImage()
            if (backgroundImage == null) {
                val color = style.backgroundColor()
                toolbar.setContentScrimColor(color)
                toolbar.setBackgroundColor(color)
                return
            }
            val heightDp = style.heightDp()
            if (heightDp != null) {
                val x = DateConverter.roundToInt(DateConverter.density(toolbar) * heightDp.toInt().toFloat())
                val bitmap = backgroundImage.drawable(toolbar.context)?.let { U2.u_2.S(it, 0, 0, 7) }
                if (bitmap != null) {
                    val scaled = Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width.toDouble() / bitmap.height * x).toInt(),
                        x,
                        true,
                    )
                    val drawable = BitmapDrawable(toolbar.resources, scaled)
                    toolbar.background = drawable
                    toolbar.contentScrim = drawable
                }
            }
        }

        /** Converts a packed pair of ints into a packed pair of float bit patterns. */
        @JvmStatic
        fun toRawFloatBits(value: Long): Long {
            // Each 32-bit half is read as a signed int, converted to float, and replaced by that
            // float's IEEE bits, with the high half put back in the upper 32 bits. Example: halves
            // 3 and 1 give 0x40400000 and 0x3F800000, so the result is 0x404000003F800000. Masking
            // the low half keeps sign extension from overwriting the high half. Ints above 2^24 in
            // size lose precision as floats.
            val high = (value shr 32).toInt().toFloat().toRawBits().toLong()
            return ((value and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // A null listener keeps whatever listener the view already has. A non-null one is wrapped
        // in ActionClickListener with 1 as its first argument before it is set.
        @JvmStatic
        fun setOnClickListenerOrNull(view: View, listener: View.OnClickListener?) {
            if (listener != null) {
                view.setOnClickListener(ActionClickListener(1, view, listener))
            }
        }

        // Reads the header int and the object size, then requires the low 16 bits of the header to
        // equal 0x4f45; otherwise a ParseException gives the header in hex. It returns the
        // absolute end offset, start plus size, which is the value validateObjectEnd checks a
        // position against. An end below start, from overflow or a negative size, or beyond
        // dataSize also throws.
        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int {
            val header = parcel.readInt()
            val size = readFieldSize(parcel, header)
            val start = parcel.dataPosition()
            if ((header and 0xffff) != 0x4f45) {
                throw SafeParcelReader.ParseException(
                    "Expected object header. Got 0x" + Integer.toHexString(header),
                    parcel,
                )
            }
            val end = size + start
            if (end < start || end > parcel.dataSize()) {
                throw SafeParcelReader.ParseException("Size read is invalid start=$start end=$end", parcel)
            }
            return end
        }

        // A null state leaves any existing listener in place. Otherwise the state is wrapped in a
        // QueryStateListener.
        @JvmStatic
        fun setQueryListener(view: SearchView, state: SearchQueryState?) =
            setQueryListener(view, state?.let { QueryStateListener(it) })

        @JvmStatic
        fun setQueryListener(view: SearchView, listener: OnQueryTextListener?) {
            // A null listener is ignored, so the previous listener stays.
            if (listener != null) {
                view.setOnQueryTextListener(listener)
            }
        }

        // Reads the size through readFieldSize, which may consume an extra int, and throws
        // ParseException when it differs from expectedSize. The message gives the actual size in
        // decimal and in hex, for example 8 (0x8).
        @JvmStatic
        fun enforceFieldSize(parcel: Parcel, header: Int, expectedSize: Int) {
            val actualSize = readFieldSize(parcel, header)
            if (actualSize != expectedSize) {
                val hexSize = Integer.toHexString(actualSize)
                throw SafeParcelReader.ParseException(
                    "Expected size $expectedSize got $actualSize (0x$hexSize)",
                    parcel,
                )
            }
        }

        // Only the bottom edge changes. dp is multiplied by density before
        // DateConverter.roundToInt, so 10 dp at density 1.5 gives 15.0.
        @JvmStatic
        fun setPaddingBottomDp(view: View, dp: Float) {
            val bottom = DateConverter.roundToInt(dp * view.resources.displayMetrics.density)
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        }

        // Writes the absolute left edge, which stays on the left in right-to-left layouts. The
        // other edges keep their current pixel values.
        @JvmStatic
        fun setPaddingLeftDp(view: View, dp: Float) {
            view.setPadding(
                DateConverter.roundToInt(dp * view.resources.displayMetrics.density),
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom,
            )
        }

        // Writes the absolute right edge, as opposed to the end edge that setPaddingEndDp writes.
        @JvmStatic
        fun setPaddingRightDp(view: View, dp: Float) {
            val right = DateConverter.roundToInt(dp * view.resources.displayMetrics.density)
            view.setPadding(view.paddingLeft, view.paddingTop, right, view.paddingBottom)
        }

        // Top edge only; the other three edges keep their current pixel values.
        @JvmStatic
        fun setPaddingTopDp(view: View, dp: Float) {
            val top = DateConverter.roundToInt(dp * view.resources.displayMetrics.density)
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        }

        @JvmStatic
        fun setPaddingDp(
            view: View,
            leftDp: Float,
            topDp: Float,
            rightDp: Float,
            bottomDp: Float,
        ) {
            // Each edge is converted on its own with the same density, so (4, 8, 4, 8) dp at
            // density 2 gives (8, 16, 8, 16) before rounding.
            val density = view.resources.displayMetrics.density
            view.setPadding(
                DateConverter.roundToInt(leftDp * density),
                DateConverter.roundToInt(topDp * density),
                DateConverter.roundToInt(rightDp * density),
                DateConverter.roundToInt(bottomDp * density),
            )
        }

        // Tints the determinate drawable when there is one, otherwise the indeterminate one.
        // MULTIPLY scales the drawable's channels by the colour rather than replacing them. With
        // neither drawable the call does nothing.
        @JvmStatic
        fun tintProgressBar(view: ProgressBar, color: Int) {
            val drawable = view.progressDrawable
                ?: view.indeterminateDrawable
            drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }

        // Replaces the background with a filled rounded rectangle. The radius is used as given, in
        // pixels, while the stroke width goes through DateConverter.dpToPx with the view, so the
        // two arguments take different units.
        @JvmStatic
        fun setRoundedBackground(view: View, fillColor: Int, strokeWidth: Int, strokeColor: Int, radius: Float) {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = radius
            drawable.setColor(fillColor)
            drawable.setStroke(DateConverter.dpToPx(view, strokeWidth), strokeColor)
            view.background = drawable
        }

        // false means GONE, so the view also gives up its layout space. setCollapsed maps its flag
        // the opposite way.
        @JvmStatic
        fun setVisible(view: View, isVisible: Boolean) {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // Uppercase wins when both flags are set. Both use the default locale, so the result
        // follows the device language. Null text clears the view.
        @JvmStatic
        fun setTextWithCase(textView: TextView, text: String?, uppercase: Boolean, lowercase: Boolean) {
            val displayed = text?.let { string ->
                when {
                    uppercase -> string.uppercase(Locale.getDefault())
                    lowercase -> string.lowercase(Locale.getDefault())
                    else -> string
                }
            }
            textView.text = displayed
        }

        @JvmStatic
        fun setTextGravity(view: TextView, align: TextAlign) {
            // By TextAlign ordinal: 19 is left plus centre-vertical, 17 is centre, and 21 is
            // right plus centre-vertical.
            view.gravity = when (align.ordinal) {
                0 -> 19
                1 -> 17
                2 -> 21
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Only size and font are applied, not colour. A null style leaves the button as it was.
        @JvmStatic
        fun applyButtonTextStyle(button: Button, style: TextStyle?) {
            if (style != null) {
                button.textSize = style.size
                button.typeface = style.font
            }
        }

        // The query field is found by the search_src_text id. On API 29 and later C_2.v is called
        // on it before the style is applied. Any failure, including a missing or non-TextView
        // field, is swallowed.
        @JvmStatic
        fun applySearchTextStyle(searchView: SearchView, style: TextStyle?) {
            try {
                val input = searchView.findViewById<View>(R.id.search_src_text) as? TextView
                if (input != null) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        C_2.v(input)
                    }
                    applyTextStyle(input, style)
                }
            } catch (_: Throwable) {
            }
        }

        // Each ColorStateList pairs the two state sets in order, checked first and then unchecked,
        // and the first matching set wins. Checked uses the given colour on the thumb and
        // B1.a_2.e(color, 0x80) on the track. Unchecked uses the fixed colours -0x1 for the thumb
        // and -0x333334 for the track.
        @JvmStatic
        fun tintSwitch(switchMaterial: SwitchMaterial, color: Int) {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked),
            )
            val trackColors = intArrayOf(
                B1.a_2.e(color, 0x80),
                -0x333334,
            )
            val thumbColors = intArrayOf(
                color,
                -0x1,
            )
            switchMaterial.trackTintList = ColorStateList(states, trackColors)
            switchMaterial.thumbTintList = ColorStateList(states, thumbColors)
        }

        // The value is multiplied by display density, so it acts as a width in dp; 120 at density
        // 2 gives 240 px. Null sets the width to MATCH_PARENT.
        @JvmStatic
        fun setWidthFraction(view: View, fraction: Float?) {
            if (fraction != null) {
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = DateConverter.roundToInt(DateConverter.density(view) * fraction)
                view.layoutParams = layoutParams
                return
            }
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParams
        }

        // Sets the highlight colour, then on API 29 and later tints the three selection handles
        // with MULTIPLY. A null colour fails at color!!, and that failure, like any other here, is
        // swallowed, so nothing changes.
        @JvmStatic
        fun tintTextSelection(editText: EditText, color: Int?) {
            try {
                editText.highlightColor = color!!
                if (Build.VERSION.SDK_INT >= 29) {
                    val filter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    editText.textSelectHandle?.colorFilter = filter
                    editText.textSelectHandleLeft?.colorFilter = filter
                    editText.textSelectHandleRight?.colorFilter = filter
                }
            } catch (_: Throwable) {
            }
        }

        // Tints the magnifier icon first and then the close button; both lookups are cast to
        // ImageView. A null colour, or a missing or non-ImageView icon, throws inside the try and
        // is swallowed; a failure on the first icon also skips the second.
        @JvmStatic
        fun tintSearchIcons(searchView: SearchView, color: Int?) {
            try {
                val searchIcon = searchView.findViewById<View>(R.id.search_mag_icon)
                val mode = PorterDuff.Mode.MULTIPLY
                (searchIcon as ImageView).setColorFilter(PorterDuffColorFilter(color!!, mode))
                val closeIcon = searchView.findViewById<View>(R.id.search_close_btn)
                (closeIcon as ImageView).setColorFilter(PorterDuffColorFilter(color, mode))
            } catch (_: Throwable) {
            }
        }

        // Works like the background step of applyAppBarState, but scales the image to a fixed 56
        // dp height. A null config leaves the bar untouched, and when no bitmap results the old
        // background stays.
        @JvmStatic
        fun applyAppBarBackground(toolbar: AppBarLayout, config: WizardNavBarConfig?) {
            if (config != null) {
                val style = config.style
                val backgroundImage = style.backgroundImage()
                if (backgroundImage != null) {
                    val x = DateConverter.roundToInt(DateConverter.density(toolbar) * 56)
                    val bitmap = backgroundImage.drawable(toolbar.context)?.let { U2.u_2.S(it, 0, 0, 7) }
                    if (bitmap != null) {
                        val scaled = Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.width.toDouble() / bitmap.height * x).toInt(),
                            x,
                            true,
                        )
                        toolbar.background = BitmapDrawable(toolbar.resources, scaled)
                    }
                } else {
                    toolbar.setBackgroundColor(style.backgroundColor())
                }
            }
        }

        // Sets matchConstraintMinWidth to 0 when matched and to -2 otherwise. The view's params
        // must be ConstraintLayout params, or the cast throws.
        @JvmStatic
        fun setMatchConstraintWidth(view: View, isMatched: Boolean) {
            val layout = view.layoutParams as ConstraintLayout.LayoutParams
            layout.matchConstraintMinWidth = if (isMatched) 0 else -2
            view.layoutParams = layout
        }

        // Button whose elevation follows interaction state. By default it is enabled, its
        // elevation comes from fixed values (2, 8, 0 and 4 dp, the last for both hovered and
        // focused), its shape from the theme, and it has no border.
        @JvmStatic
        @Composable
        fun MaterialButton(
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean = true,
            elevation: ButtonElevation? = ButtonDefaults.elevation(2.dp, 8.dp, 0.dp, 4.dp, 4.dp),
            shape: Shape = MaterialTheme.shapes.small,
            border: BorderStroke? = null,
            colors: ButtonColors,
            contentPadding: PaddingValues,
            content: @Composable RowScope.() -> Unit,
        ) {
            // Forwards to Material's Button with null in the interaction-source position; every
            // other argument is passed through unchanged.
            Button(onClick, modifier, enabled, null, elevation, shape, border, colors, contentPadding, content)
        }

        // Returns a new array of exactly targetLength. A longer target is padded with 0f and a
        // shorter one truncates the source. Example: [1, 2, 3] to length 5 gives [1, 2, 3, 0, 0],
        // and to length 2 gives [1, 2]. A negative length throws IllegalArgumentException.
        @JvmStatic
        fun copyFloatArrayOfLength(source: FloatArray, targetLength: Int): FloatArray {
            if (targetLength < 0) {
                throw IllegalArgumentException()
            }
            val length = source.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copyLength = minOf(targetLength, length)
            val result = FloatArray(targetLength)
            System.arraycopy(source, 0, result, 0, copyLength)
            return result
        }

        // Spacer has no content size of its own, so the modifier must give the box a size or there
        // is nothing to draw on. onDraw runs behind that empty area.
        @JvmStatic
        @Composable
        fun ComposeDrawBox(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            Spacer(modifier.drawBehind(onDraw))
        }

        // Builds a settings page from a config map. The page title is the translated "title"
        // value, with SETTINGS_TITLE used when it is absent. Each entry of "sections" is kept only
        // when its "condition" evaluates true, and becomes a TableSection holding the modules from
        // buildModuleList plus a translated title and intro; a missing title or intro stays null.
        @JvmStatic
        fun buildSettingsPage(page: Map<*, *>, session: SessionContext): SettingsItemAction {
            val resources = session.localizer()
            val conditions = session.conditions()
            val pageTitle = ConditionKeys.get("title", page, true).read(String::class.java, true) as String?
            val titleText = if (pageTitle != null) resources.translate(pageTitle) else resources.get(StringKey.SETTINGS_TITLE)
            val settingsAction = SettingsItemAction(titleText, page as Map<String, Any?>, session)
            val sections = ConditionKeys.get("sections", page, true).read(List::class.java, true) as List<*>?
            var completeSections: MutableList<TableSection>? = null
            if (sections != null) {
                completeSections = ArrayList()
                for (section in sections) {
                    // Each section must be a map; any other type makes this cast throw
                    // ClassCastException.
                    section as Map<*, *>
                    val tableSection = if (!conditions.evaluate(ConditionKeys.get("condition", section, true))) {
                        null
                    } else {
                        val sectionTitle = ConditionKeys.get("title", section, true).read(String::class.java, true) as String?
                        val displayTitle = if (sectionTitle != null) resources.translate(sectionTitle) else null
                        val sectionIntro = ConditionKeys.get("intro", section, true).read(String::class.java, true) as String?
                        val displayIntro = if (sectionIntro != null) resources.translate(sectionIntro) else null
                        val modules = buildModuleList(
                            ConditionKeys.get("modules", section, true),
                            settingsAction,
                            conditions,
                        )
                        TableSection(modules, displayTitle, displayIntro, null, settingsAction, 104)
                    }
                    if (tableSection != null) {
                        completeSections.add(tableSection)
                    }
                }
                // A profile with ("tester", "groups") gets an extra section at the end holding a
                // single Debug item. When "sections" is absent, neither the sections nor the debug
                // entry are built, and the live data is not written.
                val profile = session.profile()
                if (profile != null && profile.has("tester", "groups")) {
                    completeSections = completeSections.toMutableList()
                    val debugType = BasicTableType.DEBUG
                    val debugIcon = FileTypeMapper.mapCategory(debugType).toImageResource()
                    val debugItems = listOf(DebugClickableItem(debugType, "Debug", null, debugIcon, settingsAction, null))
                    completeSections.add(TableSection(debugItems, null, null, null, settingsAction, 110))
                }
            }
            if (completeSections != null) {
                app.util.FlowUtils.setValue(settingsAction.sectionsLiveData, completeSections) // the table's sections live data (getSections is its read-only view)
            }
            return settingsAction
        }

        /*
         * The app's Material theme around composed content under the names its Java callers use
         * (ParticipantsListContent: AppTheme(theme, ..); ArticlesListLambda: VoteNetworkUpdaters(topBarPage, ..),
         * both with the dark flag left at its default): ThemedTextStyles below.
         */
        @JvmStatic
        @Composable
        fun AppTheme(style: Style, darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
            ThemedTextStyles(style, darkTheme, content)

        @JvmStatic
        @Composable
        fun VoteNetworkUpdaters(style: Style, darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
            ThemedTextStyles(style, darkTheme, content)

        // Wraps content in a MaterialTheme built from the app Style. Colours come from the theme,
        // alternative, background, text-background, text and error colours, and the Typography
        // uses fonts read from five Style font keys. The dark flag only changes how the Colors
        // object is put together.
        @JvmStatic
        @Composable
        fun ThemedTextStyles(style: Style, darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
            val isDark = darkTheme
                val colors: Colors
                // The dark path calls the Colors constructor in the order primary, primaryVariant,
                // secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary,
                // onBackground, onSurface, onError, isLight. The alternative colour fills both
                // secondary slots, the variant is the fixed constant, onBackground is the text
                // colour at half alpha, onError is black and isLight is false.
                if (isDark) {
                    val themeColor = Color(style.color(ThemeColorKey.THEME_COLOR))
                    val alternativeColor = Color(style.color(ThemeColorKey.ALTERNATIVE_THEME_COLOR))
                    val textBackground = Color(style.color(ThemeColorKey.TEXT_BACKGROUND_COLOR))
                    val textColor = Color(style.color(ThemeColorKey.TEXT_COLOR))
                    val dimmedText = Color(style.color(ThemeColorKey.TEXT_COLOR)).copy(alpha = 0.5f)
                    val background = Color(style.color(ThemeColorKey.BACKGROUND_COLOR))
                    val onColor = Color.White
                    val errorColor = Color(style.color(ThemeColorKey.ERROR_COLOR))
                    val variantColor = Color(4281794739L)
                    val onError = Color.Black
                    colors = Colors(
                        themeColor,
                        variantColor,
                        alternativeColor,
                        alternativeColor,
                        background,
                        textBackground,
                        errorColor,
                        onColor,
                        onColor,
                        dimmedText,
                        textColor,
                        onError,
                        false,
                    )
                } else {
                    val themeColor = Color(style.color(ThemeColorKey.THEME_COLOR))
                    val alternativeColor = Color(style.color(ThemeColorKey.ALTERNATIVE_THEME_COLOR))
                    val background = Color(style.color(ThemeColorKey.BACKGROUND_COLOR))
                    val textBackground = Color(style.color(ThemeColorKey.TEXT_BACKGROUND_COLOR))
                    val dimmedText = Color(style.color(ThemeColorKey.TEXT_COLOR)).copy(alpha = 0.5f)
                    val textColor = Color(style.color(ThemeColorKey.TEXT_COLOR))
                    val onColor = Color.White
                    // The light path lets lightColors keep its own defaults for the two variants
                    // and for onError; the other slots get the same values as on the dark path.
                    colors = lightColors(
                        primary = themeColor,
                        secondary = alternativeColor,
                        background = background,
                        surface = textBackground,
                        error = Color(style.color(ThemeColorKey.ERROR_COLOR)),
                        onPrimary = onColor,
                        onSecondary = onColor,
                        onBackground = dimmedText,
                        onSurface = textColor,
                    )
                }
                val titleFont = Q6.a_2.c(style.font(ThemeColorKey.TITLE_FONT).first as Typeface)
                val subtitleFont = Q6.a_2.c(style.font(ThemeColorKey.SUBTITLE_FONT).first as Typeface)
                val bodyFont = Q6.a_2.c(style.font(ThemeColorKey.BODY_FONT).first as Typeface)
                val metaFont = Q6.a_2.c(style.font(ThemeColorKey.META_FONT).first as Typeface)
                val dateFont = Q6.a_2.c(style.font(ThemeColorKey.DATE_FONT).first as Typeface)
                // The title font serves h1 to h6 and button, the subtitle font both subtitles, the
                // body font body1 and body2, the meta font caption and the date font overline.
                // Sizes run from 96 sp for h1 down to 10 sp for overline.
                val lightWeight = FontWeight.Light
                val h1 = ComposeTextStyle(fontSize = 96.sp, fontWeight = lightWeight, fontFamily = titleFont)
                val h2 = ComposeTextStyle(fontSize = 60.sp, fontWeight = lightWeight, fontFamily = titleFont)
                val normalWeight = FontWeight.Normal
                val h3 = ComposeTextStyle(fontSize = 48.sp, fontWeight = normalWeight, fontFamily = titleFont)
                val h4 = ComposeTextStyle(fontSize = 34.sp, fontWeight = normalWeight, fontFamily = titleFont)
                val h5 = ComposeTextStyle(fontSize = 24.sp, fontWeight = normalWeight, fontFamily = titleFont)
                val mediumWeight = FontWeight.Medium
                val h6 = ComposeTextStyle(fontSize = 20.sp, fontWeight = mediumWeight, fontFamily = titleFont)
                val subtitle1 = ComposeTextStyle(fontSize = 16.sp, fontWeight = normalWeight, fontFamily = subtitleFont)
                val subtitle2 = ComposeTextStyle(fontSize = 12.sp, fontWeight = mediumWeight, fontFamily = subtitleFont)
                val body1 = ComposeTextStyle(fontSize = 16.sp, fontWeight = normalWeight, fontFamily = bodyFont)
                val body2 = ComposeTextStyle(fontSize = 14.sp, fontWeight = normalWeight, fontFamily = bodyFont)
                val button = ComposeTextStyle(fontSize = 14.sp, fontWeight = mediumWeight, fontFamily = titleFont)
                val caption = ComposeTextStyle(fontSize = 12.sp, fontWeight = normalWeight, fontFamily = metaFont)
                val overline = ComposeTextStyle(fontSize = 10.sp, fontWeight = normalWeight, fontFamily = dateFont)
                MaterialTheme(
                    colors,
                    Typography(h1 = h1, h2 = h2, h3 = h3, h4 = h4, h5 = h5, h6 = h6, subtitle1 = subtitle1, subtitle2 = subtitle2, body1 = body1, body2 = body2, button = button, caption = caption, overline = overline),
                    content = content,
                )
        }

        // Returns a Handler whose messages are asynchronous where possible. API 28 and later use
        // Handler.createAsync. Older levels reach the three-argument constructor taking a Looper,
        // a Callback and a Boolean through reflection, with async set to true.
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If that constructor cannot be found, reached or instantiated, a plain Handler on
                // the same looper is returned instead.
                return Handler(looper)
            } catch (e: InstantiationException) {
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped: RuntimeException and
                // Error causes are rethrown as they are, and any other cause is wrapped in a
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        // Returns a copy two slots longer, with first and second at index and index + 1 and the
        // later elements shifted right. Example: [a, b, c] with index 1 gives [a, first, second,
        // b, c]. index must lie in 0..size, or copyInto throws.
        @JvmStatic
        fun insertPairAt(index: Int, first: Any?, second: Any?, source: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(source.size + 2)
            source.copyInto(result, endIndex = index)
            source.copyInto(result, index + 2, index, source.size)
            result[index] = first
            result[index + 1] = second
            return result
        }

        // A zero size returns null without moving the position. Otherwise the Bundle is read and
        // the position is set to start plus size, so the next field starts at the declared end no
        // matter how much readBundle consumed.
        @JvmStatic
        fun readBundle(parcel: Parcel, header: Int): Bundle? {
            val size = readFieldSize(parcel, header)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            parcel.setDataPosition(start + size)
            return bundle
        }

        // Returns a copy two slots shorter without the elements at index and index + 1; [a, x, y,
        // b] at index 1 gives [a, b]. The array needs at least index + 2 elements.
        @JvmStatic
        fun removePairAt(index: Int, source: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(source.size - 2)
            source.copyInto(result, endIndex = index)
            source.copyInto(result, index, index + 2, source.size)
            return result
        }

        /** Splits SVG path data into nodes of a command letter and its numeric arguments. */
        @JvmStatic
        fun parsePathNodes(path: String): Array<PathParser.PathDataNode> {
            val nodes = ArrayList<PathParser.PathDataNode>()
            // The first char is taken as a command without being checked. The inner loop moves end
            // to the next ASCII letter other than e or E, since those mark exponents inside
            // numbers, and each span from start to end is one command. Example: "M10,20L30,40z"
            // gives "M10,20" and "L30,40" here, and "z" through the tail check after the loop.
            var start = 0
            var end = 1
            while (end < path.length) {
                while (end < path.length) {
                    val c = path[end]
                    // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies between 'A' and 'Z'
                    // inclusive; the second product does the same for lower case.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                val segment = path.substring(start, end).trim()
                if (segment.isNotEmpty()) {
                    // Arguments of any command other than a close are parsed here. A space or a
                    // comma ends a number. A minus that is neither at the number's start nor after
                    // an exponent letter, or a second dot, also ends it but begins the next one.
                    // Example: "L-1.5.5-2e-3" yields -1.5, 0.5 and -0.002.
                    val values: FloatArray = if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            var startPosition = 1
                            while (startPosition < length) {
                                var prevExponent = false
                                var seenDot = false
                                var foundSeparator = false
                                var endsWithNegOrDot = false
                                var position = startPosition
                                while (position < segment.length) {
                                    val ch = segment[position]
                                    if (ch != ' ') {
                                        if (ch != 'E' && ch != 'e') {
                                            when (ch) {
                                                ',' -> {
                                                    prevExponent = false
                                                    foundSeparator = true
                                                }
                                                '-' -> {
                                                    if (position != startPosition && !prevExponent) {
                                                        prevExponent = false
                                                        foundSeparator = true
                                                        endsWithNegOrDot = true
                                                    } else {
                                                        prevExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    if (!seenDot) {
                                                        prevExponent = false
                                                        seenDot = true
                                                    } else {
                                                        prevExponent = false
                                                        foundSeparator = true
                                                        endsWithNegOrDot = true
                                                    }
                                                }
                                                else -> prevExponent = false
                                            }
                                        } else {
                                            prevExponent = true
                                        }
                                    } else {
                                        prevExponent = false
                                        foundSeparator = true
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    position++
                                }
                                if (startPosition < position) {
                                    results[count] = segment.substring(startPosition, position).toFloat()
                                    count++
                                }
                                // After a minus or a second dot the scan restarts on that char, so
                                // it becomes part of the next number; after a space or a comma the
                                // separator itself is skipped.
                                startPosition = if (endsWithNegOrDot) position else position + 1
                            }
                            // results is sized to the segment length, which bounds the count, and
                            // is trimmed to the numbers actually found.
                            copyFloatArrayOfLength(results, count)
                        } catch (e: NumberFormatException) {
                            // A malformed number throws a RuntimeException that quotes the
                            // segment, so bad input returns no nodes at all.
                            throw RuntimeException("error in parsing \"$segment\"", e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    // Each node added is the first node PathParser builds from the segment text.
                    nodes.add(PathParser.createNodesFromPathData(segment)[0])
                }
                start = end
                end++
            }
            // After the loop a trailing one-char command, such as a final "z", is still pending
            // and is added here. An empty path returns an empty array, and a path of one char is
            // added whole.
            if (end - start == 1 && start < path.length) {
                nodes.add(PathParser.createNodesFromPathData(path.substring(start))[0])
            }
            return nodes.toTypedArray()
        }

        // Returns a copy one slot shorter without the element at index; [a, b, c] at index 1 gives
        // [a, c].
        @JvmStatic
        fun removeAt(index: Int, source: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(source.size - 1)
            source.copyInto(result, endIndex = index)
            source.copyInto(result, index, index + 1, source.size)
            return result
        }

        // Reads through the given creator. A zero size yields null with the position unchanged;
        // otherwise the position ends at start plus size.
        @JvmStatic
        fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val size = readFieldSize(parcel, header)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel) as Parcelable
            parcel.setDataPosition(start + size)
            return parcelable
        }

        // A transform's result must be a CharSequence or null, or the cast throws. Without a
        // transform, a CharSequence or null is appended directly (Appendable writes "null" for
        // null), a Char as a single char, and anything else through toString.
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> Any?)?) {
            if (transform != null) {
                appendable.append(transform(element) as CharSequence?)
                return
            }
            if (element == null || element is CharSequence) {
                appendable.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                appendable.append(element)
                return
            }
            appendable.append(element.toString())
        }

        // A zero size means a null string and no read. Otherwise the string is read and the
        // position is moved to the field's end.
        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? {
            val size = readFieldSize(parcel, header)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val value = parcel.readString()
            parcel.setDataPosition(start + size)
            return value
        }

        // Font, size and colour are applied together, and a null style leaves all three unchanged.
        // The toolbar and search helpers in this class route their title and query styling through
        // here.
        @JvmStatic
        fun applyTextStyle(textView: TextView, style: TextStyle?) {
            if (style != null) {
                textView.typeface = style.font
                textView.textSize = style.size
                textView.setTextColor(style.color)
            }
        }

        // Follows the same pattern: a null array for size 0, otherwise createTypedArray through
        // the creator and a move to start plus size.
        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readFieldSize(parcel, header)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val values = parcel.createTypedArray(creator)
            parcel.setDataPosition(start + size)
            return values
        }

        // An empty list only hides the container, so old rows stay attached but unseen. A
        // non-empty list shows the container and rebuilds every row: each field inflates its own
        // layoutResId and gets binding variables 1 (the field) and 6 (the style), and the bindings
        // run at once.
        @JvmStatic
        fun bindMetaFields(container: LinearLayout, metaFields: List<MetaField>, style: BylineStyle) {
            if (metaFields.isNotEmpty()) {
                container.visibility = View.VISIBLE
                container.removeAllViews()
                val inflater = LayoutInflater.from(container.context)
                for (field in metaFields) {
                    val binding: ViewDataBinding = S1.g_2.b(inflater, field.layoutResId, container, true) as MetaFieldBinding
                    binding.setVariable(1, field)
                    binding.setVariable(6, style)
                    binding.executePendingBindings()
                }
                return
            }
            container.visibility = View.GONE
        }

        // Delegates to PathParser.deepCopyNodes, so changing the returned nodes leaves the input
        // nodes as they were.
        @JvmStatic
        fun deepCopyNodes(nodes: Array<PathParser.PathDataNode>): Array<PathParser.PathDataNode> {
            return PathParser.deepCopyNodes(nodes)
        }

        // A null resource leaves the background as it is; the drawable is looked up through
        // Q5.b_2.F.
        @JvmStatic
        fun setBackgroundDrawable(view: View, drawableRes: Int?) {
            if (drawableRes != null) {
                try {
                    view.background = Q5.b_2.F(view.context, drawableRes)
                } catch (_: Exception) {
                    // invalid drawable resource id — leave background unchanged
                }
            }
        }

        // Joins entries as key=value with & between them, in the map's iteration order, each side
        // passed through ContentNotificationTypeConverter.urlEncode. Keys and values must be
        // Strings; a null or any other type makes the cast throw. An empty map gives an empty
        // string.
        @JvmStatic
        fun encodeQuery(params: Map<*, *>): String {
            val builder = StringBuilder()
            for (entry in params.entries) {
                if (builder.length > 0) {
                    builder.append("&")
                }
                builder.append(ContentNotificationTypeConverter.urlEncode(entry.key as String))
                builder.append("=")
                builder.append(ContentNotificationTypeConverter.urlEncode(entry.value as String))
            }
            return builder.toString()
        }

        // systemIcon takes priority over customIcon. With neither, or when no drawable results,
        // the view keeps its image. The drawable is passed to U2.u_2.S with a 24 dp square size,
        // 72 px at density 3, optionally tinted, and marked auto-mirrored so it flips in
        // right-to-left layouts.
        @JvmStatic
        fun setIconImage(view: ImageView, systemIcon: IconType?, customIcon: LocalImageResource?, tintColor: Int?) {
            val drawable = when {
                systemIcon != null -> systemIcon.drawable(view.context)
                customIcon != null -> customIcon.loadDrawable(view.context)
                else -> null
            }
            if (drawable != null) {
                val size = DateConverter.roundToInt(DateConverter.density(view) * 24)
                val bitmap = U2.u_2.S(drawable, size, size, 4)
                val bitmapDrawable = BitmapDrawable(view.resources, bitmap)
                if (tintColor != null) {
                    bitmapDrawable.setTint(tintColor)
                }
                bitmapDrawable.isAutoMirrored = true
                view.setImageDrawable(bitmapDrawable)
            }
        }

        // Queues one PlatformDownloadFileWorker run that waits for a connected network. Its input
        // data holds the source URI, the file name ("temp" when null) and the proxy flag. Failures
        // retry with exponential backoff starting at 30 seconds. On API 31 and later the request
        // is expedited, and runs as normal work once the expedited quota is used up.
        @JvmStatic
        fun enqueueDownload(sourceUrl: Uri, fileName: String?, context: Context, useProxy: Boolean) {
            val requiredUris = LinkedHashSet<Any>()
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val pairs = arrayOf(
                Pair("SOURCE_URI", sourceUrl.toString()),
                Pair("DESTINATION_FILENAME", fileName ?: "temp"),
                Pair<String, Any>("USE_PROXY", useProxy),
            )
            val dataBuilder = Data.Builder()
            for (pair in pairs) {
                dataBuilder.put(pair.first, pair.second)
            }
            val inputData = dataBuilder.build()
            val requestBuilder = OneTimeWorkRequest.Builder(PlatformDownloadFileWorker::class.java)
            requestBuilder.setInputData(inputData)
            requestBuilder.setConstraints(constraints)
            requestBuilder.addTag("WORK_DOWNLOADS")
            requestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
            if (Build.VERSION.SDK_INT >= 31) {
                requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            val request = requestBuilder.build()
            // With a file name the work is unique per source URL under KEEP, so a second request
            // for a URL that is still queued or running is dropped. Without a file name, every
            // call queues new work.
            if (fileName != null) {
                WorkManager.getInstance(context).enqueueUniqueWork(sourceUrl.toString(), ExistingWorkPolicy.KEEP, request)
                return
            }
            WorkManager.getInstance(context).enqueue(request)
        }

        // A gradient needs both of its colours. Otherwise the base colour, if any, becomes a plain
        // background, and a null base leaves the background unchanged. Direction "right" runs left
        // to right, "left" right to left, "up" bottom to top, and anything else, null included,
        // top to bottom.
        @JvmStatic
        fun setGradientBackground(view: View, baseColor: Int?, gradientStartColor: Int?, gradientEndColor: Int?, gradientDirection: String?) {
            if (gradientStartColor == null || gradientEndColor == null) {
                if (baseColor != null) {
                    view.setBackgroundColor(baseColor)
                }
                return
            }
            val direction = when (gradientDirection) {
                "right" -> GradientDrawable.Orientation.LEFT_RIGHT
                "left" -> GradientDrawable.Orientation.RIGHT_LEFT
                "up" -> GradientDrawable.Orientation.BOTTOM_TOP
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            val drawable = GradientDrawable(
                direction,
                intArrayOf(gradientStartColor, gradientEndColor),
            )
            drawable.cornerRadius = 0f
            view.background = drawable
        }

        // The read position must sit exactly on the given end offset, such as the one
        // readObjectHeader returns; stopping short of it or going past it throws ParseException.
        @JvmStatic
        fun validateObjectEnd(parcel: Parcel, end: Int) {
            if (parcel.dataPosition() != end) {
                throw SafeParcelReader.ParseException("Overread allowed size end=$end", parcel)
            }
        }

        // The dp radius goes through DateConverter.dpToPx and is set as the card's radius in
        // pixels.
        @JvmStatic
        fun setCardCornerRadiusDp(card: CardView, cornerRadiusDp: Int) {
            card.radius = DateConverter.dpToPx(card, cornerRadiusDp).toFloat()
        }

        // Builds the vector once and returns the cached instance afterwards. On a 24 by 24
        // viewport the path traces a left-pointing arrow: a shaft from x 20 to 7.83 between y 11
        // and 13, and a head whose two diagonals meet at (4, 12). autoMirror makes it point right
        // in right-to-left layouts.
        @JvmStatic
        fun getArrowBackIcon(): ImageVector {
            val cached = loadingIndicatorIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("AutoMirrored.Filled.ArrowBack", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = true)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(20.0f, 11.0f)
            path.horizontalLineTo(7.83f)
            path.lineToRelative(5.59f, -5.59f)
            path.lineTo(12.0f, 4.0f)
            path.lineToRelative(-8.0f, 8.0f)
            path.lineToRelative(8.0f, 8.0f)
            path.lineToRelative(1.41f, -1.41f)
            path.lineTo(7.83f, 13.0f)
            path.horizontalLineTo(20.0f)
            path.verticalLineToRelative(-2.0f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            val icon = builder.build()
            loadingIndicatorIcon = icon
            return icon
        }

        // The refresh spinner shows this single colour instead of cycling through several.
        @JvmStatic
        fun setRefreshColor(swipe: SwipeRefreshLayout, color: Int) {
            swipe.setColorSchemeColors(color)
        }

        // Returns the 5 bits starting at shift, a value from 0 to 31. Example: 0xE0 with shift 5
        // gives 7.
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        // In a FrameLayout the corner's own gravity places the view. In a ConstraintLayout the
        // ordinal selects the corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, each
        // with 16 dp margins on its two edges and biases of 0 or 1. Biases only move a view that
        // is constrained on both sides. Any other parent throws UnsupportedOperationException
        // naming its class.
        @JvmStatic
        fun setCornerPosition(view: View, corner: CellStyle) {
            val parent = view.parent
            if (parent is FrameLayout) {
                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = corner.gravity
                view.layoutParams = layoutParams
                return
            }
            if (parent !is ConstraintLayout) {
                throw UnsupportedOperationException(
                    "Parent type '" + view.parent.javaClass.simpleName + "' does not support corners",
                )
            }
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            when (corner.ordinal) {
                0 -> {
                    layoutParams.leftMargin = DateConverter.dpToPx(view, 16)
                    layoutParams.topMargin = DateConverter.dpToPx(view, 16)
                    layoutParams.verticalBias = 0f
                    layoutParams.horizontalBias = 0f
                }
                1 -> {
                    layoutParams.topMargin = DateConverter.dpToPx(view, 16)
                    layoutParams.rightMargin = DateConverter.dpToPx(view, 16)
                    layoutParams.verticalBias = 0f
                    layoutParams.horizontalBias = 1f
                }
                2 -> {
                    layoutParams.bottomMargin = DateConverter.dpToPx(view, 16)
                    layoutParams.leftMargin = DateConverter.dpToPx(view, 16)
                    layoutParams.verticalBias = 1f
                    layoutParams.horizontalBias = 0f
                }
                3 -> {
                    layoutParams.bottomMargin = DateConverter.dpToPx(view, 16)
                    layoutParams.rightMargin = DateConverter.dpToPx(view, 16)
                    layoutParams.verticalBias = 1f
                    layoutParams.horizontalBias = 1f
                }
                else -> throw NoWhenBranchMatchedException()
            }
            view.layoutParams = layoutParams
        }

        // A signed comparison: true for 0 to 127 and for -64 to -1, false for -128 to -65.
        @JvmStatic
        fun isUtf8LeadByte(leadByte: Byte): Boolean {
            return leadByte > -65
        }

        // Writes dimensionRatio as "1:ratio", so width to height is 1 to ratio; 1.5 gives "1:1.5",
        // a view one and a half times as tall as it is wide. require throws
        // IllegalArgumentException unless the parent is a ConstraintLayout.
        @JvmStatic
        fun setAspectRatio(view: View, ratio: Float) {
            val dimensionRatio = "1:$ratio"
            require(view.parent is ConstraintLayout)
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = dimensionRatio
            view.layoutParams = layoutParams
        }

        // A non-empty "title" in the module map wins and is translated. Otherwise the
        // BasicTableType ordinal picks a localized default. Ordinals without a case return null,
        // which makes buildModuleList skip the module, and reordering that enum changes these
        // picks.
        @JvmStatic
        fun resolveModuleTitle(moduleType: BasicTableType, module: Map<*, *>, context: ModuleContext): String? {
            val compactTitle = StringUtils.nullIfEmpty(
                ConditionKeys.get("title", module, true).read(String::class.java, true) as String?,
            )
            if (compactTitle != null) {
                return context.localizer().translate(compactTitle)
            }
            return when (moduleType.ordinal) {
                3 -> context.localizer().get(StringKey.BOOKMARKS_TITLE)
                4 -> context.localizer().get(StringKey.OBVAVEX_TITLE)
                7 -> context.localizer().get(StringKey.ACCOUNT)
                11 -> context.localizer().get(StringKey.NOTIFICATION_CENTER_TITLE)
                12 -> context.localizer().get(StringKey.APP_LANGUAGE_TITLE)
                14 -> context.localizer().get(StringKey.SEARCH)
                18 -> context.localizer().get(StringKey.SETTINGS_APP_PREFERENCES)
                19 -> context.localizer().get(StringKey.SETTINGS_PROFILE_CARD)
                20 -> context.localizer().get(StringKey.NEWSLETTER_SUBSCRIPTION_TITLE)
                else -> null
            }
        }

        // Replaces any touch listener on the view with one that passes events to a
        // GestureDetectorCompat built around the listener.
        @JvmStatic
        fun setSwipeListener(view: View, listener: MediaGestureListener) {
            val detector = GestureDetectorCompat(view.context, listener)
            view.setOnTouchListener(GestureTouchListener(detector, 0))
        }

        @JvmStatic
        fun setGradientDirection(view: View, startColor: Int, endColor: Int, direction: GradientStyle) {
            // Maps by GradientStyle ordinal, so reordering that enum changes the orientation.
            val orientation = when (direction.ordinal) {
                0 -> GradientDrawable.Orientation.TOP_BOTTOM
                1 -> GradientDrawable.Orientation.RIGHT_LEFT
                2 -> GradientDrawable.Orientation.LEFT_RIGHT
                3 -> GradientDrawable.Orientation.BOTTOM_TOP
                else -> throw NoWhenBranchMatchedException()
            }
            view.background = GradientDrawable(orientation, intArrayOf(startColor, endColor))
        }

        // Turns "modules" config into table items. The value may be a list of maps or a single
        // map, which is wrapped in a one-element list; anything else fails the non-null cast. A
        // module is skipped when its "condition" is false or its "type" is missing or unknown to
        // ModuleTypes.fromKey, and the result keeps the order of the modules that remain.
        @JvmStatic
        fun buildModuleList(
            modulesRaw: ConfigValue,
            parent: SettingsItemAction,
            conditions: RemoteConditionEvaluator,
        ): ArrayList<Any> {
            val store = parent.context
            val platform = store.platform()
            val resources = store.localizer()
            var moduleDefinitions = modulesRaw.read(List::class.java, true) as List<*>?
            if (moduleDefinitions == null) {
                val single = modulesRaw.read(Map::class.java, true) as Map<*, *>
                moduleDefinitions = listOf(single)
            }
            val result = ArrayList<Any>()
            for (definition in moduleDefinitions) {
                val module = definition as Map<*, *>
                val item: Any? = run {
                    if (!conditions.evaluate(ConditionKeys.get("condition", module, true))) {
                        return@run null
                    }
                    val typeId = ConditionKeys.get("type", module, true).read(String::class.java, true) as String?
                        ?: return@run null
                    val moduleType = ModuleTypes.fromKey(typeId) ?: return@run null
                    val parameters = ConditionKeys.get("params", module, true).read(Map::class.java, true) as Map<*, *>?
                    val emptyContext = EmptyCoroutineContext
                    // Ordinal 2 builds an article entry, 5 a SettingsLinkItem, 13 a channel entry,
                    // and every other type a generic entry. Like resolveModuleTitle, this depends
                    // on the order of BasicTableType.
                    when (moduleType.ordinal) {
                        2 -> {
                            val innerParams = ConditionKeys.get("params", module, true).read(Map::class.java, true) as Map<*, *>?
                            val articleId = if (innerParams != null) {
                                ConditionKeys.get("article", innerParams, true).read(String::class.java, true) as String?
                            } else {
                                null
                            }
                            // An article entry needs params.article and a non-null Article from
                            // Lc.B_2.D with a LoadArticleTask; if either is missing, the module is
                            // skipped.
                            if (articleId == null) {
                                return@run null
                            }
                            val article = Lc.B_2.D(emptyContext, LoadArticleTask(articleId, parent, null)) as Article?
                                ?: return@run null
                            // Icons are looked up in this order: a platform image named by "icon"
                            // under the app config's imagePath, then IconLookup by the same name,
                            // then the FileTypeMapper category icon for the module type. With no
                            // "icon" key the category icon is used directly.
                            val customIcon = ConditionKeys.get("icon", module, true).read(String::class.java, true) as String?
                            var icon: LocalImageResource?
                            if (customIcon != null) {
                                icon = platform.findImage(customIcon, store.appConfig().imagePath)
                                if (icon == null) {
                                    icon = IconLookup.find(customIcon)?.toImageResource()
                                }
                                if (icon == null) {
                                    icon = FileTypeMapper.mapCategory(moduleType).toImageResource()
                                }
                            } else {
                                icon = FileTypeMapper.mapCategory(moduleType).toImageResource()
                            }
                            // An explicit title is translated; otherwise the article's own title
                            // is used as it is.
                            val explicitTitle = ConditionKeys.get("title", module, true).read(String::class.java, true) as String?
                            val title = if (explicitTitle != null) resources.translate(explicitTitle) else article.title
                            DebugClickableItem(moduleType, title, null, icon, parent, parameters)
                        }
                        5 -> SettingsLinkItem(moduleType, parent, parameters)
                        13 -> {
                            val innerParams = ConditionKeys.get("params", module, true).read(Map::class.java, true) as Map<*, *>?
                            val channelId = if (innerParams != null) {
                                ConditionKeys.get("channel", innerParams, true).read(String::class.java, true) as String?
                            } else {
                                null
                            }
                            // A channel entry needs params.channel and a non-null ChannelResult.
                            // Its fallback icon is the channel content type's icon, or the
                            // category icon when that has none, and its default title comes from
                            // the channel localized with the platform localizer.
                            val channelResult = if (channelId != null) {
                                Lc.B_2.D(emptyContext, LoadChannelTask(channelId, parent, null)) as ChannelResult?
                            } else {
                                null
                            }
                            if (channelResult == null) {
                                return@run null
                            }
                            val channel = channelResult.channel
                            val customIcon = ConditionKeys.get("icon", module, true).read(String::class.java, true) as String?
                            var icon: LocalImageResource? = null
                            if (customIcon != null) {
                                icon = platform.findImage(customIcon, store.appConfig().imagePath)
                                if (icon == null) {
                                    icon = IconLookup.find(customIcon)?.toImageResource()
                                }
                            }
                            if (icon == null) {
                                val iconType = channel.contentType.icon() ?: FileTypeMapper.mapCategory(moduleType)
                                icon = iconType.toImageResource()
                            }
                            val explicitTitle = ConditionKeys.get("title", module, true).read(String::class.java, true) as String?
                            val title = if (explicitTitle != null) {
                                resources.translate(explicitTitle)
                            } else {
                                channel.localizedTitle(platform.localizer())
                            }
                            DebugClickableItem(moduleType, title, null, icon, parent, parameters)
                        }
                        else -> {
                            // A language entry is hidden once a language has been selected. For
                            // the other generic entries, having neither an explicit title nor a
                            // default from resolveModuleTitle skips the module.
                            if (moduleType == BasicTableType.LANGUAGE && platform.languageSettings().selectedLanguage() != null) {
                                return@run null
                            }
                            val explicitTitle = ConditionKeys.get("title", module, true).read(String::class.java, true) as String?
                            val title = if (explicitTitle != null) {
                                resources.translate(explicitTitle)
                            } else {
                                resolveModuleTitle(moduleType, module, store) ?: return@run null
                            }
                            val subtitleKey = StringUtils.nullIfEmpty(
                                ConditionKeys.get("subtitle", module, true).read(String::class.java, true) as String?,
                            )
                            // A non-empty "subtitle" is translated. Without one, only language
                            // entries get a subtitle, the device locale's language name such as
                            // English. Any subtitle then passes through Ic.v_2.N0.
                            val subtitle = if (subtitleKey != null) {
                                store.localizer().translate(subtitleKey)
                            } else {
                                when (moduleType) {
                                    BasicTableType.LANGUAGE -> Locale.getDefault().displayLanguage
                                    else -> null
                                }
                            }
                            val subtitleNormalized = if (subtitle != null) Ic.v_2.N0(subtitle) else null
                            val customIcon = ConditionKeys.get("icon", module, true).read(String::class.java, true) as String?
                            var icon: LocalImageResource?
                            if (customIcon != null) {
                                icon = platform.findImage(customIcon, store.appConfig().imagePath)
                                if (icon == null) {
                                    icon = IconLookup.find(customIcon)?.toImageResource()
                                }
                                if (icon == null) {
                                    icon = FileTypeMapper.mapCategory(moduleType).toImageResource()
                                }
                            } else {
                                icon = FileTypeMapper.mapCategory(moduleType).toImageResource()
                            }
                            DebugClickableItem(moduleType, title, subtitleNormalized, icon, parent, parameters)
                        }
                    }
                }
                if (item != null) {
                    result.add(item)
                }
            }
            return result
        }

        // Puts the system icon at 24 dp on the button's left through
        // setCompoundDrawablesWithIntrinsicBounds, which sets the other three compound drawables
        // to null. A null icon leaves the button unchanged.
        @JvmStatic
        fun setButtonIcon(button: Button, systemIcon: IconType?, tintColor: Int?) {
            val drawable = systemIcon?.drawable(button.context)
            if (drawable != null) {
                val size = DateConverter.roundToInt(DateConverter.density(button) * 24)
                val bitmap = U2.u_2.S(drawable, size, size, 4)
                val bitmapDrawable = BitmapDrawable(button.resources, bitmap)
                if (tintColor != null) {
                    bitmapDrawable.setTint(tintColor)
                }
                bitmapDrawable.isAutoMirrored = true
                button.setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, null, null, null)
            }
        }

        // Builds the path under the application's files dir: the name "settings" becomes
        // filesDir/datastore/settings.preferences_pb. The file itself is not created here.
        @JvmStatic
        fun getDataStoreFile(context: Context, name: String): File {
            val fileName = "$name.preferences_pb"
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        @JvmStatic
        fun bindImageTransition(
            imageView: ImageView,
            imageSpec: SizedMediaItem?,
            cornerRadiusDp: Int?,
            keepAspectRatio: Boolean?,
            useResizer: Boolean,
            fixedHeightRatio: Float?,
        ) {
            // The parent must be a ConstraintLayout; require throws IllegalArgumentException
            // otherwise, even for a null spec. A null spec shows the placeholder through
            // loadImageDefaults with flags 224, whose bits 0x40 and 0x80 turn off both the width
            // limit and the resizer.
            require(imageView.parent is ConstraintLayout)
            if (imageSpec == null) {
                loadImageDefaults(imageView, null, cornerRadiusDp, false, 224)
                return
            }
            // The URL is stored as the transitionName and also serves as a guard: binding the same
            // URL again changes nothing, so a reused view does not reload the same image.
            if (imageView.transitionName != imageSpec.url()) {
                imageView.transitionName = imageSpec.url()
                val altText = (imageSpec as? ImageMediaItem)?.altText
                if (altText != null) {
                    imageView.contentDescription = altText
                }
                // Unless keepAspectRatio is false, the ratio comes from the item's width and
                // height, for example "1600:900". Otherwise a fixed ratio sets the height to ratio
                // times the current width param, so 0.5 with a width of 300 gives 150.
                if (keepAspectRatio != false) {
                    val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = "${imageSpec.width}:${imageSpec.height}"
                    imageView.layoutParams = layoutParams
                } else if (fixedHeightRatio != null) {
                    val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = (fixedHeightRatio * layoutParams.width.toFloat()).toInt()
                    imageView.layoutParams = layoutParams
                }
                if (imageSpec.isUri()) {
                    val imageUri = Uri.parse(imageSpec.url())
                    if (imageUri != null) {
                        loadUriImage(imageView, imageUri, cornerRadiusDp)
                    }
                } else {
                    // Remote URLs go through loadImageDefaults with flags 32, which has neither
                    // bit 0x40 nor bit 0x80, so the width limit applies and useResizer passes
                    // through unchanged.
                    loadImageDefaults(imageView, imageSpec.url(), cornerRadiusDp, useResizer, 32)
                }
            }
        }

        // The field must be exactly 4 bytes, and any non-zero int reads as true.
        @JvmStatic
        fun readBooleanField(parcel: Parcel, header: Int): Boolean {
            enforceFieldSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun loadImageUrl(
            imageView: ImageView,
            imageUrl: String?,
            fallbackImage: LocalImageResource?,
            cornerRadiusDp: Int?,
            centerCrop: Boolean?,
            iconTint: Int?,
            limitToScreenWidth: Boolean,
            isServerResizeEligible: Boolean,
        ) {
            // Without a URL, the fallback image is loaded as a local image, or the placeholder is
            // shown when there is no fallback. With a URL, any earlier Glide request on the view
            // is cleared first, so an older load cannot land on top of this one.
            if (imageUrl == null) {
                if (fallbackImage == null) {
                    imageView.setImageResource(R.drawable.image_placeholder)
                    return
                }
                loadLocalImage(imageView, fallbackImage, iconTint)
                return
            }
            // On the path without a fallback, the width limit is the app's imageWidthState value,
            // with upscaling turned off; when that value is null no limit is set.
            if (fallbackImage == null) {
                val manager = com.bumptech.glide.Glide.with(imageView.context)
                manager.clear(imageView)
                val glideRequest = com.bumptech.glide.Glide.with(imageView.context).`as`(Drawable::class.java).load(imageUrl)
                if (isServerResizeEligible) {
                    glideRequest.set(ImageOptions.USE_RESIZER, true)
                }
                if (limitToScreenWidth) {
                    val maxWidth = AppServices.from(imageView.context).imageWidthState.value as Int?
                    if (maxWidth != null) {
                        glideRequest.set(ImageOptions.WIDTH, maxWidth)
                        glideRequest.set(ImageOptions.ALLOW_UPSCALE, false)
                    }
                }
                // A CircularImageView is left untransformed. For other views CenterCrop runs
                // before RoundedCorners, so the corners are cut on the cropped image; a radius of
                // 0 or less adds no rounding.
                if (imageView is CircularImageView) {
                    glideRequest.dontTransform()
                } else if ((cornerRadiusDp != null && cornerRadiusDp > 0) || centerCrop == true) {
                    val transformations = arrayOf<BitmapTransformation?>(
                        if (centerCrop == true) CenterCrop() else null,
                        if (cornerRadiusDp != null && cornerRadiusDp > 0) RoundedCorners(DateConverter.dpToPx(imageView, cornerRadiusDp)) else null,
                    ).filterNotNull()
                    glideRequest.transform(MultiTransformation(transformations))
                }
                val transition = DrawableTransitionOptions()
                transition.transition(ClickHandler(15, false))
                glideRequest.transition(transition)
                // Only this path attaches an ImageRequestListener, which gets the view and the
                // centerCrop flag.
                glideRequest.listener(ImageRequestListener(imageView, centerCrop)).into(imageView)
                return
            }
            // On the fallback path the width limit is the screen width in pixels, and a given
            // iconTint first clears the view's colour filter.
            val manager = com.bumptech.glide.Glide.with(imageView.context)
            manager.clear(imageView)
            val glideRequest = com.bumptech.glide.Glide.with(imageView.context).`as`(Drawable::class.java).load(imageUrl)
            if (isServerResizeEligible) {
                glideRequest.set(ImageOptions.USE_RESIZER, true)
            }
            if (limitToScreenWidth) {
                glideRequest.set(ImageOptions.WIDTH, imageView.resources.displayMetrics.widthPixels)
                glideRequest.set(ImageOptions.ALLOW_UPSCALE, false)
            }
            if (iconTint != null) {
                imageView.clearColorFilter()
            }
            val isCircular = imageView is CircularImageView
            if (isCircular) {
                glideRequest.dontTransform()
            } else if ((cornerRadiusDp != null && cornerRadiusDp > 0) || centerCrop == true) {
                val transformations = arrayOf<BitmapTransformation?>(
                    if (centerCrop == true) CenterCrop() else null,
                    if (cornerRadiusDp != null && cornerRadiusDp > 0) RoundedCorners(DateConverter.dpToPx(imageView, cornerRadiusDp)) else null,
                ).filterNotNull()
                glideRequest.transform(MultiTransformation(transformations))
            }
            // On error, Glide loads the fallback drawable instead, without disk caching, and with
            // the same transforms as the main request.
            val errorManager = com.bumptech.glide.Glide.with(imageView.context)
            val fallbackDrawable = fallbackImage.loadDrawable(imageView.context)
            val errorRequest = errorManager.`as`(Drawable::class.java).load(fallbackDrawable).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            if (isCircular) {
                errorRequest.dontTransform()
            } else if ((cornerRadiusDp != null && cornerRadiusDp > 0) || centerCrop == true) {
                val transformations = arrayOf<BitmapTransformation?>(
                    if (centerCrop == true) CenterCrop() else null,
                    if (cornerRadiusDp != null && cornerRadiusDp > 0) RoundedCorners(DateConverter.dpToPx(imageView, cornerRadiusDp)) else null,
                ).filterNotNull()
                errorRequest.transform(MultiTransformation(transformations))
            }
            glideRequest.error(errorRequest)
            val transition = DrawableTransitionOptions()
            transition.transition(ClickHandler(15, false))
            glideRequest.transition(transition)
            glideRequest.into(imageView)
        }

        // Requires a 4-byte field and reads it as a single int.
        @JvmStatic
        fun readIntField(parcel: Parcel, header: Int): Int {
            enforceFieldSize(parcel, header, 4)
            return parcel.readInt()
        }

        // A null image clears the view. Circular views use the image name plus "_round" as their
        // cache key, so round and plain renderings stay apart. A cached BitmapDrawable is tinted
        // when a tint is given and shown at once.
        @JvmStatic
        fun loadLocalImage(imageView: ImageView, image: LocalImageResource?, tintColor: Int?) {
            if (image == null) {
                imageView.setImageDrawable(null)
                return
            }
            val iconName = image.name
            val job = Lc.B_2.d()
            try {
                val cacheKey = if (imageView is CircularImageView) iconName + "_round" else iconName
                val cachedDrawable = MediaUtils.drawableCache[cacheKey] as BitmapDrawable?
                if (cachedDrawable != null) {
                    if (tintColor != null) {
                        cachedDrawable.setTint(tintColor)
                    }
                    imageView.setImageDrawable(cachedDrawable)
                    return
                }
                // On a cache miss, the view, tint, cache key and image go to an
                // ImageLoadContinuation passed to Lc.B_2.z, together with Z_2.l and the job from
                // Lc.B_2.d. Any exception is swallowed, and the view keeps its current image.
                Lc.B_2.z(Z_2.l, job, null, ImageLoadContinuation(imageView, null, tintColor, cacheKey, image), 2)
            } catch (_: Throwable) {
            }
        }

        // Reads sizeBytes bytes big-endian into a Long, so the bytes 0x01 and 0x02 with size 2
        // give 258. More than 8 bytes throws IllegalArgumentException, a stream that ends early
        // throws an IOException giving how many bytes were read, and zero bytes returns 0.
        @JvmStatic
        @Throws(IOException::class)
        fun readVarLong(stream: ByteArrayInputStream, sizeBytes: Int): Long {
            if (sizeBytes > 8) throw IllegalArgumentException("Could not read a number of more than 8 bytes.")
            var r: Long = 0
            for (i in 0 until sizeBytes) {
                val ch = stream.read()
                if (ch < 0) throw IOException("Missing length bytes: Expected $sizeBytes, got $i.")
                r = r shl 8 or ch.toLong()
            }
            return r
        }

        // A FloatingActionButton is an ImageView, so it goes through the local-image path,
        // untinted.
        @JvmStatic
        fun setFabIcon(fab: FloatingActionButton, localIcon: LocalImageResource?) {
            loadLocalImage(fab, localIcon, null)
        }

        /** Safe-parcel header: the size is in the upper 16 bits unless they are all set, then it follows as an int. */
        @JvmStatic
        fun readFieldSize(parcel: Parcel, header: Int): Int {
            if ((header and 0xffff.inv()) != -65536) {
                // Example: header 0x00080003 gives a size of 8. An upper half of 0xFFFF instead
                // reads the size from the next int, which moves the position on by 4.
                return (header shr 16) and 0xffff
            }
            return parcel.readInt()
        }

        // Loads a remote URL with no fallback, tint or centre crop. Bit 0x40 of flags turns off
        // the screen-width limit and bit 0x80 forces the resizer off; other bits are ignored.
        // Example: 224 turns both off, while 32 turns off neither.
        @JvmStatic
        fun loadImageDefaults(preview: ImageView, imageUrl: String?, cornerRadiusDp: Int?, useResizer: Boolean, flags: Int) {
            loadImageUrl(
                preview,
                imageUrl,
                null,
                cornerRadiusDp,
                null,
                null,
                (flags and 0x40) == 0,
                if ((flags and 0x80) != 0) false else useResizer,
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLengthPrefixedBytes(stream: ByteArrayInputStream): ByteArray {
            // The prefix width is ceil(log2(65535)) / 8, which is 16 / 8 = 2, so a two-byte
            // big-endian length comes before the data.
            val length = readVarLong(stream, (Math.ceil(Math.log(65535.0) / Math.log(2.0)) / 8).toInt()).toInt()
            val buffer = ByteArray(length)
            val result: Int
            try {
                // A single read must return the full length; a short read throws, and so does the
                // -1 that an exhausted stream returns.
                result = stream.read(buffer)
            } catch (readError: IOException) {
                throw IOException("Error while reading variable-length data", readError)
            }
            if (result != length) throw IOException("Incomplete data. Expected $length bytes, had $result.")
            return buffer
        }

        // Loads a local or content URI, never caching it on disk. Circular views stay
        // untransformed, and other views get rounded corners only, never a centre crop. A null URI
        // returns without clearing the previous image.
        @JvmStatic
        fun loadUriImage(imageView: ImageView, uri: Uri?, cornerRadiusDp: Int?) {
            if (uri == null) {
                return
            }
            val manager = com.bumptech.glide.Glide.with(imageView.context)
            manager.clear(imageView)
            val baseRequest = com.bumptech.glide.Glide.with(imageView.context).`as`(Drawable::class.java)
            var request = baseRequest.load(uri)
            if (imageView is CircularImageView) {
                request.dontTransform()
            } else if (cornerRadiusDp != null && cornerRadiusDp > 0) {
                val transformations = arrayOf<BitmapTransformation?>(
                    null,
                    if (cornerRadiusDp != null && cornerRadiusDp > 0) RoundedCorners(DateConverter.dpToPx(imageView, cornerRadiusDp)) else null,
                ).filterNotNull()
                request.transform(MultiTransformation(transformations))
            }
            request.diskCacheStrategy(DiskCacheStrategy.NONE)
            val transition = DrawableTransitionOptions()
            transition.transition(ClickHandler(15, false))
            request.transition(transition)
            request.into(imageView)
        }

        // Forwards to UtilsKt.record from the Kotlin reflection lookup-tracking package with the
        // same four arguments.
        @JvmStatic
        fun recordLookup(tracker: LookupTracker, from: LookupLocation, scopeOwner: ClassDescriptor, name: Name) {
            UtilsKt.record(tracker, from, scopeOwner, name)
        }

        // Only ConstraintLayout params take the end margin; applySpacing does the same for any
        // margin params.
        @JvmStatic
        fun setMarginEndDp(view: View, dp: Float) {
            val params = view.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                params.marginEnd = DateConverter.roundToInt(dp * view.resources.displayMetrics.density)
                view.layoutParams = params
            }
        }

        // Animates from the current rotation to the absolute angle given, in degrees, using the
        // animator's default duration; it does not add to the current angle.
        @JvmStatic
        fun animateRotation(view: View, rotation: Float) {
            view.animate().rotation(rotation)
        }

        // A tap on a web address in the text goes to the handler. Without a handler the text is
        // set plain.
        @JvmStatic
        fun setLinkedText(view: TextView, text: String?, handler: LinkHandler?) {
            if (text == null || handler == null) {
                view.text = text
                return
            }
            view.text = linkify(text) { widget, url -> handler.onLinkClick(widget, url) }
            // LinkMovementMethod is what turns touches on the spans into ClickableSpan clicks;
            // without it the taps do nothing.
            view.movementMethod = LinkMovementMethod.getInstance()
        }

        // The listener hears a tap on any web address in the text.
        @JvmStatic
        fun setLinkedText(view: TextView, text: String?, listener: View.OnClickListener?) {
            if (text == null || listener == null) {
                view.text = text
                return
            }
            // This listener receives only the widget; the tapped address is not passed on.
            view.text = linkify(text) { widget, _ -> listener.onClick(widget) }
            view.movementMethod = LinkMovementMethod.getInstance()
        }

        // Web addresses found in text become spans whose tap hands the address to onLinkTap.
        private fun linkify(text: String, onLinkTap: (View, String) -> Unit): SpannableString {
            val spannable = SpannableString(text)
            Linkify.addLinks(spannable, Linkify.WEB_URLS)
            for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                // Each URLSpan is removed and a ClickableSpan is set over the same range, so taps
                // reach onLinkTap instead of the URLSpan's own click handling.
                spannable.removeSpan(span)
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onLinkTap(widget, span.url)
                        }
                    },
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            return spannable
        }

        // The formatter runs only for non-null text. Without a formatter the raw text is set, and
        // null text clears the view.
        @JvmStatic
        fun setFormattedText(view: TextView, text: String?, formatter: TextFormatter?) {
            view.text = if (text != null && formatter != null) formatter.format(text) else text
        }

        // Same as setTintColor for an ImageView: the image gets a tint list of one colour for
        // every state.
        @JvmStatic
        fun setImageTint(view: ImageView, color: Int) {
            setTintColor(view, color)
        }

        @JvmStatic
        fun setTintColor(view: ImageView, color: Int) {
            view.imageTintList = ColorStateList.valueOf(color)
        }

        // For text the colour is applied as the text colour, not as a tint list.
        @JvmStatic
        fun setTintColor(view: TextView, color: Int) {
            view.setTextColor(color)
        }

        // All-caps is a display transform, so the stored text keeps its case, unlike
        // setTextWithCase, which changes the string itself.
        @JvmStatic
        fun applyFlag(view: TextView, isAllCaps: Boolean) {
            view.isAllCaps = isAllCaps
        }

        // End margin in dp, for views inside any layout with margins.
        @JvmStatic
        fun applySpacing(view: View, dp: Float) {
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.marginEnd = DateConverter.roundToInt(dp * view.resources.displayMetrics.density)
                view.layoutParams = params
            }
        }

        // A null colour leaves the background tint unchanged.
        @JvmStatic
        fun bindBackgroundColor(view: View, color: Int?) {
            if (color != null) {
                view.backgroundTintList = ColorStateList.valueOf(color)
            }
        }

        // true means GONE; this is the opposite mapping to setVisible.
        @JvmStatic
        fun setCollapsed(view: View, isCollapsed: Boolean) {
            view.visibility = if (isCollapsed) View.GONE else View.VISIBLE
        }

        // Gravity within a LinearLayout or FrameLayout parent; other layout params are left
        // unchanged.
        @JvmStatic
        fun setLayoutGravity(view: View, gravity: Int) {
            when (val params = view.layoutParams) {
                is LinearLayout.LayoutParams -> params.gravity = gravity
                is FrameLayout.LayoutParams -> params.gravity = gravity
                else -> return
            }
            // The params are changed in place rather than assigned back, so requestLayout is
            // needed before the new gravity takes effect.
            view.requestLayout()
        }

        // Only ConstraintLayout params get the top margin; any other params type is left alone.
        @JvmStatic
        fun setMarginTopDp(view: View, dp: Float) {
            val params = view.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                params.topMargin = DateConverter.roundToInt(dp * view.resources.displayMetrics.density)
                view.layoutParams = params
            }
        }

        // Horizontal shift in dp from the laid-out position.
        @JvmStatic
        fun setOffsetDp(view: View, dp: Float) {
            view.translationX = dp * view.resources.displayMetrics.density
        }

        // Writes the relative end edge, which is the right side in left-to-right layouts and the
        // left side in right-to-left ones. Start, top and bottom keep their current values.
        @JvmStatic
        fun setPaddingEndDp(view: View, dp: Float) {
            val end = DateConverter.roundToInt(dp * view.resources.displayMetrics.density)
            view.setPaddingRelative(view.paddingStart, view.paddingTop, end, view.paddingBottom)
        }
    }
}
