/*
 * Checks how Localizer picks a string for a StringKey from three maps, passed as app, build and
 * project, plus a language code. Each map holds strings at its top level or under a language code.
 * The tests fix the precedence: app strings come first, then project before build for the
 * language. An empty string counts as absent, English is tried last, and a key found nowhere
 * translates to its own path.
 */
package app.i18n;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LocalizerTest {

    /**
     * Values are Objects, so a language code can map to a nested map; each key is cast to String.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void appStringsWinOverProjectAndBuildStrings() {
        Localizer localizer = new Localizer(
                map("ok", "App OK"),
                map("de", map("ok", "Build OK")),
                map("ok", "Project OK"),
                "de");

        assertEquals("App OK", localizer.translate(StringKey.OK));
    }

    @Test
    public void fallsBackThroughLanguageProjectAndBuildLevels() {
        Map<String, Object> build = map("de", map("ok", "Build OK", "cancel", "Build Abbrechen"));
        Map<String, Object> project = map("de", map("cancel", "Projekt Abbrechen"));
        Map<String, Object> app = map("de", map("yes", "Ja"));
        Localizer localizer = new Localizer(app, build, project, "de");

        // The app's pack for the language comes before the project and build strings.
        assertEquals("Ja", localizer.translate(StringKey.YES));
        // Project strings for the language come before the build strings.
        assertEquals("Projekt Abbrechen", localizer.translate(StringKey.CANCEL));
        assertEquals("Build OK", localizer.translate(StringKey.OK));
    }

    @Test
    public void emptyStringsCountAsMissingAndEnglishIsTheLastLanguage() {
        // The app's top-level and German ok are both empty, build has no German pack and project
        // is empty, so only the build's English pack is left to give OK.
        Localizer localizer = new Localizer(
                map("ok", "", "de", map("ok", "")),
                map("en", map("ok", "OK")),
                map(),
                "de");

        assertEquals("OK", localizer.translate(StringKey.OK));
    }

    @Test
    public void aKeyNoMapHoldsIsShownAsTheKey() {
        // A null app map is accepted in place of one.
        Localizer localizer = new Localizer(null, map(), map(), "de");

        assertEquals(StringKey.OK.path, localizer.translate(StringKey.OK));
        // lookup takes a dotted path and gives null where translate would show the key.
        assertEquals(null, localizer.lookup("contentDescriptions.newArticle"));
    }
}
