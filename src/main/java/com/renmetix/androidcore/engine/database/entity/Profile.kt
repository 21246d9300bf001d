/*
 * Holds one person's profile as flat constructor fields (names, job, company, picture, contact
 * text, sort keys, update time) plus a content string that carries nested attributes and
 * preferences. Every lookup first calls getData, which parses content once and caches the map,
 * then hands that map to ProfileMapper or ConditionKeys. Most derived values, such as the number
 * and value getters, the email and phone maps and the availability status, put preferences ahead
 * of attributes or fall back to a default. writeToParcel and CREATOR must keep the same field
 * order for Parcelable transport.
 */
package com.renmetix.androidcore.engine.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import app.conditions.ConditionKeys
import app.conditions.InfoProperty
import app.config.UrlPolicy
import zb.ContextScopes
import app.mapping.ProfileMapper
import app.profiles.AvailabilityStatus.Companion as MediaFrameProvider
import parcel.ParcelCreator
import app.profiles.AvailabilityStatus as NotificationType
import app.profiles.ProfileField
import app.profiles.ProfileSource
import app.events.takeIfNotEmpty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Only these constructor properties take part in the generated equals, hashCode, toString and
 * copy.
 */
data class Profile(
    val uid: String,
    val ruid: String,
    val fullName: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val prefix: String?,
    val jobTitle: String?,
    val company: String?,
    val department: String?,
    val picture: String?,
    val phone: String?,
    val email: String?,
    val sort: Int?,
    val sortInitial: Int?,
    val content: String?,
    val lastUpdated: Long?
) : Parcelable, ProfileSource {

    /**
     * Declared in the body, so the cached map is left out of equality, and a copy() starts with a
     * null cache that it fills on its own first lookup.
     */
    @Ignore
    private var data: Map<String, Any?>? = null

    override fun getAttribute(key: String): InfoProperty {
        val profileData = getData()
        return ProfileMapper.attributeField(key, profileData)
    }

    override fun getPreference(key: String): InfoProperty {
        val profileData = getData()
        return ProfileMapper.preferenceField(key, profileData)
    }

    /**
     * Reads the preference under field.preferenceKey() first and returns it when not null; only
     * then does it read the attribute under field.key.
     */
    fun getProfileNumber(field: ProfileField): Number? {
        val profileData = this.getData()
        val preferenceValue = ProfileMapper.preferenceField(field.preferenceKey(), profileData).valueAs(Double::class.java, true) as Number?
        preferenceValue?.also { return it }
        val attributeValue = ProfileMapper.attributeField(field.key, profileData).valueAs(Double::class.java, false) as Number?
        return attributeValue
    }

    fun getProfileString(field: ProfileField): String? {
        val profileData = getData()
        return ProfileMapper.readProfileField(field, profileData)
    }

    /**
     * Unlike basicInfoChecksum, this ignores ruid and jobTitle but compares the availability
     * status parsed from content.
     */
    fun areBasicDetailsEqual(other: Profile): Boolean {
        return uid == other.uid &&
                fullName == other.fullName &&
                picture == other.picture &&
                availabilityStatus == other.availabilityStatus
    }

    override fun attributeExists(key: String): Boolean {
        val profileData = getData()
        val path = "attributes.$key"
        return ConditionKeys.pathExists(path, profileData)
    }

    /**
     * Falls back to AVAILABLE both when no status string is stored and when findStatusByLabel
     * knows no status for the stored label.
     */
    override fun getAvailabilityStatus(): NotificationType
        {
            val status = this.getProfileString(ProfileField.AVAILABILITY_STATUS)
            status?.also { return MediaFrameProvider.findStatusByLabel(it) ?: NotificationType.AVAILABLE }
            return NotificationType.AVAILABLE
        }

    /**
     * listOfNotNull drops null fields before joining with the default ", " separator, e.g. uid
     * "u1", ruid "r1", null fullName and picture, jobTitle "Dev" hashes "u1, r1, Dev".
     */
    val basicInfoChecksum: String
        get() {
            val text = listOfNotNull(uid, ruid, fullName, picture, jobTitle).joinToString()
            return UrlPolicy.md5Hex(text)
        }

    override fun getBirthday(): Date?
        {
            // The stored value must be yyyy-MM-dd, read in UTC so "1990-04-07" becomes midnight
            // UTC that day; any parse failure yields null instead of throwing.
            val birthday = this.getProfileString(ProfileField.DATE_OF_BIRTH)
            var date: Date? = null
            birthday?.also {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                date = try { format.parse(birthday) } catch (_: Throwable) { null }
            }
            return date
        }

    /**
     * Tokens are replaced in list order and missing values become empty, e.g. "prefix firstName
     * lastName" with no prefix, "Ana" and "Ruiz" gives " Ana Ruiz".
     */
    fun getDiplayName(format: String): String {
        var text = format
        // Replaces each name placeholder in the format with the matching profile value.
        listOf("firstName", "lastName", "middleName", "prefix").forEach { field ->
            if (text.contains(field)) {
                text = text.replace(field, this.getProfileString(field).orEmpty())
            }
        }
        return text
    }

    val emailAddresses: Map<String, String>
        get() {
            // Non-string values and values rejected by takeIfNotEmpty are dropped, and preference
            // entries then replace attribute entries with the same key, e.g. attributes {work:"a",
            // x:5} plus preferences {work:"b"} give {work:"b"}.
            val addresses1 = this.getAttribute("email").valueAs(Map::class.java, false) as Map<String, Any?>? ?: emptyMap()
            val attributeEntries = addresses1.entries.mapNotNull { entry -> Pair(entry.key, (entry.value as? String)?.takeIfNotEmpty() ?: return@mapNotNull null) }.toMap()
            val addresses2 = this.getPreference("email").valueAs(Map::class.java, false) as Map<String, Any?>? ?: emptyMap()
            val preferenceEntries = addresses2.entries.mapNotNull { entry -> Pair(entry.key, (entry.value as? String)?.takeIfNotEmpty() ?: return@mapNotNull null) }.toMap()
            val result = attributeEntries.toMutableMap()
            result.putAll(preferenceEntries)
            return result
        }

    val formattedBirthday: String?
        get() {
            val birthday = this.birthday
            var value: String? = null
            birthday?.also {
                // Formatting in UTC matches the UTC parse in getBirthday, so the stored calendar
                // day is shown whatever the device time zone, e.g. "April 7" in an English locale.
                val format = SimpleDateFormat("MMMM d", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                value = format.format(it)
            }
            return value
        }


    val hasEmailAddresses: Boolean
        get() {
            val emailAddresses = this.emailAddresses
            return emailAddresses.isNotEmpty()
        }

    val hasPhoneNumbers: Boolean
        get() {
            val phoneNumbers = this.phoneNumbers
            return phoneNumbers.isNotEmpty()
        }

    val phoneNumbers: Map<String, String>
        get() {
            // Same merge as emailAddresses: only string values that pass takeIfNotEmpty are kept,
            // and a preference number replaces the attribute number with the same key.
            val numbers1 = this.getAttribute("phone").valueAs(Map::class.java, false) as Map<String, Any?>? ?: emptyMap()
            val attributeEntries = numbers1.entries.mapNotNull { entry -> Pair(entry.key, (entry.value as? String)?.takeIfNotEmpty() ?: return@mapNotNull null) }.toMap()
            val numbers2 = this.getPreference("phone").valueAs(Map::class.java, false) as Map<String, Any?>? ?: emptyMap()
            val preferenceEntries = numbers2.entries.mapNotNull { entry -> Pair(entry.key, (entry.value as? String)?.takeIfNotEmpty() ?: return@mapNotNull null) }.toMap()
            val result = attributeEntries.toMutableMap()
            result.putAll(preferenceEntries)
            return result
        }

    /**
     * Returns the preference value when it is not null, otherwise the attribute value, which may
     * also be null.
     */
    override fun getProfileValue(key: String): Any? {
        val profileData = getData()
        val value1 = ProfileMapper.preferenceField(key, profileData).valueAs(Any::class.java, false)
        value1?.also { return it }
        val value2 = ProfileMapper.attributeField(key, profileData).valueAs(Any::class.java, false)
        return value2
    }

    /**
     * Returns false when no birthday is stored or it fails to parse.
     */
    fun hasBirthdayToday(): Boolean {
        val birthday = this.birthday
        birthday?.also {
            val now = Date()
            return UrlPolicy.isSameDay(now, it)
        }
        return false
    }

    override fun preferenceExists(key: String): Boolean {
        val profileData = getData()
        // Existence is checked on the path, so a key present with a null value may still count,
        // depending on pathExists.
        val path = "preferences.$key"
        return ConditionKeys.pathExists(path, profileData)
    }

    // Parses the content once and caches the result.
    private fun getData(): Map<String, Any?> {
        var profileData = data
        if (profileData == null) {
            // A null content caches an empty map too, so later lookups never parse again.
            profileData = content?.let { ContextScopes.parse(it) } ?: emptyMap()
            data = profileData
        }
        return profileData
    }

    fun getProfileString(field: String): String? {
        val profileData = getData()
        return ProfileMapper.readField(field, profileData)
    }

    /**
     * Same preference-first order as the ProfileField overload, but the same key string is used
     * for both the preference and the attribute.
     */
    fun getProfileNumber(field: String): Number? {
        val profileData = getData()
        val preferenceValue = ProfileMapper.preferenceField(field, profileData).valueAs(Double::class.java, true) as Number?
        preferenceValue?.also { return it }
        val attributeValue = ProfileMapper.attributeField(field, profileData).valueAs(Double::class.java, false) as Number?
        return attributeValue
    }

    /**
     * Uses field.key, not preferenceKey(), as getPreference below does too.
     */
    fun getAttribute(field: ProfileField): InfoProperty {
        val profileData = this.getData()
        return ProfileMapper.attributeField(field.key, profileData)
    }

    fun getPreference(field: ProfileField): InfoProperty {
        val profileData = this.getData()
        return ProfileMapper.preferenceField(field.key, profileData)
    }

    companion object {
        @JvmStatic fun fromProfileJson(json: com.renmetix.androidcore.engine.profiles.json.Profile, lastUpdated: Long?): Profile = ProfileMapper.fromProfileJson(json, lastUpdated)
        /**
         * Reads must follow the writeToParcel order exactly; each nullable number is preceded by a
         * flag where 1 means a value follows. orEmpty keeps uid and ruid non-null.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = ParcelCreator { parcel ->
            Profile(
                uid = parcel.readString().orEmpty(),
                ruid = parcel.readString().orEmpty(),
                fullName = parcel.readString(),
                firstName = parcel.readString(),
                middleName = parcel.readString(),
                lastName = parcel.readString(),
                prefix = parcel.readString(),
                jobTitle = parcel.readString(),
                company = parcel.readString(),
                department = parcel.readString(),
                picture = parcel.readString(),
                phone = parcel.readString(),
                email = parcel.readString(),
                sort = if (parcel.readInt() == 1) parcel.readInt() else null,
                sortInitial = if (parcel.readInt() == 1) parcel.readInt() else null,
                content = parcel.readString(),
                lastUpdated = if (parcel.readInt() == 1) parcel.readLong() else null
            )
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(ruid)
        dest.writeString(fullName)
        dest.writeString(firstName)
        dest.writeString(middleName)
        dest.writeString(lastName)
        dest.writeString(prefix)
        dest.writeString(jobTitle)
        dest.writeString(company)
        dest.writeString(department)
        dest.writeString(picture)
        dest.writeString(phone)
        dest.writeString(email)
        // Writes 1 and the value, or only 0 when null, e.g. sort 5 writes 1 then 5, and CREATOR
        // reads the flag to decide whether to read a value.
        sort?.also { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        sortInitial?.also { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        // content is written between the sort fields and lastUpdated, matching the read order in
        // CREATOR.
        dest.writeString(content)
        lastUpdated?.also { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
    }
}
