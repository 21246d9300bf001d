/*
 * Converts NotificationCenterResponse to and from JSON, handing each list element to the
 * ContentNotification adapter that Moshi resolves for the element type. The notifications list is
 * required, while lastAcknowledgedId may be null or absent.
 */
package com.renmetix.androidcore.engine.notifications.content.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationCenterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationCenterResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("notifications", "lastAcknowledgedId")

    /**
     * Each element is read by Moshi's adapter for ContentNotification, so one bad element, such as
     * one without an id, fails the whole response.
     */
    private val listOfContentNotificationAdapter: JsonAdapter<List<ContentNotification>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ContentNotification::class.java), emptySet(), "notifications")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "lastAcknowledgedId")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationCenterResponse)"

    override fun fromJson(reader: JsonReader): NotificationCenterResponse {
        var notifications: List<ContentNotification>? = null
        var lastAcknowledgedId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names come back as 0 for notifications and 1 for lastAcknowledgedId; any other name
            // is skipped together with its value.
            when (reader.selectName(this.options)) {
                // An explicit null list throws here, and an absent one throws missingProperty
                // after the object ends; an empty array is accepted as an empty list.
                0 -> notifications = this.listOfContentNotificationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notifications", "notifications", reader)
                1 -> lastAcknowledgedId = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationCenterResponse(
            notifications = notifications ?: throw Util.missingProperty("notifications",
                "notifications", reader),
            lastAcknowledgedId = lastAcknowledgedId
        )
    }

    /**
     * Writing a null response throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationCenterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("notifications")
            this.listOfContentNotificationAdapter.toJson(writer, value_.notifications)
            writer.name("lastAcknowledgedId")
            this.nullableLongAdapter.toJson(writer, value_.lastAcknowledgedId)
            writer.endObject()
        }
    }
}
