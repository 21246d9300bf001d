/*
 * Parses a JSON rollout string into a RolloutAssignment and, once at class load, builds a shared
 * encoder that registers the same adapter for both this class and RolloutAssignment.
 */
package app.util;

import app.json2.JsonEncoderBuilder;
import app.ui.binding.AppLockManager;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutParser {
    /**
     * Encoder built from the adapters registered for {@link RolloutAssignment}
     */
    public static final AppLockManager ADAPTER;

    static {
        // The static block runs once when the class loads, so ADAPTER is set before any caller can
        // read it.
        final JsonEncoderBuilder builder = new JsonEncoderBuilder();
        builder.registerEncoder(RolloutParser.class, RolloutAdapter.INSTANCE);
        builder.registerEncoder(RolloutAssignment.class, RolloutAdapter.INSTANCE);
        ADAPTER = new AppLockManager(builder, 20);
    }

    /**
     * Each of the five keys must be present and convertible. Otherwise org.json throws
     * JSONException, so no partial assignment is ever returned.
     */
    public static RolloutAssignment parse(String configValue) throws JSONException {
        JSONObject json = new JSONObject(configValue);
        String rolloutId = json.getString("rolloutId");
        String parameterKey = json.getString("parameterKey");
        String value = json.getString("parameterValue");
        String variantId = json.getString("variantId");
        long templateVersion = json.getLong("templateVersion");

        // Truncates value if its length exceeds 256
        if (value.length() > 256) {
            // For example, a 300-character value keeps characters 0 to 255.
            value = value.substring(0, 256);
        }
        return new RolloutAssignment(rolloutId, parameterKey, value, variantId, templateVersion);
    }
}
