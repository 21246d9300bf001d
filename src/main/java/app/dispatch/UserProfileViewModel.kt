package app.dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.channels.ContextNode
import app.events.TrackedViewModel
import app.navigation.BaseNavBarStyle
import app.navigation.NavigationBarConfig
import app.actions2.TopBarPage

/**
 * UserProfileFragment's model (ProfileViewModelFactory variant 1): the signed-in user's header
 * (avatar, job title, the screen's nav bar style) over the table of profile settings built from
 * the destination's params, titled by the title the settings row passed.
 */
class UserProfileViewModel(
    @JvmField val context: ContextNode,
    @JvmField val parameters: Map<*, *>?,
    @JvmField val title: String?,
    @JvmField val initiateFullRefresh: Boolean,
) : TrackedViewModel(context) {

    /** The nav bar style of the header (its gradient, fonts, fallback avatar name, title). */
    @JvmField val navBarStyle: Lazy<BaseNavBarStyle> = lazy { BaseNavBarStyle(context) }

    /** The signed-in user's profile image URL; null without a user or an image. */
    @JvmField val avatarUrl: Lazy<LiveData<String?>> = lazy {
        context.getProfileState().map { profile -> profile?.profileImageUrl }
    }

    /** The line under the name: the signed-in user's job title, as the profile rows show it. */
    @JvmField val subtitle: Lazy<LiveData<String?>> = lazy {
        context.getProfileState().map { profile -> profile?.jobTitle }
    }

    /**
     * The profile settings table: the params' fields read from the current profile; its changed
     * switches are written back when the screen is left.
     */
    @JvmField val settingsList: Lazy<SettingsListModel> = lazy {
        SettingsListModel(parameters as Map<String, Any?>?, title ?: "", context.rootContext, true, MutableLiveData(initiateFullRefresh))
    }

    /**
     * Whether the header's content shows (SectionDetailBinding slot 0: the content layout, animated).
     * GUESS: once there is a signed-in profile to show, since the header shows that profile's avatar and job title.
     */
    @JvmField val contentVisible: LiveData<Boolean> = context.getProfileState().map { profile -> profile != null }

    /**
     * The header's title line (SectionDetailBinding slot 5), above the job title.
     * GUESS: the signed-in user's full name, as the subtitle is their job title.
     */
    @JvmField val headerTitle: LiveData<String?> = context.getProfileState().map { profile -> profile?.fullName }

    /**
     * The screen's top bar (SectionDetailBinding slot 6: app bar, collapsing toolbar, toolbar): the params' style as a
     * top bar page under the title the settings row passed, with a back button, as the profile edit screen builds its
     * own (ProfileEditViewModel: TopBarPage kind 4 over the params; createTopBar as SettingsFragmentSetupCoroutine calls it).
     */
    @JvmField val navigationConfig: LiveData<NavigationBarConfig> =
        MutableLiveData(TopBarPage.createTopBar(TopBarPage(context, parameters, 4), title, true, null, false, 28))

    /** The same table under the name the leave step (syncSectionPreferences) reads it by. */
    @JvmField val sectionPrefs: Lazy<SettingsListModel> = settingsList

    /**
     * Run once the screen is started: when the settings row asked for it (initiateFullRefreshIfNeeded),
     * the app's data is reloaded; a failed reload is ignored.
     */
    suspend fun refresh() {
        if (initiateFullRefresh) {
            runCatching { context.rootContext.appServices.appViewModel.refreshData() }
        }
    }
}
