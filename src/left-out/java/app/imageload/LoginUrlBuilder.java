package app.imageload;

import android.net.Uri;

import customtabs.AuthSettings;
import app.core.AppController;
import app.runtime2.ComponentRegistry;

import app.egl.AppComponents;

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
