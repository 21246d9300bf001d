/*
 * Contract that turns a provider and a settings JSON object into SettingsData and may throw
 * JSONException.
 */
package app.settings2;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData parse(N6.b_2 provider, JSONObject json) throws JSONException;
}
