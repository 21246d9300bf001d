package app.settings.single

import androidx.lifecycle.MutableLiveData
import app.channels.RootNode
import app.dispatch.SettingsListModel
import app.settings.table.SettingsTable

/**
 * The preferences table (BasicTableType.PREFERENCES, TableSectionProvider kind 6): the profile-backed settings of the
 * table's data (its fields), titled by the row's title, whose changed switches are written to the profile and, as a
 * preferences table, sent on as an inbox update; [initiateFullRefresh] is the row's refresh request. Built as
 * UserProfileViewModel builds its settings table.
 */
fun createSingleTable(
    content: Map<String, Any?>?,
    title: String?,
    context: RootNode,
    initiateFullRefresh: Boolean,
): SettingsTable = SettingsListModel(content, title ?: "", context, true, MutableLiveData(initiateFullRefresh))
