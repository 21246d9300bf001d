/*
 * Checks that EnvironmentConfig.from turns a map of named sections into typed fields, which are
 * read as env.section.field. The first test fills every section and expects each value back
 * unchanged. The second test leaves most sections out and puts a plain string where the messenger
 * section goes. It expects the endpoints base URL to take the api one and absent values to read as
 * null.
 */
package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EnvironmentConfigTest {

    /**
     * Builds one section from alternating key and value arguments: section("a", "1", "b", "2")
     * gives {a=1, b=2}. With an odd count, the last keysAndValues[i + 1] runs past the array and
     * throws ArrayIndexOutOfBoundsException. A repeated key keeps its last value.
     */
    private static Map<String, Object> section(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void readsEachServerAddressFromItsSection() {
        Map<String, Object> config = new HashMap<>();
        config.put("api", section("baseUrl", "http://127.0.0.1:8089/"));
        // The endpoints URL differs from the api one by its endpoints/ suffix, so this test tells
        // a value read from its own section from the fallback the second test checks.
        config.put("endpoints", section("baseUrl", "http://127.0.0.1:8089/endpoints/"));
        config.put("messenger", section("apiUrl", "http://m/", "tokenUrl", "http://m/token", "notificationsUrl", "http://n/"));
        config.put("auth", section("baseUrl", "http://a/", "loginUrl", "http://a/login"));
        config.put("platform", section("uploadUrl", "http://p/upload"));
        config.put("syncSettings", section("deviceUploadUrl", "http://s/outbox"));
        config.put("links", section("pluginBaseUrl", "http://l/plugins/", "appHost", "link.example"));
        config.put("resources", section("url", "http://r/"));

        EnvironmentConfig env = EnvironmentConfig.from(config);

        assertEquals("http://127.0.0.1:8089/", env.api.baseUrl);
        assertEquals("http://127.0.0.1:8089/endpoints/", env.endpoints.baseUrl);
        assertEquals("http://m/", env.messenger.apiUrl);
        assertEquals("http://m/token", env.messenger.tokenUrl);
        assertEquals("http://n/", env.messenger.notificationsUrl);
        assertEquals("http://a/", env.auth.baseUrl);
        assertEquals("http://a/login", env.auth.loginUrl);
        assertEquals("http://p/upload", env.platform.uploadUrl);
        assertEquals("http://s/outbox", env.syncSettings.deviceUploadUrl);
        assertEquals("http://l/plugins/", env.links.pluginBaseUrl);
        assertEquals("link.example", env.links.appHost);
        assertEquals("http://r/", env.resources.url);
    }

    @Test
    public void endpointsFallBackToApiAndMissingValuesReadAsNull() {
        Map<String, Object> config = new HashMap<>();
        config.put("api", section("baseUrl", "http://127.0.0.1:8089/"));
        // A section of the wrong type counts as missing.
        config.put("messenger", "not a section");

        EnvironmentConfig env = EnvironmentConfig.from(config);

        // No endpoints section was given, so its base URL comes from the api section.
        assertEquals("http://127.0.0.1:8089/", env.endpoints.baseUrl);
        assertNull(env.messenger.apiUrl);
        assertNull(env.auth.loginUrl);
        // A null map still builds the api section, whose base URL reads as null rather than
        // failing.
        assertNull(EnvironmentConfig.from(null).api.baseUrl);
    }
}
