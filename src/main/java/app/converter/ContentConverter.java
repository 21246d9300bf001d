package app.converter;

import app.mapping.MessageType;

/**
 * The Room type converter of the message table's type column (the DAOs' ContentConverter): the
 * column holds MessageType's value string, as the insert adapters bind it.
 */
public final class ContentConverter {

    private ContentConverter() {
    }

    /** The message type stored as {@code value}, or null for a null or unknown value. */
    public static MessageType toMessageType(String value) {
        return MessageType.Companion.findCategoryByCode(value);
    }
}
