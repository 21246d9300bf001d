/*
 * Wraps one profile map of attributes and preferences, answers lookups over it, and applies local
 * preference edits that can be sent on as sync events. Reads resolve under the "preferences." and
 * "attributes." prefixes of data. Most typed getters try the preference first and fall back to the
 * attribute. Every public write goes into the nested preferences map. The
 * setPreferenceAndPrepareSync overloads send an event through the given SyncTask at once. The
 * setPreferenceAndAddToUpdate family only records the key in keysToSave until
 * prepareUpdateSyncEvents sends and clears them. Bookmarks, consents, wizards, dismissed forms,
 * seen alerts and archived conversations are all kept as preference entries at paths built here.
 */
package app.profile

import analytics.AnalyticsEventFactory
import analytics.SyncTask
import app.alerts.AlertButton
import app.alerts.AlertMenu
import app.channels.ContextNode
import app.inserts.forms.FormInsert
import app.profiles.AvailabilityStatus
import app.profiles.ProfileField
import app.profiles.ProfileSource
import com.renmetix.androidcore.engine.bookmarks.Bookmark
import com.renmetix.androidcore.engine.database.entity.Article
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.conditions.ConditionKeys
import app.conditions.InfoProperty
import app.json.JsonCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import taxonomy.TaxonomyIndex as Taxonomy
import app.events.nullIfEmpty
import util.isSameDay
import util.toChecksum

/**
 * rawData is kept as passed; every lookup and edit below works on data, a separate mutable map
 * built from it at construction.
 */
class ProfileStore(val rawData: Map<String, Any>) : ProfileSource {

    companion object {
        const val GROUPS_KEY = "groups"
        const val NOTIFICATIONS_CENTER_KEY = "renmetixNotifications"

        private const val COMPLETED_WIZARDS_KEY = "completedWizards"
        private const val CONSENT_KEY = "app.consent"
        const val SEEN_IN_APP_ALERTS_KEY = "seenInAppAlerts"

        const val DISMISSED_FORMS_KEY = "dismissedForms"
    }

    /**
     * Read once from rawData at construction, so uid and ruid do not follow later edits to data.
     */
    val uid: String? = ConditionKeys.valueAt("uid", rawData, true).valueAs(String::class.java, true) as String?
    val ruid: String? = ConditionKeys.valueAt("ruid", rawData, true).valueAs(String::class.java, true) as String?

    // Keys changed locally that still have to be sent by prepareUpdateSyncEvents
    private val keysToSave: MutableMap<String, PreferenceType> by lazy { mutableMapOf<String, PreferenceType>() }

    /**
     * Holds the live profile; its preferences entry must be a mutable map, because
     * setPreferenceAny casts it and writes into it.
     */
    val data: MutableMap<String, Any> = rawData.toMutableMap()

    override fun attributeExists(path: String): Boolean {
        return ConditionKeys.exists("attributes.$path", this.data)
    }

    /**
     * Checksum over the normalized form of the current data, so it changes with local edits;
     * profileChecksum instead reads a stored checksum entry.
     */
    fun calculateChecksum(): String {
        return ConditionKeys.normalized(data).toString().toChecksum()
    }

    val profileChecksum: String?
        get() = ConditionKeys.valueAt("checksum", this.data, true).valueAs(String::class.java, true) as String?

    fun getProfileString(field: ProfileField): String? {
        // Preference wins over attribute, but an empty preference string counts as missing, so the
        // attribute shows through: preference "" and attribute "x" give "x".
        val preferenceString = (this.getPreference(field.key).valueAs(String::class.java, true) as String?).nullIfEmpty()
        if (preferenceString != null) {
            return preferenceString
        }

        return (this.getAttribute(field.key).valueAs(String::class.java, true) as String?).nullIfEmpty()
    }

    /**
     * Returns the preference when valueAs yields non-null, else the attribute; unlike the string
     * getters, no empty-string filtering is done here.
     */
    override fun getProfileValue(key: String): Any? {
        return this.getPreference(key).valueAs(Any::class.java, false)
            ?: this.getAttribute(key).valueAs(Any::class.java, false)
    }

    fun getProfileString(key: String): String? {
        val preferenceString = (this.getPreference(key).valueAs(String::class.java, true) as String?).nullIfEmpty()
        if (preferenceString != null) return preferenceString

        return (this.getAttribute(key).valueAs(String::class.java, true) as String?).nullIfEmpty()
    }

    /**
     * Number from the preference first, then the attribute; null when neither yields a Double.
     */
    fun getProfileNumber(key: String): Double? {
        return this.getPreference(key).valueAs(Double::class.javaObjectType, true) as Double?
            ?: this.getAttribute(key).valueAs(Double::class.javaObjectType, true) as Double?
    }

    @Suppress("UNCHECKED_CAST")
    fun getProfileMergedStringList(key: String): List<String>? {
        // Collects in order the preference list, the preference single string, the attribute list
        // and the attribute single string; duplicates across sources are not removed.
        val result: MutableList<String> = ArrayList()

        (this.getPreference(key).valueAs(List::class.java, true) as? List<String>)?.takeIf { it.isNotEmpty() }?.let { list ->
            result.addAll(list)
        }
        (this.getPreference(key).valueAs(String::class.java, false) as String?)?.let { value ->
            result.add(value)
        }

        (this.getAttribute(key).valueAs(List::class.java, true) as? List<String>)?.takeIf { it.isNotEmpty() }?.let { list ->
            result.addAll(list)
        }
        (this.getAttribute(key).valueAs(String::class.java, false) as String?)?.let { value ->
            result.add(value)
        }

        // An empty result is reported as null, not as an empty list.
        return if (result.isNotEmpty()) {
            result
        } else {
            null
        }
    }

    /**
     * Display form of a field: full name and birthday use their own formatting, a language tag
     * becomes a language name, and every other field is the raw profile string.
     */
    fun getFormattedProfileValue(field: ProfileField): String? = when (field) {
        ProfileField.FULL_NAME -> this.fullName
        ProfileField.DATE_OF_BIRTH -> this.formattedBirthday
        ProfileField.LANGUAGE -> {
            val language = this.getProfileString(ProfileField.LANGUAGE)
            language?.let {
                // The tag is shown in the device's default locale, so "de" reads "German" on an
                // English device.
                Locale.forLanguageTag(it).displayLanguage
            }
        }
        else -> this.getProfileString(field)
    }

    /**
     * Dotted paths reach into nested maps, matching how setPreferenceAny stores dotted keys, so
     * "phone.work" reads preferences.phone.work.
     */
    override fun getPreference(path: String): InfoProperty {
        return ConditionKeys.valueAt("preferences.$path", this.data, true)
    }

    fun getAttribute(field: ProfileField): InfoProperty {
        return this.getAttribute(field.key)
    }

    override fun getAttribute(path: String): InfoProperty {
        return ConditionKeys.valueAt("attributes.$path", this.data, true)
    }

    override fun preferenceExists(path: String): Boolean {
        return ConditionKeys.exists("preferences.$path", this.data)
    }

    /**
     * Builds "app.<section key>.<key>", dropping null parts, and reads it through getProfileValue,
     * so an attribute at that path is used when the preference is absent.
     */
    fun getAppPreference(key: String?, section: ArticleFetchState = ArticleFetchState.GENERAL): Any? {
        return this.getProfileValue(listOfNotNull("app", section.key, key).joinToString("."))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setAppPreference(syncTask: SyncTask, value: String?, key: String?, section: ArticleFetchState = ArticleFetchState.GENERAL) {
        // Same path scheme as getAppPreference; a null value removes the entry and sends an unset
        // event.
        val path = listOfNotNull("app", section.key, key).joinToString(".")
        this.setPreferenceAndPrepareSync(syncTask, path, value)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setAppPreference(syncTask: SyncTask, value: Boolean, key: String?, section: ArticleFetchState = ArticleFetchState.GENERAL) {
        val path = listOfNotNull("app", section.key, key).joinToString(".")
        this.setPreferenceAndPrepareSync(syncTask, path, value)
    }

    // Walks (and creates where missing) the nested maps along the given path
    @Suppress("UNCHECKED_CAST")
    private fun getNestedMapPath(map: MutableMap<String, Any>, path: List<String>): MutableMap<String, Any> {
        if(path.isEmpty()){
            return map
        } else {
            if(!map.containsKey(path.first())){
                map[path.first()] = mutableMapOf<String, Any>()
            }
            return this.getNestedMapPath(map[path.first()] as MutableMap<String, Any>, path.subList(1, path.size))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setPreferenceAny(key: String, value: Any?) {
        val preferencesMap = this.data["preferences"] as MutableMap<String, Any>
        if (value != null) {
            val keyParts = key.split(".")
            // A key without dots is set directly on the preferences map.
            if (keyParts.size <= 1) {
                preferencesMap[key] = value
                return
            }
            val map = this.getNestedMapPath(preferencesMap, keyParts.subList(0, keyParts.size - 1))
            map[keyParts.last()] = value
            return
        }
        // For a null value the entry is removed rather than stored, since the maps hold only
        // non-null values.
        val keyParts = key.split(".")
        if (keyParts.size <= 1) {
            preferencesMap.remove(key)
            return
        }
        val map = this.getNestedMapPath(preferencesMap, keyParts.subList(0, keyParts.size - 1))
        map.remove(keyParts.last())
    }

    /**
     * Local edit only: no event is sent and keysToSave is not touched.
     */
    fun setPreference(profileKey: String, value: String?) {
        this.setPreferenceAny(profileKey, value)
    }

    private fun setPreference(field: ProfileField, value: String?) {
        this.setPreference(field.key, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun setAttribute(field: ProfileField, value: String?) {
        // A null value leaves the attribute unchanged rather than removing it.
        if (value != null) {
            val attrsMap = this.data["attributes"] as MutableMap<String, Any>
            attrsMap[field.key] = value
        }
    }

    /**
     * True when the stored preference is a list containing the value or a scalar equal to it:
     * stored ["a","b"] with value "b" is true.
     */
    private fun hasPreferenceValue(value: String, key: String): Boolean {
        val preference = this.getPreference(key)

        val list = preference.valueAs(List::class.java, false) as List<*>?
        if (list != null) {
            return list.contains(value)
        }

        return preference.valueAs(String::class.java, true) == value
    }

    /**
     * Same check for non-string values such as Boolean and Number, using plain equality.
     */
    private fun hasPreferenceValue(value: Any, key: String): Boolean {
        val preference = this.getPreference(key)

        val list = preference.valueAs(List::class.java, false) as List<*>?
        if (list != null) {
            return list.contains(value)
        }

        return preference.valueAs(Any::class.java, true) == value
    }

    fun hasAttributeValue(value: String, field: String): Boolean {
        val attribute = this.getAttribute(field)

        val list = attribute.valueAs(List::class.java, false) as List<*>?
        if (list != null) {
            return list.contains(value)
        }

        return attribute.valueAs(String::class.java, true) == value
    }

    /**
     * Preferences are checked before attributes, and a match in either is enough.
     */
    fun has(value: String, field: String): Boolean {
        return this.hasPreferenceValue(value, field) || this.hasAttributeValue(value, field)
    }

    private fun addToKeysToSave(key: String, type: PreferenceType) {
        this.keysToSave[key] = type
    }

    /**
     * Bookmark entries live at "<bookmarks key>.<article id>" inside preferences.
     */
    private fun bookmarkPath(uid: String) = listOf(ProfileField.BOOKMARKS.key, uid).joinToString(".")

    fun getBookmark(key: String): Bookmark? {
        val value = this.getPreference(this.bookmarkPath(key))
        return value.decode(Bookmark::class.java) as Bookmark?
    }

    suspend fun addBookmark(syncTask: SyncTask, article: Article, bookmark: Bookmark? = null) {
        // Without an explicit bookmark, the existing one gains the article's source if it is
        // missing, so sources ["1"] with source 2 become ["1","2"]; with no existing entry, a new
        // one dated now is made.
        var updatedBookmark = bookmark
        if (updatedBookmark == null) {
            updatedBookmark = this.getBookmark(article.id.toString())?.let { bkm ->
                if (!bkm.sources.contains(article.sourceId.toString())) {
                    Bookmark(bkm.articleId, bkm.sources + listOf(article.sourceId.toString()), bkm.cdate)
                } else {
                    bkm
                }
            } ?: Bookmark(article.id.toString(), listOf(article.sourceId.toString()), Date())
        }

        // Only sources and cdate are stored; the article id is the map key, and allBookmarks
        // restores it from there.
        this.setPreferenceAndPrepareSync(syncTask, this.bookmarkPath(article.id.toString()), mapOf<String, Any>(
            "sources" to updatedBookmark.sources,
            "cdate" to updatedBookmark.cdate,
            ))
        // The favorite_add event is sent after the preference event, on the same SyncTask.
        syncTask.runSync(AnalyticsEventFactory.createArticleEvent("favorite_add", article, null), false)
    }

    suspend fun removeBookmark(syncTask: SyncTask, article: Article) {
        // A null String picks the String overload, which removes the entry and sends an unset
        // event.
        this.setPreferenceAndPrepareSync(syncTask, this.bookmarkPath(article.id.toString()), null as String?, remoteUpdate = false)
        syncTask.runSync(AnalyticsEventFactory.createArticleEvent("favorite_remove", article, null), false)
    }

    val allBookmarks: List<Bookmark>
        get() {
            // Each entry of the bookmarks map is decoded on its own, and entries that do not
            // decode are skipped instead of failing the whole list.
            val bookmarksPreference = this.getPreference(ProfileField.BOOKMARKS.key).valueAs(Map::class.java, true) as Map<*, *>?
            return bookmarksPreference?.let {
                val list = mutableListOf<Bookmark>()
                it.entries.forEach { bkm ->
                    (InfoProperty(bkm.value).decode(Bookmark::class.java) as Bookmark?)
                        ?.also {
                            val key = bkm.key
                            // articleId is taken from the map key, because the stored value does
                            // not hold it.
                            it.articleId = key as String

                            list.add(it)
                        }
                }
                list
            } ?: emptyList()
        }

    // - Phone

    val phoneNumbers: Map<String, String>
        get() {
            // Entries with non-string or empty values are dropped.
            val attributePhones = (this.getAttribute("phone").valueAs(Map::class.java, true) as Map<*, *>? ?: emptyMap<Any?, Any?>()).mapNotNull { (k, v) ->
                val phone = (v as? String)?.nullIfEmpty() ?: return@mapNotNull null
                k as String to phone
            }.toMap()

            val preferencePhones = (this.getPreference("phone").valueAs(Map::class.java, true) as Map<*, *>? ?: emptyMap<Any?, Any?>()).mapNotNull { (k, v) ->
                val phone = (v as? String)?.nullIfEmpty() ?: return@mapNotNull null
                k as String to phone
            }.toMap()

            // Map plus lets preferences override attributes on the same key: attribute work "1"
            // and preference work "2" give work "2".
            return attributePhones + preferencePhones
        }

    val mobilePhone: String?
        get() = this.getProfileString(ProfileField.PHONE_MOBILE)

    fun setMobilePhone(value: String?) {
        // Writes only the local preference; no event is queued or sent.
        this.setPreference(ProfileField.PHONE_MOBILE, value)
    }

    val workPhone: String?
        get() = this.getProfileString(ProfileField.PHONE_WORK)

    fun setWorkPhone(value: String?) {
        this.setPreference(ProfileField.PHONE_WORK, value)
    }

    // - Email

    val emailAddresses: Map<String, String>
        get() {
            // Same merge as phoneNumbers: empty or non-string values are dropped, and preference
            // entries override attribute ones.
            val attributeEmails = (this.getAttribute("email").valueAs(Map::class.java, true) as Map<*, *>? ?: emptyMap<Any?, Any?>()).mapNotNull { (k, v) ->
                val email = (v as? String)?.nullIfEmpty() ?: return@mapNotNull null
                k as String to email
            }.toMap()

            val preferenceEmails = (this.getPreference("email").valueAs(Map::class.java, true) as Map<*, *>? ?: emptyMap<Any?, Any?>()).mapNotNull { (k, v) ->
                val email = (v as? String)?.nullIfEmpty() ?: return@mapNotNull null
                k as String to email
            }.toMap()

            return attributeEmails + preferenceEmails
        }

    val workEmail: String?
        get() = this.getProfileString(ProfileField.EMAIL)

    fun setWorkEmail(value: String?) {
        this.setPreference(ProfileField.EMAIL, value)
    }

    // - Name

    val firstName: String?
        get() = this.getProfileString(ProfileField.FIRST_NAME)

    fun setFirstName(value: String?) {
        this.setPreference(ProfileField.FIRST_NAME, value)
    }

    val middleName: String?
        get() = this.getProfileString(ProfileField.MIDDLE_NAME)

    fun setMiddleName(value: String?) {
        this.setPreference(ProfileField.MIDDLE_NAME, value)
    }

    val lastName: String?
        get() = this.getProfileString(ProfileField.LAST_NAME)

    fun setLastName(value: String?) {
        this.setPreference(ProfileField.LAST_NAME, value)
    }

    val fullName: String?
        get() {
            // An explicit full name wins; otherwise the non-null name parts are joined by spaces.
            val nameValue = this.getProfileString(ProfileField.FULL_NAME)
            if (nameValue != null) {
                return nameValue
            }
            val firstNameValue = this.firstName
            val middleNameValue = this.middleName
            val lastNameValue = this.lastName
            // First "A" and last "B" with no middle give "A B"; with no parts at all the empty
            // join becomes null.
            return listOfNotNull(firstNameValue, middleNameValue, lastNameValue).joinToString(" ").nullIfEmpty()
        }

    val displayName: String?
        get() = this.fullName

    fun hasCompletedWizard(name: String): Boolean {
        // A missing wizard list counts as not completed.
        val completedWizards = this.getPreference(COMPLETED_WIZARDS_KEY).valueAs(List::class.java, true) as List<*>?
        return completedWizards?.contains(name) ?: false
    }

    fun hasCompletedAnyWizards(): Boolean {
        val completedWizards = this.getPreference(COMPLETED_WIZARDS_KEY).valueAs(List::class.java, true) as List<*>?
        return !completedWizards.isNullOrEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun markWizardAsCompleted(syncTask: SyncTask, wizardId: String) {
        // Appends the id only once; the list overload always writes and sends, so the contains
        // check avoids a duplicate entry and a duplicate event.
        val completedWizards: List<String> = (this.getPreference(COMPLETED_WIZARDS_KEY).valueAs(List::class.java, true) as List<String>?) ?: emptyList()
        if (!completedWizards.contains(wizardId)) {
            this.setPreferenceAndPrepareSync(syncTask, COMPLETED_WIZARDS_KEY, completedWizards.plus(wizardId))
        }
    }

    suspend fun resetCompletedWizards(syncTask: SyncTask) {
        // A null String removes the whole list and sends an unset event.
        return this.setPreferenceAndPrepareSync(syncTask, COMPLETED_WIZARDS_KEY, null as String?, remoteUpdate = false)
    }

    @Suppress("UNCHECKED_CAST")
    val dismissedForms: List<Int>
        get() {
            // Stored ids may arrive as doubles from JSON or as numeric strings, so each is read as
            // a number and truncated: 12.0 or "12" becomes 12.
            val forms = this.getPreference(DISMISSED_FORMS_KEY).valueAs(List::class.java, true) as List<*>?
            return forms?.mapNotNull { (it as? Number)?.toDouble()?.toInt() ?: it?.toString()?.toDoubleOrNull()?.toInt() } ?: emptyList()
        }

    /**
     * Runs on the IO dispatcher. The new id list is stored as strings, so ids [3] plus form 12
     * become ["3","12"], which dismissedForms reads back as numbers.
     */
    suspend fun dismissForm(form: FormInsert, contextNode: ContextNode) = withContext(Dispatchers.IO) {
        val forms = this@ProfileStore.dismissedForms
        if (!forms.contains(form.id)) {
            // The context node's cache settings object is cast to SyncTask to send the change.
            this@ProfileStore.setPreferenceAndPrepareSync(
                contextNode.getCacheSettings() as SyncTask,
                DISMISSED_FORMS_KEY,
                (forms + form.id).map { it.toString() },
            )
        }
    }

    suspend fun resetDismissedForms(contextNode: ContextNode) {
        withContext(Dispatchers.IO) {
            this@ProfileStore.setPreferenceAndPrepareSync(contextNode.getCacheSettings() as SyncTask, DISMISSED_FORMS_KEY, null as String?, remoteUpdate = false)
        }
    }

    /**
     * Queues instead of sending: the value is stored and its key recorded, and
     * prepareUpdateSyncEvents sends it later; an unchanged value is not queued.
     */
    fun setPreferenceAndAddToUpdate(key: String, value: Boolean) {
        if(!hasPreferenceValue(value, key)){
            this.setPreferenceAny(key, value)
            this.addToKeysToSave(key, PreferenceType.BOOLEAN)
        }
    }

    /**
     * Always stores and queues, even when the value is unchanged or null.
     */
    fun setPreferenceAndAddToUpdate(key: String, value: List<String>?) {
        this.setPreferenceAny(key, value)
        this.addToKeysToSave(key, PreferenceType.LIST)
    }

    fun setPreferenceAndAddToUpdate(key: String, value: String?) {
        // Unchanged non-null values are skipped; null is always written, which removes the key.
        if (value != null && this.hasPreferenceValue(value, key)) {
            return
        }
        this.setPreference(key, value)
        // Recording the same key again replaces its type, so the last setter used decides which
        // kind of event is sent.
        this.addToKeysToSave(key, PreferenceType.STRING)
    }

    @Suppress("UNCHECKED_CAST")
    fun updateValuesAndAddToUpdate(
        key: String,
        toAdd: List<String>,
        toRemove: List<String>
    ) {
        // A missing list falls back to a single stored string, which is treated as a one-item
        // list.
        val currentValue = (this.getPreference(key).valueAs(List::class.java, true) as MutableList<String>?) ?: mutableListOf()
        if (currentValue.isEmpty()) {
            (this.getPreference(key).valueAs(String::class.java, true) as String?)?.let {
                currentValue.add(it)
            }
        }

        // Example: current ["a","b"], toAdd ["b","c"] and toRemove ["a","x"] give removed {a},
        // added {c} and result ["b","c"].
        val removed = toRemove intersect currentValue

        val added = toAdd subtract currentValue

        val result = currentValue - removed + added

        // Compared as sets, so a change in order alone is not saved.
        if (result.toSet() != currentValue.toSet()) {
            // Queued only, like the other setPreferenceAndAddToUpdate calls.
            this.setPreferenceAndAddToUpdate(key, result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun updateValuesAndPrepareSync(syncTask: SyncTask, key: String, toAdd: List<String>, toRemove: List<String>) {
        // Same merge as updateValuesAndAddToUpdate, but the change is sent at once through
        // syncTask.
        val currentValue = (this.getPreference(key).valueAs(List::class.java, true) as MutableList<String>?) ?: mutableListOf()
        if (currentValue.isEmpty()) {
            (this.getPreference(key).valueAs(String::class.java, true) as String?)?.let {
                currentValue.add(it)
            }
        }

        val removed = toRemove intersect currentValue

        val added = toAdd subtract currentValue

        val result = currentValue - removed + added

        if (result.toSet() != currentValue.toSet()) {
            this.setPreferenceAndPrepareSync(syncTask, key, result)
        }
    }

    // Sends the pending changes collected in keysToSave and clears them
    @Suppress("UNCHECKED_CAST")
    suspend fun prepareUpdateSyncEvents(eventManager: SyncTask): Boolean {
        // False tells the caller that nothing was pending.
        if (this.keysToSave.isEmpty()) {
            return false
        }
        for ((key, type) in keysToSave) {
            // Values are read now, not when they were queued, so several writes to one key send
            // only the latest value.
            val preference = this.getPreference(key)
            when (type) {
                PreferenceType.BOOLEAN -> {
                    // A boolean key that has been removed yields null and sends no event.
                    preference.asBoolean()?.let { boolVal ->
                        eventManager.runSync(AnalyticsEventFactory.createUserPreferenceFlagEvent(key, boolVal), false)
                    }
                }
                PreferenceType.STRING -> {
                    val strVal = preference.valueAs(String::class.java, false) as String?
                    val event = if (strVal == null) {
                        AnalyticsEventFactory.createUnsetUserPreferenceEvent(key)
                    } else {
                        // The string is JSON-encoded, so the event holds a quoted JSON string.
                        AnalyticsEventFactory.createUserPreferenceEvent(key, JsonCodec.encode(strVal))
                    }
                    eventManager.runSync(event, false)
                }
                PreferenceType.LIST -> {
                    val listVal = preference.valueAs(List::class.java, true) as List<String>?
                    val event = if (listVal == null) {
                        AnalyticsEventFactory.createUnsetUserPreferenceEvent(key)
                    } else {
                        // Builds a JSON array from the encoded items: ["a","b"] becomes the array
                        // text with each item quoted.
                        val listValString = listVal.joinToString(",", "[", "]") { s -> JsonCodec.encode(s) }
                        AnalyticsEventFactory.createUserPreferenceEvent(key, listValString)
                    }
                    eventManager.runSync(event, false)
                }
            }
        }

        // Cleared only after the loop finishes; if a runSync call throws, all keys stay queued and
        // are sent again on the next call.
        this.keysToSave.clear()

        return true
    }

    /**
     * Empty keys fall back to "consent": "" gives "app.consent.consent", and "news" gives
     * "app.consent.news".
     */
    private fun consentKeyForKey(key: String): String {
        val newKey = key.nullIfEmpty()
        return listOf(CONSENT_KEY, newKey ?: "consent").joinToString(".")
    }

    private fun consentDate(key: String): Date? {
        val consentString = this.getPreference(consentKeyForKey(key)).valueAs(String::class.java, true) as String?
        if (consentString != null) {
            // The stored string is read as epoch milliseconds, which is how giveConsent writes it
            // without an article.
            return Date(consentString.toLong())
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun gaveConsent(consentKey: String, article: Article?): Boolean {
        // With an article, consent counts only if a timestamp exists and the stored article id and
        // modification date match the article.
        return if (article != null) {
            val consentMap = this.getPreference(consentKeyForKey(consentKey)).valueAs(Map::class.java, true) as Map<String, Any>?
            val consentTimestampString = consentMap?.let {
                ConditionKeys.valueAt("timestamp", it, true).valueAs(String::class.java, true) as String?
            }
            val consentTimestamp = consentTimestampString?.let { Date(it.toLong()) }

            // The id is tried as a whole number first, then as a double that is truncated, since
            // JSON numbers may decode either way.
            val articleId = consentMap?.let {
                ConditionKeys.valueAt("article.id", it, true).valueAs(Long::class.javaObjectType, true) as Long?
            } ?: consentMap?.let {
                (ConditionKeys.valueAt("article.id", it, true).valueAs(Double::class.javaObjectType, true) as Double?)?.toLong()
            }
            var articleMdate: Date? = null
            if (consentMap != null) {
                val articleMdateString = ConditionKeys.valueAt("article.mdate", consentMap, true).valueAs(String::class.java, true) as String?
                if (articleMdateString != null) {
                    // Parsed as UTC in the same pattern that giveConsent writes.
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    articleMdate = format.parse(articleMdateString)
                }
            }

            if (consentTimestamp == null) {
                return false
            }

            (articleId == article.id && articleMdate == article.mdate)
        } else {
            // Without an article, any stored consent timestamp counts as consent.
            this.consentDate(consentKey) != null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun consentForKeyIsNull(consentKey: String, article: Article?): Boolean {
        return if (article != null) {
            // With an article, only a missing timestamp counts as no consent; the article match
            // used by gaveConsent is not checked here.
            val consentMap = this.getPreference(consentKeyForKey(consentKey)).valueAs(Map::class.java, true) as Map<String, Any>?
            val consentTimestampString = consentMap?.let {
                ConditionKeys.valueAt("timestamp", it, true).valueAs(String::class.java, true) as String?
            }
            val consentTimestamp = consentTimestampString?.let { Date(it.toLong()) }

            consentTimestamp == null
        } else {
            // Reached only when article is null; consent is null when none was given.
            !this.gaveConsent(consentKey, article)
        }
    }

    suspend fun giveConsent(syncTask: SyncTask, key: String, article: Article?) {
        if (article != null) {
            // Stores the id and the UTC-formatted mdate next to the timestamp, so gaveConsent can
            // tie the consent to this article version.
            val articleValue = mapOf<String, Any>(
                "id" to article.id,
                "mdate" to (SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).also { format -> format.timeZone = TimeZone.getTimeZone("UTC") }).format(article.mdate),
            )
            val mapValue = mapOf<String, Any>("timestamp" to System.currentTimeMillis().toString(), "article" to articleValue)
            this.setPreferenceAndPrepareSync(syncTask, consentKeyForKey(key), mapValue)
        } else {
            // Without an article, the value is only the current time in milliseconds, as a string.
            this.setPreferenceAndPrepareSync(syncTask, consentKeyForKey(key), System.currentTimeMillis().toString())
        }
    }

    suspend fun revokeConsent(syncTask: SyncTask, key: String) {
        // Null removes the consent entry and sends an unset event.
        this.setPreferenceAndPrepareSync(syncTask, consentKeyForKey(key), null as String?)
    }

    suspend fun setPreferenceAndPrepareSync(
        syncTask: SyncTask,
        key: String,
        value: String?,
        remoteUpdate: Boolean = false
    ) {
        // Null always proceeds, so a removal is sent even for an absent key; an equal non-null
        // value sends nothing.
        if (value == null || !this.hasPreferenceValue(value, key)) {
            // so we update our info
            this.setPreference(key, value)
            // remoteUpdate is passed through to runSync; every other overload passes false.
            syncTask.runSync(
                when {
                    value == null -> {
                        AnalyticsEventFactory.createUnsetUserPreferenceEvent(key)
                    }
                    else -> {
                        AnalyticsEventFactory.createUserPreferenceEvent(key, JsonCodec.encode(value))
                    }
                },
                remoteUpdate
            )
        }
    }

    suspend fun setPreferenceAndPrepareSync(
        syncTask: SyncTask,
        key: String,
        value: Number?
    ) {
        // Numbers use the Any equality check, and a null value removes the key.
        if (value == null || !this.hasPreferenceValue(value, key)) {
            this.setPreferenceAny(key, value)
            val event = when {
                value == null -> {
                    AnalyticsEventFactory.createUnsetUserPreferenceEvent(key)
                }
                else -> {
                    // Builds the set command as text, so key "a.b" with 3 gives {"#set": { "a.b":
                    // 3 } }, which is then JSON-encoded as a string under "data".
                    val jsonValue = "{\"#set\": { \"$key\": $value } }"
                    AnalyticsEventFactory.buildEvent("\"data\": " + JsonCodec.encode(jsonValue), "userPreferences")
                }
            }

            syncTask.runSync(
                event,
                false
            )
        }
    }

    private suspend fun setPreferenceAndPrepareSync(
        syncTask: SyncTask,
        key: String,
        value: List<String>?
    ) {
        // so we update our info
        this.setPreferenceAny(key, value)

        // There is no equality check: the list is stored and sent on every call.
        syncTask.runSync(
            when {
                value == null -> {
                    AnalyticsEventFactory.createUnsetUserPreferenceEvent(key)
                }
                else -> {
                    val jsonValue = value.joinToString(",", "[", "]") { JsonCodec.encode(it) }
                    AnalyticsEventFactory.createUserPreferenceEvent(key, jsonValue)
                }
            },
            false
        )
    }

    private suspend fun setPreferenceAndPrepareSync(
        syncTask: SyncTask,
        key: String,
        value: Map<String, Any>?
    ) {
        // so we update our info
        this.setPreferenceAny(key, value)

        // Encoding runs after the local write, so when it fails the change stays in data but no
        // event is sent.
        val event = if (value == null) {
            AnalyticsEventFactory.createUnsetUserPreferenceEvent(key)
        } else {
            val jsonValue = value.toJsonString()
            if (jsonValue != null) {
                AnalyticsEventFactory.createUserPreferenceEvent(key, jsonValue)
            } else {
                return
            }
        }

        syncTask.runSync(
            event,
            false
        )
    }

    suspend fun setPreferenceAndPrepareSync(syncTask: SyncTask, key: String, value: Boolean) {
        // An unchanged flag sends nothing; the Boolean overload has no null case.
        if(!this.hasPreferenceValue(value, key)){
            this.setPreferenceAny(key, value)
            syncTask.runSync(
                AnalyticsEventFactory.createUserPreferenceFlagEvent(key, value),
                false,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getTicketById(ticketId: String): String? {
        // A ticket may be stored as a map with a "ticket" string field; otherwise the value at
        // that path is read directly from preferences or attributes.
        val packedTicket = this.getPreference("tickets.$ticketId").valueAs(Map::class.java, true) as Map<String, Any>?
        if (packedTicket != null) {
            val ticket = ConditionKeys.valueAt("ticket", packedTicket, true).valueAs(String::class.java, true) as String?
            if (ticket != null) {
                return ticket
            }
        }

        return this.getProfileString("tickets.$ticketId")
    }

    fun isConversationMarkedAsArchived(conversationId: String): Boolean {
        // Any non-null value at "<id>.archived" in the conversations section means archived.
        return this.getAppPreference(
            archivedKeyForConversationId(conversationId),
            section = ArticleFetchState.CONVERSATIONS,
        ) != null
    }

    suspend fun toggleConversationArchivedState(syncTask: SyncTask, id: String, archived: Boolean) {
        // Archiving stores the current UTC time as "yyyy-MM-dd HH:mm:ss"; unarchiving passes null,
        // which removes the entry.
        val value = if (archived) {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date())
        } else {
            null
        }

        this.setAppPreference(
            syncTask = syncTask,
            key = archivedKeyForConversationId(id),
            value = value,
            section = ArticleFetchState.CONVERSATIONS
        )
    }

    private fun archivedKeyForConversationId(id: String) = "$id.archived"

    @Suppress("UNCHECKED_CAST")
    fun didSeeInAppAlertId(alertId: String): Boolean {
        // A missing list counts as not seen.
        val seenInAppAlertIds = this.getPreference(SEEN_IN_APP_ALERTS_KEY).valueAs(List::class.java, true) as List<String>?
        return seenInAppAlertIds?.contains(alertId) ?: false
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun markInAppAlertAsSeen(alert: AlertMenu, option: AlertButton, eventManager: SyncTask) {
        val seenInAppAlertIds = this.getPreference(SEEN_IN_APP_ALERTS_KEY).valueAs(List::class.java, true) as List<String>? ?: emptyList()
        // An alert is recorded and reported only the first time it is handled; later calls send
        // nothing.
        if (seenInAppAlertIds.contains(alert.id)) {
            return
        }

        val newSeenInAppAlertIds = seenInAppAlertIds.toMutableList()
        newSeenInAppAlertIds.add(alert.id)
        // The updated list is sent before the click event.
        this.setPreferenceAndPrepareSync(eventManager, SEEN_IN_APP_ALERTS_KEY, newSeenInAppAlertIds)

        // The label, action and URL are JSON-encoded before they are placed into the event text.
        val event = AnalyticsEventFactory.buildEvent(
            """
      "type": "message_click",
      "item": "${alert.id}",
      "extra": {
        "label": ${JsonCodec.encode("${option.label}")},
        "action": ${JsonCodec.encode("${option.action}")},
        "url": ${JsonCodec.encode(option.url ?: "")}   
      }
    """.trimIndent(), "event")
        // The click event goes through the same SyncTask with remoteUpdate false.
        eventManager.runSync(event, false)
    }

    fun hasNotificationEnabledForChannelId(channelId: Long): Boolean? {
        // The path is "<notifications key>.channels.<channel id>"; the result is nullable, so
        // callers can tell a missing setting from false.
        return this.getPreference(listOf(NOTIFICATIONS_CENTER_KEY, "channels", channelId.toString()).joinToString(".")).asBoolean()
    }

    fun toJson(): String {
        // Writes out rawData, the map given to the constructor.
        return JsonCodec.instance().adapter<Map<String, Any>>(ConditionKeys.mapType).toJson(this.rawData)

    }

    val profileImageUrl: String?
        get() = this.getProfileString(ProfileField.PICTURE)

    fun setProfileImageUrl(value: String?) {
        this.setPreference(ProfileField.PICTURE, value)
    }

    val jobTitle: String?
        get() = this.getProfileString(ProfileField.JOB_TITLE)

    val department: String?
        get() = this.getProfileString(ProfileField.DEPARTMENT)

    val company: String?
        get() = this.getProfileString(ProfileField.COMPANY)

    val canPostComments: Boolean
        get() = this.displayName != null

    val newsletterSubscribed: Boolean
        get() = this.getPreference(ProfileField.NEWSLETTER_SUBSCRIBED.key).valueAs(Boolean::class.javaObjectType, true) as Boolean? ?: false

    fun setJobTitle(value: String?) {
        this.setPreference(ProfileField.JOB_TITLE, value)
    }

    fun setDepartment(value: String?) {
        this.setPreference(ProfileField.DEPARTMENT, value)
    }

    fun setCompany(value: String?) {
        this.setPreference(ProfileField.COMPANY, value)
    }

    /**
     * Preference only, with no attribute fallback; empty strings become null.
     */
    fun getPreference(field: ProfileField): String? {
        return (this.getPreference(field.key).valueAs(String::class.java, true) as String?).nullIfEmpty()
    }

    val formattedBirthday: String?
        get() {
            val date = this.birthday
            return date?.let {
                // Month name and day in the default locale, in UTC to match how the date was
                // parsed: "1990-03-07" gives "March 7" in English.
                val format = SimpleDateFormat("MMMM d", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                format.format(date)
            }
        }

    override fun getBirthday(): Date? {

            val birthdayString = this.getProfileString(ProfileField.DATE_OF_BIRTH)
                ?: return null

            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            // Any parse failure yields null instead of throwing.
            return try { format.parse(birthdayString) } catch (e: Throwable) { null }
        }

    fun hasBirthdayToday(): Boolean {
        val birthday = this.birthday ?: return false
        // Compared with the current time through isSameDay.
        return Date().isSameDay(birthday)
    }

    fun getVariationLanguage() = this.getProfileString(ProfileField.VARIATION_LANGUAGE.key)

    fun getVariationLanguageLabel(taxonomy: Taxonomy): String? {
        // Looks up the stored variation language tag in the "variationLanguage" taxonomy category
        // and returns that entry's label; null when no language is set or no entry has that tag.
        return this.getVariationLanguage()?.let { language ->
            val languages = taxonomy.entriesInCategory("variationLanguage").filterIsInstance<com.renmetix.androidcore.engine.taxonomy.TaxonomyEntry>()

            languages.find { tax ->
                tax.tag == language
            }?.label
        }
    }

    override fun getAvailabilityStatus(): AvailabilityStatus {
        // Missing and unrecognized labels both fall back to AVAILABLE.
        return this.getProfileString(ProfileField.AVAILABILITY_STATUS)?.let { statusString ->
            AvailabilityStatus.findStatusByLabel(statusString) ?: AvailabilityStatus.AVAILABLE
        } ?: AvailabilityStatus.AVAILABLE
    }

}

/** The map as JSON text through the app's Moshi; null when it can't be written. */
private fun Map<String, Any>.toJsonString(): String? =
    try {
        JsonCodec.instance().adapter<Map<String, Any>>(ConditionKeys.mapType).toJson(this)
    } catch (e: Exception) {
        null
    }
