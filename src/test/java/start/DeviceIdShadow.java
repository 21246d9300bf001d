package start;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/** Robolectric leaves the device's ANDROID_ID unset; the app keys its installation by it, so the run gives it one. */
@Implements(Settings.Secure.class)
public class DeviceIdShadow extends ShadowSettings.ShadowSecure {

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        return Settings.Secure.ANDROID_ID.equals(name) ? "robolectric-device" : ShadowSettings.ShadowSecure.getString(resolver, name);
    }
}
