/*
 * Builds a table of checkbox sections from a settings map and keeps each section's picks in the
 * current profile's preferences. buildSections turns each section config whose condition holds
 * into a TableSection. Its items come either from taxonomy entries of a tag type or from a plain
 * option list, with their checked state preset from the profile. A tap goes through onItemChanged
 * and a bind through bindSection; each adjusts the selected flags, can clear other preferences,
 * then calls saveSelections and validateSelections in that order. Sections sharing a storage key
 * are handled as one group both when saving and when counting picks, and validState carries the
 * latest validation result.
 */
package app.dispatch

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.alerts.AlertParams
import app.channels.RootNode
import app.conditions.ConditionKeys.lookup as readConfig
import app.dispatch.PreferenceOptionsArgs as PreferenceOptionsFormSectionConfig
import app.core.Labels
import app.livedata.update as updateValue
import app.egl.PrefixedField
import app.gallery.tasks.CheckboxItem
import app.i18n.StringKey
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import app.settings.table.TableSection
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When clearOnChange is true, each tap or bind also resets the preferences listed under
 * preferencesToClearOnChange in the section's params.
 */
class PreferenceOptionsSection(
    tag: String,
    context: RootNode,
    val multiSelect: Boolean,
    val clearOnChange: Boolean,
) : SettingsTable(tag, context) {
    /**
     * Starts false and is set by validateSelections from the combined result whenever sections are
     * present.
     */
    val validState: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onItemChanged(
        item: TableItem,
        onView: View,
        selected: Boolean,
    ) {
        // The cast throws ClassCastException for any item that is not a CheckboxItem, so this
        // table only handles checkbox rows.
        item as CheckboxItem
        val selectedState: ObservableBoolean = item.selected
        // When the item belongs to no known section, the group handling is skipped, but the
        // selections are still saved and validated below.
        val section = findSection(item)
        if (section != null) {
            val config = section.footer
            // Marks the tapped section as not expanded; bindSection later reads this flag to
            // decide the selected state it gives every item.
            section.expanded = false
            val args = config as PreferenceOptionsFormSectionConfig

            // Other sections that store into the same preference are updated together.
            val storageKey = args.storageKey
            // The tapped section itself is left out here so that it is processed exactly once,
            // first, in the loop below; with no sections loaded the list is empty.
            val others =
                sectionsLiveData.value?.filter {
                    it != section &&
                        (it.footer as? PreferenceOptionsFormSectionConfig)?.storageKey == storageKey
                } ?: emptyList()

            (listOf(section) + others).forEach { other ->
                val otherArgs = other.footer as PreferenceOptionsFormSectionConfig
                // In a single-select group, or one with a maximum of 1, every item except the
                // tapped one is unchecked, so a tap in one section also clears picks in the
                // sections that share its key.
                if (otherArgs.isSingleSelect ||
                    otherArgs.maxSelected == 1
                ) {
                    other.items.forEach { otherItem ->
                        if (otherItem != item) {
                            (otherItem as CheckboxItem).selected.set(otherItem == item)
                        } else {
                            // The tapped item is toggled rather than set, so tapping the current
                            // pick leaves the group with nothing selected.
                            selectedState.set(!selectedState.get())
                        }
                    }
                } else if (other == section) {
                    // Multi-select: only the tapped item flips, once for the whole group.
                    selectedState.set(!selectedState.get())
                }
            }
            // Each listed preference is set to null on the profile; a missing or empty list does
            // nothing, and a null profile skips the reset.
            if (clearOnChange) {
                val preferences =
                    readConfig(
                        "preferencesToClearOnChange",
                        args.params,
                        true,
                    ).valueAs(List::class.java, false) as List<String>?
                if (preferences != null && preferences.isNotEmpty()) {
                    preferences.forEach {
                        rootNode.profileState.value?.setPreferenceAndAddToUpdate(it, null as String?)
                    }
                }
            }
        }
        // Saving comes before validating, so the profile holds the new picks even when they break
        // a limit; no alert is shown from here, only validState changes.
        saveSelections()
        validateSelections(reportError = false)
    }

    override fun bindSection(
        section: TableSection,
        view: View?,
    ) {
        val args = section.footer as PreferenceOptionsFormSectionConfig
        // Every item gets the opposite of the section's expanded flag; for example a section built
        // with all items checked starts expanded, so binding it deselects them all.
        section.items.forEach {
            (it as? CheckboxItem)?.selected?.set(!section.expanded)
        }
        // Same reset as in onItemChanged, here driven by the bound section's params.
        if (clearOnChange) {
            val preferences =
                readConfig(
                    "preferencesToClearOnChange",
                    args.params,
                    true,
                ).valueAs(List::class.java, false) as List<String>?
            if (preferences != null && preferences.isNotEmpty()) {
                preferences.forEach {
                    rootNode.profileState.value?.setPreferenceAndAddToUpdate(it, null as String?)
                }
            }
        }
        saveSelections()
        validateSelections(reportError = false)
    }

    /**
     * Runs the same save on the IO dispatcher and returns once it has finished.
     */
    override suspend fun saveSettings() {
        withContext(Dispatchers.IO) {
            saveSelections()
        }
    }

    /** Builds the sections anew from the settings map, as the taxonomy wizard page reapplies them on a later show (setup). */
    fun setup(settings: Map<String, Any?>?) = buildSections(settings)

    /** Saves the selections (saveSettings), as the taxonomy wizard page runs it when its step executes (save). */
    suspend fun save() = saveSettings()

    /**
     * Replaces the table contents from one settings map; a null map, or one that yields no usable
     * sections, leaves the current sections untouched.
     */
    fun buildSections(section: Map<String, Any?>?) {
        val noItems = emptyList<TableItem>()
        val root = rootNode

        // An optional intro becomes a first, item-less section that shows only its looked-up text.
        val introKey =
            section?.let { readConfig("intro", it, true).valueAs(String::class.java, false) as String? }
        val intro =
            introKey?.let {
                TableSection(
                    items = noItems,
                    subtitle = root.sessionState.lookupProject(it),
                    table = this,
                )
            }
        val sectionConfigs =
            section?.let {
                readConfig("sections", it, true).valueAs(List::class.java, true) as List<Map<String, Any?>>?
            }
        val sections =
            sectionConfigs
                ?.mapNotNull {
                    // Sections whose condition evaluates false are dropped before any options are
                    // loaded.
                    if (root.conditions.evaluate(readConfig("condition", it, true))) {
                        PreferenceOptionsFormSectionConfig(it)
                    } else {
                        null
                    }
                }?.mapNotNull { config ->
                    val params = config.params
                    if (config.isSingleSelect ||
                        config.maxSelected == 1
                    ) {
                        config.storageKey
                    }
                    // Without a current profile the section is dropped, since its checked and
                    // enabled states are read from the profile.
                    val profile = root.currentProfile ?: return@mapNotNull null
                    val field = config.preference
                    // The tag type is either given directly or built from a profile attribute.
                    val optionsTagType =
                        readConfig("optionsTagType", params, true).valueAs(String::class.java, true) as String?
                            ?: root.currentProfile?.let { currentProfile ->
                                val tagConfig =
                                    readConfig("optionsTagType", params, true)
                                        .valueAs(Map::class.java, true) as Map<String, Any?>?
                                tagConfig?.let { tagParams ->
                                    val prefix =
                                        readConfig("prefix", tagParams, true).valueAs(String::class.java, true) as String?
                                    val attr =
                                        prefix?.let { prefix ->
                                            val attributeField =
                                                readConfig("field", tagParams, true)
                                                    .valueAs(String::class.java, true) as String?
                                            attributeField?.let { attributeField ->
                                                PrefixedField(prefix, attributeField, false)
                                            }
                                        }
                                    // For example prefix region and a profile value north for that
                                    // field give the tag type region_north; a missing prefix,
                                    // field or profile value leaves the tag type null, so the
                                    // plain options list is used instead.
                                    val attrValue = attr?.let { currentProfile.getProfileString(it.field) }
                                    if (attr != null && attrValue != null) {
                                        "${attr.prefix}_$attrValue"
                                    } else {
                                        null
                                    }
                                }
                            }
                    val options =
                        if (optionsTagType != null) {
                            // Taxonomy entries only come from the cached config; when it is absent
                            // the options stay null and the section gets no items.
                            root.loadCachedConfig()?.let { taxonomy ->
                                config.sortOptions(
                                    taxonomy.entriesForType(optionsTagType).map { entry ->
                                        val label = root.sessionState.lookup("group." + entry.tag) ?: entry.label
                                        OptionChoice(entry.tag, label, field)
                                    },
                                )
                            }
                        } else {
                            (readConfig("options", params, true).valueAs(List::class.java, true) as List<String>?)
                                ?.let { groups ->
                                    config.sortOptions(
                                        groups.map { group ->
                                            val label = root.sessionState.lookup("group.$group") ?: Labels.fromTag(group)
                                            OptionChoice(group, label, field)
                                        },
                                    )
                                }
                        }
                    // checked reflects whether the profile already holds the tag under this
                    // preference, and items whose tag the profile has as an attribute value are
                    // shown disabled.
                    val items: List<TableItem> =
                        options?.map { option ->
                            val checked = profile.has(option.tag, config.preference)
                            val item = CheckboxItem(null, option, checked, this)
                            item.enabled.set(!profile.hasAttributeValue(option.tag, config.preference))
                            item
                        } ?: noItems
                    val title =
                        readConfig("title", params, true).valueAs(String::class.java, true) as String?
                    val subtitle =
                        readConfig("intro", params, true).valueAs(String::class.java, true) as String?
                    val selectAll =
                        !config.isSingleSelect &&
                            readConfig(
                                "showSelectAll",
                                params,
                                true,
                            ).valueAs(Boolean::class.javaObjectType, true) == true

                    // A configured title is looked up as project text; otherwise the translated
                    // default for ALL is used.
                    var selectAllButtonTitle =
                        readConfig(
                            "selectAllButtonTitle",
                            params,
                            true,
                        ).valueAs(String::class.java, true) as String?
                    if (selectAllButtonTitle != null) {
                        selectAllButtonTitle = root.sessionState.lookupProject(selectAllButtonTitle)
                    } else {
                        selectAllButtonTitle = root.sessionState.translate(StringKey.ALL)
                    }
                    // expanded is true when every item starts checked, and also for a section with
                    // no items, because all on an empty list is true.
                    TableSection(
                        items = items,
                        title = title?.let { root.sessionState.lookupProject(it) },
                        subtitle = subtitle?.let { root.sessionState.lookupProject(it) },
                        footer = config,
                        table = this,
                        selectAll = selectAll,
                        selectAllButtonTitle = selectAllButtonTitle,
                    ).apply { expanded = items.all { item -> (item as CheckboxItem).checked.get() } }
                }?.ifEmpty { null }
        // ifEmpty turns an empty result into null, so when no section survives nothing is
        // published, even if an intro exists; otherwise the intro goes first and validation runs
        // without alerts.
        if (sections != null) {
            sectionsLiveData.updateValue(listOfNotNull(intro) + sections)
            validateSelections(reportError = false)
        }
    }

    /**
     * Writes each storage-key group's selected tags into the profile and syncs the profile only
     * when its checksum differs from before; nothing happens when there is no profile.
     */
    fun saveSelections() {
        val root = rootNode
        root.profileState.value?.let { profile ->
            val checksum = profile.calculateChecksum()
            val grouped =
                currentSections.value?.groupBy {
                    (it.footer as? PreferenceOptionsFormSectionConfig)?.storageKey
                }
            // Groups whose first section carries no options config are skipped, and the first
            // section's config decides how the whole group is stored.
            grouped?.forEach { (_, sectionsForPreference) ->
                val config =
                    (sectionsForPreference.firstOrNull()?.footer as? PreferenceOptionsFormSectionConfig)
                        ?: return@forEach
                val tagsToAdd = mutableListOf<String>()
                val tagsToRemove = mutableListOf<String>()
                sectionsForPreference
                    .flatMap { it.items }
                    .forEach {
                        // Every tag is listed as either added or removed, so unchecked options are
                        // actively removed from the stored values.
                        val tag = (it as? CheckboxItem)?.option?.tag ?: return@forEach
                        if (it.selected.get()) {
                            tagsToAdd.add(tag)
                        } else {
                            tagsToRemove.add(tag)
                        }
                    }
                // Single-select without storeInArray stores one value, the first selected tag in
                // section order, or null when none is selected, which clears the preference; all
                // other cases pass both lists to updateValuesAndAddToUpdate.
                if (config.isSingleSelect &&
                    readConfig("storeInArray", config.params, true).valueAs(Boolean::class.javaObjectType, true) != true
                ) {
                    val tag = tagsToAdd.firstOrNull()
                    profile.setPreferenceAndAddToUpdate(config.preference, tag)
                } else {
                    profile.updateValuesAndAddToUpdate(config.preference, tagsToAdd, tagsToRemove)
                }
            }
            // Only push the profile when the selections actually changed it.
            if (root.profileState.value?.calculateChecksum() != checksum) {
                // The check reads profileState again, so it compares whatever profile it holds now
                // against the checksum taken before the writes.
                root.networkState.syncProfile(profile)
            }
        }
    }

    /**
     * Checks each limited section's pick count and records a result per storage key. It can show
     * one alert per failing section, then publishes and returns the overall result. With no
     * sections it returns true without touching validState.
     */
    fun validateSelections(reportError: Boolean): Boolean {
        val sections = sectionsLiveData.value ?: return true
        // Selected item counts per storage key, summed over all sections sharing that key.
        val selectedPerPreference = LinkedHashMap<String?, Int>()
        val validationResults = LinkedHashMap<String?, Boolean>()
        sections.forEach { section ->
            val config = section.footer as? PreferenceOptionsFormSectionConfig ?: return@forEach
            // Sections with no single-select, minimum or maximum always pass and add nothing to
            // the running totals.
            if (!(config.isSingleSelect || config.minSelected != null || config.maxSelected != null)) {
                validationResults[config.storageKey] = true
                return@forEach
            }
            var selectedCount = 0
            section.items.forEach { item ->
                if ((item as? CheckboxItem)?.selected?.get() == true) {
                    selectedCount++
                    val key = config.storageKey
                    selectedPerPreference[key] = (selectedPerPreference[config.storageKey] ?: 0) + 1
                }
            }
            val validationResult =
                when {
                    // A section fails the single-select and minimum checks only when both its own
                    // count and the running total break the limit, and the maximum check when either
                    // does. For example, with min 2 and one pick in each of two sharing sections,
                    // the first fails (1 and 1) and the second passes (1 and 2).
                    config.isSingleSelect && selectedCount > 1 &&
                        (selectedPerPreference[config.storageKey] ?: 0) > 1 -> {
                        0
                    }
                    config.minSelected != null && selectedCount < config.minSelected!! &&
                        (selectedPerPreference[config.storageKey] ?: 0) < config.minSelected!! -> {
                        0
                    }
                    // For example, with a maximum of 2 and picks of 2 then 1 in two sharing
                    // sections, the first passes with a total of 2 and the second fails with a
                    // total of 3.
                    config.maxSelected != null && (selectedCount > config.maxSelected!! ||
                        (selectedPerPreference[config.storageKey] ?: 0) > config.maxSelected!!) -> {
                        0
                    }
                    else -> 1
                }
            // The message depends on the config: any maximum gives the min-max text with 0 as the
            // default minimum; single-select without a maximum uses min-max with a default maximum
            // of 1; otherwise only the minimum text is used.
            if (validationResult != 1 && reportError) {
                val root = rootNode
                val selectErr =
                    if (config.maxSelected != null) {
                        String.format(
                            root.sessionState.translate(StringKey.SURVEY_ERROR_QUESTION_CHECKBOX_SELECT_MIN_MAX),
                            config.minSelected ?: 0,
                            config.maxSelected,
                        )
                    } else if (config.isSingleSelect) {
                        String.format(
                            root.sessionState.translate(StringKey.SURVEY_ERROR_QUESTION_CHECKBOX_SELECT_MIN_MAX),
                            config.minSelected ?: 0,
                            config.maxSelected ?: 1,
                        )
                    } else {
                        String.format(
                            root.sessionState.translate(StringKey.SURVEY_ERROR_QUESTION_CHECKBOX_SELECT_MIN),
                            config.minSelected,
                        )
                    }
                // One alert is shown per failing section, so several failing sections produce
                // several alerts in a row.
                root.alertPresenter.showAlert(
                    AlertParams(
                        root.sessionState.translate(StringKey.INVALID_APP_CONFIG_ERROR_TITLE),
                        selectErr,
                        root.sessionState.translate(StringKey.OK),
                    ),
                )
            }
            // Results are keyed by storage key, so a later sharing section overwrites an earlier
            // one's result; in the minimum-2 example above the key ends up valid.
            validationResults[config.storageKey] = validationResult == 1
        }
        // No results at all counts as valid; this happens when no section carries an options
        // config.
        val isValid =
            if (validationResults.isNotEmpty()) {
                validationResults.values.all { it }
            } else {
                true
            }
        validState.updateValue(isValid)
        return isValid
    }
}
