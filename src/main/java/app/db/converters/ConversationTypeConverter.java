package app.db.converters;

import app.mapping.ConversationType;

/**
 * The Room type converter of the conversation table's type column (the DAOs'
 * ConversationTypeConverter): the column holds ConversationType's value string, as the insert and
 * update adapters bind it.
 */
public final class ConversationTypeConverter {

    private ConversationTypeConverter() {
    }

    /** The conversation type stored as {@code value}, or null for a null or unknown value. */
    public static ConversationType fromString(String value) {
        return ConversationType.Companion.fromValue(value);
    }

    /** The same as {@link #fromString}, under the name some DAOs call. */
    public static ConversationType toConversationType(String value) {
        return fromString(value);
    }
}
