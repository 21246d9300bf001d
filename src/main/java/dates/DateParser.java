package dates;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;

/**
 * Parses the backend's ISO-8601 timestamps ("2026-12-01T08:00:00.000Z", with an offset or none),
 * as notification contents carry them in "cdate".
 */
public final class DateParser {

    private DateParser() {
    }

    /** Returns the date the text names, or null when it is null or not an ISO-8601 timestamp. */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Date.from(OffsetDateTime.parse(text).toInstant());
        } catch (DateTimeParseException withOffset) {
            try {
                // No offset: the device's own time zone.
                return Date.from(LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant());
            } catch (DateTimeParseException local) {
                try {
                    return Date.from(Instant.parse(text));
                } catch (DateTimeParseException instant) {
                    return null;
                }
            }
        }
    }
}
