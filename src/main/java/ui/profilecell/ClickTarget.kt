/*
 * Draws one profile as a Compose list row: avatar, display name, optional subtitle, optional
 * checkmark and divider. The constructor reads the profile, the unavailable and checkable flags
 * and the style state once, and Content draws from those fields and from getDisplayName and
 * getPrimaryText, which the binding members at the end reuse. A tap on the row calls onBind, which
 * launches ProfileCellActionCoroutine on the main dispatcher. isSameAs compares two cells by
 * profile, primary text and pinned flag, while isContentSame compares them only by profile uid.
 */
package ui.profilecell

import com.renmetix.androidcore.R
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.channels.ProfileNode
import app.profiles.AvailabilityStatus as ProfileAvailability
import app.style.CardStyleResolver
import app.style.IconType
import app.ui.support.BaseItem
import app.ui.compose.IconImage
import app.ui.compose.ProfileCellAvatar
import app.ui.compose.SwipeableTabRow
import com.renmetix.androidcore.engine.database.entity.Profile
import mention.MentionConfig
import memberstyle.ItemStyle as ProfileCellStyle // the profile cell's style (ItemBindingImpl binds it as itemStyle)
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The renderer goes to BaseItem, and ProfileCellActionCoroutine reads it back as cell.renderer to
 * decide how a tap is handled.
 */
public open class ProfileCell(
    @get:JvmName("getProfileNode") val context: ProfileNode,
    gridStyle: MentionConfig,
    public val onClick: (() -> Unit)?,
    renderer: ((Any, Any?) -> Unit)?
) : BaseItem(context, null, renderer) {

    /**
     * Lazy, and read only in the checkable branch of Content, so non-checkable cells never fetch
     * this LiveData. It is what the cell's task (the third argument, which ProfileNode.create passes: DispatchTask
     * kind 16, the profile's selected state over the group view model's selectedProfiles) returns.
     */
    private val checkedState: LiveData<Boolean> by lazy { @Suppress("UNCHECKED_CAST") ((onClick as () -> Any?)() as LiveData<Boolean>) }

    private val profile: Profile = context.profile
    /**
     * The avatar is dimmed only when the grid config asks for dimming and the profile's status is
     * anything other than AVAILABLE.
     */
    private val unavailable: Boolean =
        gridStyle.dimsUnavailable() && profile.availabilityStatus != ProfileAvailability.AVAILABLE
    /**
     * Fixed at construction, and only the binding members read it; Content uses its own checkable
     * argument instead.
     */
    private val showCheckmark: Boolean = gridStyle.isCheckable()
    private val cellStyle: ProfileCellStyle = getState() as ProfileCellStyle // the item's style state (BaseItem.style is its raw style map)

    // layout resource id
    private val layoutResId: Int = R.layout.cell_profile

    /**
     * Adds a space and a fixed emoji suffix to the title only when the profile's birthday is
     * today.
     */
    public open fun getDisplayName(): String? {
        val node = this.context
        if (node.profile.hasBirthdayToday()) {
            return node.getTitle3() + " \uD83C\uDF88"
        }
        return node.getTitle3()
    }

    public override fun createState(): CardStyleResolver {
        return ProfileCellStyle(this.context, getStyleMap())
    }

    /**
     * A non-null style policy selects which profile string is shown; with no policy, the job title
     * is used.
     */
    public override fun getPrimaryText(): String? {
        val value = cellStyle.policy
        if (value != null) {
            return profile.getProfileString(value)
        }
        return profile.jobTitle
    }

    @Composable
    public fun Content(
        modifier: Modifier = Modifier,
        showDivider: Boolean,
        checkable: Boolean = false
    ) {
        // The current View is captured here so the click handler can pass it to onBind.
        val view = LocalView.current
        Column(
            modifier = modifier
                .background(Color(getState().backgroundColor()))
                .clickable { onBind(view) }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val profilePicture = profile.picture
                ProfileCellAvatar(profilePicture, unavailable, style = cellStyle.avatarStyle())
                // The text column takes the row's remaining width through its weight, leaving room
                // for the optional checkmark after it.
                Column(modifier = Modifier.weight(2f).padding(start = 12.dp, end = 16.dp)) {
                    val displayName = getDisplayName()
                    if (displayName != null) {
                        Text(displayName, maxLines = 2, style = cellStyle.titleFont().toTextStyle())
                    }
                    val primaryText = getPrimaryText()
                    if (primaryText != null) {
                        Text(primaryText, maxLines = 2, style = cellStyle.subtitleFont().toTextStyle())
                    }
                }
                // checkedState is first read here, so its LiveData is created only when a cell is
                // drawn as checkable.
                if (checkable) {
                    // A value that is null or not yet emitted counts as unchecked.
                    val checked = checkedState.observeAsState().value == true
                    IconImage(
                        if (checked) IconType.CHECKMARK_SELECTED else IconType.CHECKMARK_DESELECTED,
                        "checked",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
            // The divider is outside the padded Row and starts 16 dp in, matching the row's
            // padding.
            if (showDivider) {
                Divider(Modifier.padding(start = 16.dp))
            }
        }
    }

    /**
     * Launched on GlobalScope, so the action is not cancelled when the composition or the view
     * goes away.
     */
    public final override fun onBind(view: View) {
        GlobalScope.launch(Dispatchers.Main, block = ProfileCellActionCoroutine(this, view))
    }

    @Composable
    public fun SwipeableContent(modifier: Modifier = Modifier, showDivider: Boolean, onSwipe: () -> Unit) {
        // Content is drawn with its default modifier and with checkable false, so a swipeable cell
        // never shows a checkmark.
        SwipeableTabRow(onSwipe) {
            Content(showDivider = showDivider)
        }
    }

    public override fun isSameAs(other: BaseItem): Boolean {
        if (other is ProfileCell) {
            // Profiles are compared with equals, so two cells for one profile differ here once
            // their primary texts or pinned flags differ.
            if (profile == other.profile && getPrimaryText() == other.getPrimaryText() && pinned == other.pinned) {
                return true
            }
        }
        return false
    }

    public override fun getLayoutId(): Int {
        return layoutResId
    }

    public override fun isContentSame(other: BaseItem): Boolean {
        if (other !is ProfileCell) {
            return false
        }
        // Only the uid is compared: two cells for the same uid count as the same content even when
        // their text or pinned flag differs.
        return profile.uid == other.profile.uid
    }

    // Members the profile cell binding (ItemBindingImpl) reads: the name is the display name, the
    // subtitle the primary text, showIndicators the checkmark flag, lazySelected the checked state (none unless
    // checkable, as Content reads it only then).
    fun getName(): String? = getDisplayName()
    fun getSubtitle(): String? = getPrimaryText()
    @JvmField val showIndicators: Boolean = showCheckmark
    /**
     * When the cell is not checkable this stays null, so the LiveData behind checkedState is never
     * fetched.
     */
    @JvmField val lazySelected: Lazy<LiveData<Boolean>?> = lazy { if (showCheckmark) checkedState else null }
}
