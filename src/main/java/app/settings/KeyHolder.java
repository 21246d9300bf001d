/*
 * Carries one Provider, fixed at construction, for SettingsBuilder to read.
 */
package app.settings;

import com.google.firebase.inject.Provider;

public final class KeyHolder {

    public final Provider key;

    public KeyHolder(final Provider k) {
        key = k;
    }
}
