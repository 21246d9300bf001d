/*
 * Carries out one deferred action against an activity. The kind chosen at construction selects a
 * case in onResult, which casts payload and context to the types that case expects. The action is
 * then one of: open a document picker, show an error or option dialog, open a URL in a custom tab
 * or browser, start a media chooser, or start a share sheet. Cases 0, 5 and 6 start activities for
 * a result with request codes 2 and 1, which ActivityResultHandler checks for. Case 5 also stores
 * a camera output URI on the PluginWebChromeClient so that handler can fall back to it. Unknown
 * kinds do nothing.
 */
package app.article3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import app.webview.FileProvider;

import com.renmetix.androidcore.android.ShareArticleBroadcastReceiver;

import app.alerts.AlertMenuParams;
import app.alerts.AlertParams;
import app.alerts.DismissClickListener;
import app.article4.WebViewInterceptor;
import app.browser.CustomTabsTheme;
import app.channels.ArticleCell;
import app.config2.ConfigResolver;
import app.core2.AppServices;
import app.core2.ContextExtensionsKt;
import app.core2.UiEventSender;
import app.debug.ArticleListViewModel;
import app.egl.AppComponents;
import app.events.MediaUtils;
import app.events.ResultCallback;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.imageload.LoginUrlBuilder;
import app.webview.PluginWebChromeClient;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of several activity actions, picked by kind; payload and context are cast per kind, so
 * each pair must match the case that reads it. Kinds 0-6 are built (ActivityLauncherOtherVersionKinds: the date picker).
 */
public final class ActivityLauncher implements ResultCallback {
    /**
     * Case selector read by onResult. It is final, so one instance always performs the same action
     * each time it runs.
     */
    public final int kind;
    /**
     * What payload and context hold depends on kind. Kind 0 expects a List of MIME type strings
     * and a Context; kind 2 expects an AlertMenuParams and a click listener. A pair that does not
     * match its case fails with ClassCastException at the cast in onResult.
     */
    public final Object payload;
    public final Object context;

    public ActivityLauncher(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final void onResult(AppCompatActivity activity) {
        List allowedTypes;
        Object payloadValue = this.payload;
        Object contextValue = this.context;
        switch (kind) {
            case 0:
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                allowedTypes = (List) payloadValue;
                List typesList = allowedTypes;
                // An empty list is treated like null, so no type filter is set at all rather than
                // an empty type string.
                if (allowedTypes == null || allowedTypes.isEmpty()) {
                    typesList = null;
                }
                if (typesList != null) {
                    List typesListCast = typesList;
                    // The types are joined with single spaces and no prefix, suffix or limit, so
                    // [image/png, application/pdf] becomes "image/png application/pdf". The full
                    // list also goes into the MIME types extra.
                    String typesString = CollectionsKt.joinToString(typesListCast, " ", "", "", -1, "...", null);
                    intent.setType(typesString);
                    Object[] mimeTypes = typesListCast.toArray(new String[0]);
                    intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes);
                }
                intent.addFlags(1);
                // The picker starts only when some activity resolves the intent. Otherwise nothing
                // happens and no result ever arrives for request code 2.
                if (intent.resolveActivity(((Context) contextValue).getPackageManager()) != null) {
                    // Request code 2 is the one ActivityResultHandler kind 0 checks before taking
                    // a persistable permission on the returned URI.
                    activity.startActivityForResult(intent, 2);
                    break;
                }
                break;
            case 1:
                Context context = (Context) contextValue;
                // Any failure to start the given intent, such as no app handling it, is caught and
                // turned into an error dialog instead of a crash.
                try {
                    Intent i = (Intent) payloadValue;
                    activity.startActivity(i);
                } catch (Throwable th) {
                    // The error dialog goes through the authStore sender of the components looked
                    // up from the stored Context, not from the activity.
                    UiEventSender authStore = ContextExtensionsKt.getComponents(context).authStore;
                    AppServices component = ContextExtensionsKt.getComponents(context);
                    // R8's null check of the services (Objects.requireNonNull form).
                    component.getClass();
                    AlertParams alertParams = new AlertParams("Error", "No app to open this file found in device", "OK", null, 24);
                    UiEventSender.showDialog(authStore, alertParams, null, 6);
                }
                break;
            case 2:
                AlertMenuParams alertMenu = (AlertMenuParams) payloadValue;
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) contextValue;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setCancelable(true);
                dialogBuilder.setTitle(alertMenu.title);
                // A tap on an option calls the listener from context with that option's index. The
                // cancel button uses the shared DismissClickListener instead.
                dialogBuilder.setItems((CharSequence[]) alertMenu.options, listener);
                String cancelLabel = alertMenu.cancelLabel;
                dialogBuilder.setNegativeButton(cancelLabel, DismissClickListener.INSTANCE);
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                break;
            case 3:
                LoginUrlBuilder urlBuilder = (LoginUrlBuilder) contextValue;
                try {
                    // A non-null session opens the logout URI in a custom tab styled by
                    // CustomTabsTheme. A null session falls back to a plain VIEW intent for the
                    // same URI, which LoginUrlBuilder builds from the builder held in context.
                    CustomTabsSession baseUri = (CustomTabsSession) payloadValue;
                    if (baseUri != null) {
                        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(baseUri);
                        CustomTabsTheme.apply(intentBuilder, activity);
                        CustomTabsIntent intentData = intentBuilder.build();
                        Uri uri = LoginUrlBuilder.buildLogoutUri(urlBuilder);
                        Intent intent2 = intentData.intent;
                        intent2.setData(uri);
                        Bundle startActivityOptions = intentData.startAnimationBundle;
                        // startAnimationBundle carries the custom tab's start animation options to
                        // startActivity.
                        activity.startActivity(intentData.intent, startActivityOptions);
                    } else {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        Uri uri2 = LoginUrlBuilder.buildLogoutUri(urlBuilder);
                        intent3.setData(uri2);
                        Intent i2 = intent3;
                        activity.startActivity(i2);
                    }
                } catch (Throwable th2) {
                    // A failure in either path, for example no browser able to take the URI, shows
                    // an error dialog through the application context's components.
                    Context context2 = activity.getApplicationContext();
                    UiEventSender authStore2 = ContextExtensionsKt.getComponents(context2).authStore;
                    AlertParams alertParams2 = new AlertParams("Error", "No compatible browser set as default, or error connecting to browser", "OK", null, 24);
                    UiEventSender.showDialog(authStore2, alertParams2, null, 6);
                }
                break;
            case 4:
                // The payload is a URL string. The VIEW intent starts only when it resolves
                // against the package manager of the WebViewInterceptor's context; otherwise the
                // case does nothing.
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse((String) payloadValue));
                Intent i3 = intent4;
                if (i3.resolveActivity(((WebViewInterceptor) contextValue).context.getPackageManager()) != null) {
                    activity.startActivity(i3);
                    break;
                }
                break;
            case 5:
                // Builds one chooser in which gallery picking is the main choice and, when
                // possible, camera capture is offered as an extra initial intent.
                Intent imageIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                PluginWebChromeClient pwcc = (PluginWebChromeClient) payloadValue;
                Context appContext = pwcc.appContext;
                // If no app can pick images, nothing is shown, even when a camera app exists.
                if (imageIntent.resolveActivity(appContext.getPackageManager()) != null) {
                    WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) contextValue;
                    CharSequence title = fileChooserParams.getTitle();
                    // The title falls back in this order: the file chooser's own title, then the
                    // localized imagePickerTitle from the current config when one exists, then the
                    // fixed "Import media".
                    if (title == null) {
                        AppServices component2 = ContextExtensionsKt.getComponents(appContext);
                        ConfigResolver configResolver = (ConfigResolver) component2.sessionHolder.getConfig();
                        if (configResolver != null) {
                            Localizer localizer = configResolver.createSettings();
                            StringKey stringKey = StringKey.OK;
                            title = localizer.lookup("imagePickerTitle");
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            title = "Import media";
                        }
                    }
                    // createChooser wraps the pick intent with the title. The camera intent is
                    // added afterwards as an initial intent, so both appear in one list.
                    Intent chooser = Intent.createChooser(imageIntent, title);
                    ArrayList extraIntents = new ArrayList();
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File photoFile = null;
                    try {
                        photoFile = MediaUtils.createTempImageFile(appContext);
                    } catch (IOException e) {
                        // The camera option is then offered without an output file.
                    }
                    // When the temp file cannot be created, no output extra is set and
                    // cameraImageUri keeps whatever value it held before.
                    if (photoFile != null) {
                        Uri photoUri = FileProvider.d(appContext, photoFile);
                        // ActivityResultHandler's file-chooser case returns this URI when the
                        // result carries no data URI.
                        pwcc.cameraImageUri = photoUri;
                        cameraIntent.putExtra("output", photoUri);
                    }
                    // The camera intent is resolved after its output extra is set. If no camera
                    // app exists, the chooser offers only the gallery choice.
                    if (cameraIntent.resolveActivity(appContext.getPackageManager()) != null) {
                        extraIntents.add(cameraIntent);
                    }
                    Object[] extraIntentsArray = (Object[]) extraIntents.toArray(new Intent[0]);
                    chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) extraIntentsArray);
                    // Request code 1 matches the file-chooser case of ActivityResultHandler, which
                    // answers the WebView's upload callback.
                    activity.startActivityForResult(chooser, 1);
                    break;
                }
                break;
            case 6:
                try {
                    WebChromeClient.FileChooserParams fileChooserParams2 = (WebChromeClient.FileChooserParams) payloadValue;
                    // Uses the WebView's own file chooser intent. If creating or starting it
                    // throws, the upload callback in context receives null, so the page's pending
                    // file request still gets an answer.
                    Intent intent5 = fileChooserParams2.createIntent();
                    activity.startActivityForResult(intent5, 1);
                    break;
                } catch (Throwable th3) {
                    ValueCallback uploadCallback = (ValueCallback) contextValue;
                    if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(null);
                    }
                }
                break;
            case 7:
                // The article's ids travel in a broadcast to ShareArticleBroadcastReceiver. Its
                // IntentSender goes to the chooser, so that receiver is told which share target
                // was picked.
                Intent intent6 = new Intent(activity, ShareArticleBroadcastReceiver.class);
                ArticleCell cell = (ArticleCell) payloadValue;
                intent6.putExtra("ARTICLE_ID", cell.articleDetail.getArticle().getId());
                intent6.putExtra("SOURCE_ID", cell.articleDetail.getArticle().getSourceId());
                intent6.putExtra("CHANNEL_ID", cell.articleDetail.getArticle().getChannelId());
                PendingIntent pi = PendingIntent.getBroadcast(activity, 3, intent6, 201326592);
                IntentSender sender = pi.getIntentSender();
                // context holds the share intent to offer. A null title leaves the chooser with
                // its default heading.
                Intent chooserIntent = Intent.createChooser((Intent) contextValue, null, sender);
                activity.startActivity(chooserIntent);
                break;
            case 8:
                // Opens the URI given directly in context: in a themed custom tab when a session
                // exists, otherwise through a plain VIEW intent. The plain intent is started only
                // if some app resolves it against the application context's package manager.
                Uri uri3 = (Uri) contextValue;
                CustomTabsSession baseUri3 = (CustomTabsSession) payloadValue;
                if (baseUri3 != null) {
                    CustomTabsIntent.Builder intentBuilder3 = new CustomTabsIntent.Builder(baseUri3);
                    CustomTabsTheme.apply(intentBuilder3, activity);
                    CustomTabsIntent intentData3 = intentBuilder3.build();
                    Intent intent7 = intentData3.intent;
                    intent7.setData(uri3);
                    Bundle startActivityOptions2 = intentData3.startAnimationBundle;
                    Intent i4 = intentData3.intent;
                    activity.startActivity(i4, startActivityOptions2);
                } else {
                    Intent intent8 = new Intent("android.intent.action.VIEW");
                    intent8.setData(uri3);
                    Intent i5 = intent8;
                    Context context3 = activity.getApplicationContext();
                    PackageManager pm = context3.getPackageManager();
                    if (i5.resolveActivity(pm) != null) {
                        activity.startActivity(i5);
                    }
                }
                break;
            case 9:
                Intent intent9 = (Intent) payloadValue;
                // The package manager comes from the services of the ArticleListViewModel's root
                // context. The intent in payload starts only if it resolves there.
                AppServices services = (AppServices) ((ArticleListViewModel) contextValue).context.getRootContext().servicesHolder.services;
                PackageManager pm2 = services.packageManager;
                if (intent9.resolveActivity(pm2) != null) {
                    activity.startActivity(intent9);
                    break;
                }
                break;
            // Kinds outside 0 to 9 are ignored.
            default:
                break;
        }
    }
}
