package app.imageload;

import android.net.Uri;

import customtabs.AuthSettings;
import app.core.AppController;
import app.runtime2.ComponentRegistry;

import app.egl.AppComponents;

import kotlin.Unit;

public final class LoginUrlBuilder {
    public final AppComponents httpBuilder;
    public final AuthSettings provider;
    public final ComponentRegistry signer;

    public LoginUrlBuilder(AppComponents httpBuilder, AuthSettings provider, ComponentRegistry signer) {
        this.httpBuilder = httpBuilder;
        this.provider = provider;
        this.signer = signer;
    }

    /**
     * Called once when the login screen first starts (LoginFragment.onStart): binds the browser's
     * custom-tabs service and warms it up through the connection this class holds (provider,
     * AuthSettings.runWithSession warms a connected client and queues until one connects), so the
     * sign-in page that fetch opens comes up on a ready session. Guess: the tree names only the call;
     * readying the custom-tabs connection is what this class holds for a login screen that appears.
     * Without a custom-tabs browser (none is installed under Robolectric) the bind throws and is
     * dropped here: fetch then opens the page through a plain view intent.
     */
    public final void onAppear() {
        try {
            provider.runWithSession((client, session) -> Unit.INSTANCE);
        } catch (IllegalStateException noCustomTabsBrowser) {
            // nothing to warm up
        }
    }

    /**
     * Every login uri asks for a code response and redirects back to the app's deep link scheme,
     * which DeepLinkHandler reads.
     */
    public static final Uri buildUri(LoginUrlBuilder urlBuilder, String baseUrl, boolean isTablet) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        builder.appendQueryParameter("responseType", "code");
        builder.appendQueryParameter("redirectUrl", "sampleapp://deeplink.example");
        // The extra client parameter is added only when the flag is set.
        if (isTablet) {
            builder.appendQueryParameter("client", "login-service-alt");
        }
        Uri uri = builder.build();
        // Default query params are appended last, after the login parameters.
        return urlBuilder.signer.appendDefaultQueryParams(uri);
    }

    public static final Uri buildLogoutUri(LoginUrlBuilder urlBuilder) {
        ComponentRegistry signer = urlBuilder.signer;
        // Logout builds on the configured login url, not on the base url, so that login url must
        // be set.
        Uri uri = Uri.parse(((AppController) signer.primary).getSettings().auth.loginUrl)
                .buildUpon()
                .appendPath("logout")
                .appendQueryParameter("redirectUrl", "sampleapp://deeplink.example")
                .build();
        return signer.appendDefaultQueryParams(uri);
    }
}
