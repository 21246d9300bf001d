package app.profiles;

import app.conditions.InfoProperty;

import java.util.Date;

/**
 * Read access to one profile. Attributes, preferences and raw values are looked up by string key.
 */
public interface ProfileSource {

    /** The status of a profile marked available, as the conversation's availability check compares it. */
    AvailabilityStatus AVAILABLE = AvailabilityStatus.AVAILABLE;

    InfoProperty getAttribute(String key);

    Date getBirthday();

    InfoProperty getPreference(String key);

    Object getProfileValue(String key);

    boolean preferenceExists(String key);

    boolean attributeExists(String key);

    AvailabilityStatus getAvailabilityStatus();
}
