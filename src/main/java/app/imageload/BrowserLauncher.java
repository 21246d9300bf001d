/*
 * Opens the login page in a browser when the result callback fires with an activity. The URI comes
 * from LoginUrlBuilder.buildUri, given either the url field or the auth login URL from the
 * controller's settings. A non-null customTabsIntent opens the URI through a custom tab; otherwise
 * a plain ACTION_VIEW intent opens it. Any failure along the way is caught and shown to the user
 * as an error dialog.
 */
package app.imageload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.alerts.AlertParams;
import app.browser.CustomTabsParams;
import app.core.AppController;
import app.core2.ContextExtensionsKt;
import app.core2.UiEventSender;
import app.events.ResultCallback;
import app.messaging.SurveyInsert;
import app.tabs.CustomTabBinder;
import androidx.appcompat.app.AppCompatActivity;

import O.p_2;

public final class BrowserLauncher implements ResultCallback {
    public final String url;
    public final LoginUrlBuilder uriBuilder;
    public final boolean useCustomTab;
    public final CustomTabsParams customTabsIntent;

    public BrowserLauncher(String url, LoginUrlBuilder uriBuilder, boolean useCustomTab,
            CustomTabsParams customTabsIntent) {
        this.url = url;
        this.uriBuilder = uriBuilder;
        this.useCustomTab = useCustomTab;
        this.customTabsIntent = customTabsIntent;
    }

    @Override
    public final void onResult(AppCompatActivity context) {
        try {
            Uri loginUri;
            if (url != null) {
                loginUri = LoginUrlBuilder.buildUri(uriBuilder, url, useCustomTab);
            } else {
                AppController controller = (AppController) uriBuilder.signer.controller;
                String loginUrl = controller.getSettings().auth.loginUrl;
                // With no configured loginUrl, the fallback is baseUrl with "login" appended by
                // plain string concatenation, so baseUrl needs a trailing slash for login to
                // become a path segment.
                loginUri = LoginUrlBuilder.buildUri(uriBuilder,
                        loginUrl == null ? controller.getSettings().auth.baseUrl + "login" : loginUrl, useCustomTab);
            }
            if (customTabsIntent != null) {
                SurveyInsert browserIntent = new SurveyInsert(customTabsIntent);
                CustomTabBinder.bind(browserIntent, context);
                // The built object's Intent receives the login URI as its data and is started with
                // the Bundle it carries as activity options; the return skips the plain-intent
                // path.
                p_2 resultIntent = browserIntent.build();
                Intent intent = (Intent) resultIntent.m;
                intent.setData(loginUri);
                context.startActivity(intent, (Bundle) resultIntent.n);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(loginUri);
            context.startActivity(intent);
        } catch (Throwable e) {
            // Any Throwable, not only a missing browser, leads to this same dialog text.
            Context applicationContext = context.getApplicationContext();
            UiEventSender.showDialog(
                    ContextExtensionsKt.getComponents(applicationContext).authStore,
                    new AlertParams(
                            "Error",
                            "No compatible browser set as default, or error connecting to browser",
                            "OK",
                            null,
                            24),
                    null,
                    6);
        }
    }
}
