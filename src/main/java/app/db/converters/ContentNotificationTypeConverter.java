package app.db.converters;

import app.comments.ContentNotificationType;

/**
 * The Room type converter of the ContentNotification table's type column (the DAOs'
 * ContentNotificationTypeConverter): the column holds ContentNotificationType's value string, as
 * the insert and update adapters bind it.
 */
public final class ContentNotificationTypeConverter {

    private ContentNotificationTypeConverter() {
    }

    /** The notification type stored as {@code value}, or null for a null or unknown value. */
    public static ContentNotificationType fromString(String value) {
        for (ContentNotificationType type : ContentNotificationType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
