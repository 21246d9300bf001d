/*
 * Builds the notification channel settings screen and publishes it to sectionsState. The
 * configured channel ids pick which stored channels appear, and each one becomes a switch. A
 * switch's starting value comes from the current profile, then from the channel's "defaultValue"
 * in channelsMap, and otherwise false. When no switch is produced, one header section with an
 * explanatory description takes its place. A debug button section is appended in every case, so
 * the published list is never empty.
 */
package app.dispatch

import app.channels.getCurrentProfile
import app.channels.getSessionState
import app.channels.getDatabase
import app.article3.CursorCallback
import app.channels.RootNode
import app.gallery.tasks.DebugButtonItem
import app.gallery.tasks.SwitchViewModel
import app.i18n.StringKey
import app.settings.table.TableSection
import app.util.FlowUtils
import app.util.MapConverter
import com.renmetix.androidcore.engine.database.entity.Channel

internal suspend fun SurveyInsert.loadChannelSettings(root: RootNode) {
    val descriptors = mutableListOf<TableSection>()
    // With no configured ids the database is not read, and only the placeholder and button
    // sections are published.
    if (channelConfig.getChannelIds().isNotEmpty()) {
        val allChannels = root.getDatabase().channelDao().loadAll()
        // Ids are compared as strings, so a channel with id 42 is kept only if the configured list
        // holds "42".
        val filteredChannels =
            allChannels.filter { channel: Channel ->
                channelConfig.getChannelIds().contains(channel.id.toString())
            }
        val switchItems =
            filteredChannels
                .map { channel: Channel ->
                    val isDefaultValue =
                        if (channelConfig.isUserConfigurable(channel)) {
                            // Without a current profile the value comes from this channel's
                            // "defaultValue" entry in channelsMap, and a null channelsMap gives
                            // false.
                            root.getCurrentProfile()?.hasNotificationEnabledForChannelId(channel.id) ?: run {
                                with(channelConfig) {
                                    channelsMap
                                        ?.let {
                                            MapConverter.lookup(channel.id.toString(), it, true)
                                                .asType(Map::class.java, true)
                                        }
                                        ?.let { MapConverter.lookup("defaultValue", it, true).asBoolean() }
                                } ?: false
                            }
                        } else {
                            true
                        }
                    val channelTitle = channel.localizedTitle(root.getSessionState()) ?: "Channel"
                    val preferenceOption = PreferenceOption(
                        channel.id.toString(),
                        channelTitle,
                        channel.id.toString()
                    )
                    SwitchViewModel(preferenceOption, isDefaultValue, this).apply {
                        enabled.set(channelConfig.isUserConfigurable(channel))
                    }
                }

        // Filtering can leave no channels even when ids are configured, and then the placeholder
        // section follows.
        if (switchItems.isNotEmpty()) {
            val sectionTitle =
                root
                    .getSessionState()
                    .translate(StringKey.NOTIFICATION_CHANNEL_SETTINGS_HEADER)
            descriptors.add(
                TableSection(
                    items = switchItems,
                    title = sectionTitle,
                    id = "channels",
                    presenter = this
                )
            )
        }
    }
    // Reached both when no ids are configured and when none of them matched a stored channel.
    if (descriptors.isEmpty()) {
        val sectionTitle =
            root
                .getSessionState()
                .translate(StringKey.NOTIFICATION_CHANNEL_SETTINGS_HEADER)
        val description = "There is nothing to be set"
        descriptors.add(
            TableSection(
                items = emptyList(),
                title = sectionTitle,
                description = description,
                presenter = this
            )
        )
    }
    // This section is added after all others, so it is always last.
    val debugButtonItem =
        DebugButtonItem(
            presenter = this,
            onClick = CursorCallback(root, 9) as (android.view.View) -> Unit
        )
    val longLabelText =
        root
            .getSessionState()
            .translate(StringKey.NOTIFICATION_CENTER_OPEN_APP_NOTIFICATION_SETTINGS)
    debugButtonItem.longClicks.set(longLabelText)
    descriptors.add(TableSection(items = listOf(debugButtonItem), presenter = this))
    FlowUtils.update(sectionsState, descriptors)
}
