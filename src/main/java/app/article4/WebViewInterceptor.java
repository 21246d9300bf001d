/*
 * Serves custom-scheme requests from a WebView out of local sources and turns every link the page
 * tries to open into an app action instead of a navigation. Both shouldInterceptRequest overloads
 * read the URL's scheme, look up a provider constant by that scheme code and pass it to
 * buildResponse. buildResponse switches on the constant's ordinal and produces images, tinted
 * icons, bundled or downloaded CSS, scripts and fonts, a rendered HTML page, or content-provider
 * data. Both shouldOverrideUrlLoading overloads hand the URL to routeUrl, which maps the same
 * constant through a switch table and launches coroutines or emits activity actions. The owner
 * must set callbackRef before profile links can do anything, because routeUrl only reads it.
 */
package app.article4;

import com.renmetix.androidcore.R;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.actions.HashUtil;
import okhttp3.HttpUrl;
import app.alerts.AlertParams;
import app.alerts.AlertParamsFactory;
import app.article3.ActivityLauncher;
import app.article3.ImageUrlModelLoader;
import app.channels.ArticleCell;
import app.channels.BasicProfileNode;
import app.collections.ArraysKt;
import collections.MapUtils;
import kotlin.Lazy;
import kotlin.Pair;
import app.config2.ConfigResolver;
import app.config2.EncryptedFileCache;
import app.core2.ContextExtensionsKt;
import app.core2.UiEventSender;
import coroutinecontext.EmptyContext;
import coroutines.CoroutineRunner;
import kotlinx.coroutines.GlobalScope;
import crypto.EncryptedInput;
import crypto.KeyEncryptionProvider;
import app.db.query.CharsetHolder;
import app.db.query.StringReplacer;
import app.events.MediaUtils;
import app.util.FlowUtils;
import app.forms.view.MediaItemTypeParser;
import app.i18n.Localizer;
import app.i18n.StringKey;
import upload.MediaUploadClient;
import app.observable.BooleanObservable;
import app.playservices.ProviderFactory;
import app.plugin.PluginFactory;
import app.profile.detail.IntentStartAction;
import zb.ContextScopes;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import scripts.ScriptCache;
import app.worker.UuidConverter;

import com.renmetix.androidcore.engine.database.models.BasicProfile;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

public final class WebViewInterceptor extends WebViewClient {
    /**
     * Held weakly, so this client does not keep the cell reachable. routeUrl silently drops
     * profile links while the reference is null or has been cleared.
     */
    public WeakReference<ArticleCell> callbackRef;
    public final Context context;
    public final AssetManager assets;
    /**
     * Built by the library helper from AttributedTextState(this, 0). It is read only when an
     * icon's color parameter is not a valid hex value and names a theme color key.
     */
    public final Lazy<CardStyleResolver> themeLazy;
    public final WebResourceResponse emptyResponse;

    public WebViewInterceptor(Context context) {
        this.context = context;
        this.assets = context.getAssets();
        this.themeLazy = com.bumptech.glide.d_2.F(new AttributedTextState(this, 0));
        com.bumptech.glide.d_2.F(new AttributedTextState(this, 1));
        // Shared answer with no MIME type, encoding or body. Handled schemes return it on failure
        // instead of null, so the request is still answered here and is not passed on to the
        // WebView's own loading.
        this.emptyResponse = new WebResourceResponse(null, null, null);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        AppConstants constant;
        String scheme;
        Uri uri = Uri.parse(url);
        // A missing scheme, or one that findProviderByCode does not know, leaves constant null.
        // Null is then returned so the WebView loads the URL itself.
        if (uri == null || (scheme = uri.getScheme()) == null) {
            constant = null;
        } else {
            constant = ProviderFactory.findProviderByCode(scheme);
        }
        if (constant != null) {
            Uri parse = Uri.parse(url);
            // Whatever buildResponse gives is returned as is. A null from it also hands the
            // request back to the WebView.
            return buildResponse(view, constant, parse);
        }
        return null;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true cancels the WebView's own navigation for every URL. routeUrl alone
        // decides what, if anything, happens instead.
        routeUrl(view, url);
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String uri = request.getUrl().toString();
        routeUrl(view, uri);
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        AppConstants appConstants;
        // Unlike the string overload, the scheme comes straight from the request's Uri, so no
        // parsing step is needed.
        String scheme = webResourceRequest.getUrl().getScheme();
        if (scheme == null) {
            appConstants = null;
        } else {
            appConstants = ProviderFactory.findProviderByCode(scheme);
        }
        if (appConstants != null) {
            Uri uri = webResourceRequest.getUrl();
            WebResourceResponse buildResponse = buildResponse(webView, appConstants, uri);
            // A null from buildResponse (an unhandled ordinal) falls through to the final null,
            // and the WebView loads the request normally.
            if (buildResponse != null) {
                return buildResponse;
            }
        }
        Objects.toString(webResourceRequest.getUrl());
        return null;
    }

    /**
     * Dispatches on the constant's entry in appConstantsMap, or -1 when no provider matches. Value
     * 1 sends the url query parameter to SendStateTwoCoroutine, 2 downloads the whole URL, 3
     * handles a typed action, 4 opens media and 5 opens a profile. Any other value, including -1,
     * treats the link as a web URL. Every branch returns nothing, and a missing query parameter at
     * any step makes the link do nothing.
     */
    public final void routeUrl(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme;
        AppConstants constant;
        if (uri != null && (scheme = uri.getScheme()) != null) {
            constant = ProviderFactory.findProviderByCode(scheme);
        } else {
            constant = null;
        }
        // Stands in as matchedType when no action type is resolved. Since only 1 triggers a
        // reload, such links are ignored.
        int index = -1;
        int value = constant == null ? -1 : MediaTypeSwitchMaps.appConstantsMap[constant.ordinal()];
        // GUESS: the object scope R8 named CoroutineScopes.instance (an object whose instance is its own type) is GlobalScope.
        GlobalScope coroutineScopes = GlobalScope.INSTANCE;
        if (value != 1) {
            Context context = this.context;
            if (value == 2) {
                MediaUtils.downloadFromUrl(context, url, true);
                return;
            } else if (value != 3) {
                if (value != 4) {
                    if (value != 5) {
                        // When the library helper turns the link into an HttpUrl,
                        // LaunchRequestCoroutine gets both the raw string and the parsed form.
                        // Otherwise the raw string is wrapped in ActivityLauncher with code 4 and
                        // emitted on the activity-action observable.
                        HttpUrl settings = com.bumptech.glide.e_2.K(url);
                        if (settings != null) {
                            CoroutineRunner.launch(coroutineScopes, null, null, new LaunchRequestCoroutine(this, url, settings, null), 3);
                            return;
                        }
                        FlowUtils.emit((BooleanObservable) ContextExtensionsKt.getComponents(context).remoteClient.activityAction,
                                new ActivityLauncher(4, url, this));
                        return;
                    }
                    // Only the link's host is used, as the second BasicProfile field. For example,
                    // a link with host abc builds a profile holding abc there and null in every
                    // other field.
                    Uri profileUri = Uri.parse(url);
                    if (profileUri != null) {
                        WeakReference<ArticleCell> ref = this.callbackRef;
                        if (ref != null) {
                            ArticleCell cell = ref.get();
                            if (cell != null) {
                                String host = profileUri.getHost();
                                if (host != null) {
                                    BasicProfileNode node = new BasicProfileNode(new BasicProfile(null, host, null, null, null, null), cell);
                                    // The continuation gets the cell, the new node and this
                                    // WebView. A null cell or a missing host returns without
                                    // launching anything.
                                    CoroutineRunner.launch(coroutineScopes, null, null, new AttachWebViewContinuation(cell, node, view, null), 3);
                                    return;
                                }
                            }
                        }
                    }
                    return;
                } else {
                    Uri mediaUri = Uri.parse(url);
                    if (mediaUri != null) {
                        // Both url and type must be present. A type that MediaItemTypeParser
                        // cannot resolve drops the link.
                        String mediaUrl = mediaUri.getQueryParameter("url");
                        if (mediaUrl != null) {
                            String typeParam = mediaUri.getQueryParameter("type");
                            if (typeParam != null) {
                                MediaItemType mediaItemType = MediaItemTypeParser.findByValue(typeParam);
                                if (mediaItemType != null) {
                                    // Only media types that map to 1 in mediaItemTypeMap have a
                                    // preferred package. All other types go straight to
                                    // SendStateOneCoroutine.
                                    String findValue = MediaTypeSwitchMaps.mediaItemTypeMap[mediaItemType.ordinal()] == 1 ? "com.microsoft.stream" : null;
                                    // Prefer the installed app for this media type
                                    if (findValue != null) {
                                        PackageManager packageManager = context.getPackageManager();
                                        boolean find;
                                        try {
                                            // getPackageInfo throws when the package is not
                                            // installed, so reaching the next line proves the
                                            // package is present.
                                            packageManager.getPackageInfo(findValue, 1);
                                            find = true;
                                        } catch (Throwable ignored) {
                                            find = false;
                                        }
                                        if (find) {
                                            // The view intent carries the url parameter, not the
                                            // whole link, and is restricted to that package. If
                                            // the package is missing, control falls through to
                                            // SendStateOneCoroutine.
                                            Intent intent = new Intent("android.intent.action.VIEW");
                                            intent.setData(Uri.parse(mediaUrl));
                                            intent.setPackage("com.microsoft.stream");
                                            FlowUtils.emit((BooleanObservable) ContextExtensionsKt.getComponents(context).remoteClient.activityAction,
                                                    new IntentStartAction(intent, 1));
                                            return;
                                        }
                                    }
                                    CoroutineRunner.launch(coroutineScopes, null, null, new SendStateOneCoroutine(this, mediaUrl, null), 3);
                                }
                            }
                        }
                    }
                    return;
                }
            } else {
                Uri actionUri = Uri.parse(url);
                if (actionUri != null) {
                    // The type parameter must be present. The id is passed to
                    // ReloadPlayerContinuation only when the resolved type maps to 1 in
                    // conversationTypeMap and an id parameter exists.
                    String typeParam = actionUri.getQueryParameter("type");
                    if (typeParam != null) {
                        // Resolve the action type from the query parameter
                        ConversationViewModel[] types = ConversationViewModel.values();
                        int length = types.length;
                        int position = 0;
                        ConversationViewModel type;
                        while (true) {
                            if (position >= length) {
                                type = null;
                                break;
                            }
                            type = types[position];
                            if ("addAgendaItemToCalendar".equals(typeParam)) {
                                break;
                            }
                            position++;
                        }
                        int matchedType = type == null ? index : MediaTypeSwitchMaps.conversationTypeMap[type.ordinal()];
                        if (matchedType == 1) {
                            String id = actionUri.getQueryParameter("id");
                            if (id != null) {
                                CoroutineRunner.launch(coroutineScopes, null, null, new ReloadPlayerContinuation(this, id, null), 3);
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
        }
        Uri stateUri = Uri.parse(url);
        if (stateUri != null) {
            // Only the url query parameter is sent on, not the link itself. A link without it is
            // ignored.
            String stateUrl = stateUri.getQueryParameter("url");
            if (stateUrl != null) {
                CoroutineRunner.launch(coroutineScopes, null, null, new SendStateTwoCoroutine(this, stateUrl, null), 3);
            }
        }
    }

    /**
     * Opens a path relative to the asset root and wraps it as UTF-8 text/css. Any failure to open,
     * such as a missing file, is swallowed and answered with emptyResponse, so callers never get
     * null.
     */
    public final WebResourceResponse cssResponse(String fileName) {
        WebResourceResponse response = null;
        try {
            response = new WebResourceResponse("text/css", "UTF-8", this.assets.open(fileName));
        } catch (Throwable ignored) {
        }
        return response == null ? this.emptyResponse : response;
    }

    /**
     * Each handled ordinal (0, 3, 4, 6 and 7) returns a response or emptyResponse. Every other
     * ordinal returns null, which leaves the request to the WebView. Anything thrown outside the
     * cases' own catches is rethrown unchanged through sneakyThrow, so a checked IOException from
     * opening a file escapes without a throws clause.
     */
    public final WebResourceResponse buildResponse(WebView view, AppConstants provider, Uri uri) {
        try {
            final Context appContext = this.context;
            final AssetManager assets = this.assets;
            WebResourceResponse fallback = this.emptyResponse;
            switch (provider.ordinal()) {
                case 0: {
                    // Needs url, originalWidth and originalHeight, with both sizes parseable as
                    // integers. For example, originalWidth=abc makes toIntegerOrNull return null,
                    // and the request is answered empty.
                    String imageUrl = uri.getQueryParameter("url");
                    String widthParam = uri.getQueryParameter("originalWidth");
                    Integer intWidth;
                    if (widthParam == null) {
                        intWidth = null;
                    } else {
                        intWidth = StringReplacer.toIntegerOrNull(widthParam);
                    }
                    String heightParam = uri.getQueryParameter("originalHeight");
                    Integer intHeight;
                    if (heightParam == null) {
                        intHeight = null;
                    } else {
                        intHeight = StringReplacer.toIntegerOrNull(heightParam);
                    }
                    if (imageUrl != null && intWidth != null && intHeight != null) {
                        try {
                            // Loading as File makes Glide fetch into its disk cache and hand back
                            // the cached file, so the body is streamed from disk. The memory cache
                            // is skipped because no decoded image is kept.
                            com.bumptech.glide.RequestBuilder fileRequest = com.bumptech.glide.Glide.with(view.getContext()).as(File.class);
                            // Shared options are created once and locked (Glide's own cached skip-memory-cache options)
                            com.bumptech.glide.RequestBuilder sizedRequest = (com.bumptech.glide.RequestBuilder) fileRequest.apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(true))
                                    .load(imageUrl).override(intWidth.intValue(), intHeight.intValue());
                            Context loaderContext = view.getContext();
                            // GUESS: the widest an image need be loaded at is the screen's width, as ViewUtils' imageWidthState gives it.
                            Integer maxWidth = loaderContext.getResources().getDisplayMetrics().widthPixels;
                            // submit().get() blocks until the load finishes.
                            // shouldInterceptRequest is called off the UI thread, so waiting here
                            // does not freeze the page's UI. A failed or interrupted load throws
                            // into the catch and yields emptyResponse.
                            File resource = (File) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) sizedRequest.set(
                                    ImageUrlModelLoader.REQUESTED_SIZE_KEY, Integer.valueOf(maxWidth == null ? 0 : maxWidth.intValue())))
                                    .set(ImageUrlModelLoader.INCLUDE_WIDTH_KEY, Boolean.FALSE)).error(R.drawable.image_placeholder_error)).submit().get();
                            // The generic image MIME type is used because the file's actual format
                            // is not inspected.
                            return new WebResourceResponse("image", null, new FileInputStream(resource));
                        } catch (Throwable ignored) {
                            return fallback;
                        }
                    }
                    uri.toString();
                    return fallback;
                }
                case 3: {
                    // color is tried first as hex with # prepended; for example, FF0000 gives
                    // opaque red. If parsing throws, the value is looked up as a theme color key
                    // and resolved through the lazy CardStyleResolver. Anything else leaves the
                    // icon untinted.
                    String iconName = uri.getQueryParameter("name");
                    String colorParam = uri.getQueryParameter("color");
                    Integer argb;
                    if (colorParam != null) {
                        argb = null;
                        try {
                            argb = Color.parseColor("#".concat(colorParam));
                        } catch (Throwable ignored) {
                        }
                        if (argb == null) {
                            ThemeColorKey themeKey = PluginFactory.findPluginType(colorParam);
                            if (themeKey != null) {
                                CardStyleResolver resolver = this.themeLazy.getValue();
                                argb = resolver != null ? resolver.getColor(themeKey) : null;
                            } else {
                                argb = null;
                            }
                        }
                    } else {
                        argb = null;
                    }
                    if (iconName == null) {
                        uri.toString();
                        return fallback;
                    }
                    // The icon is looked up in this order: the session config's findIcon with the
                    // image variant setting, then IconType by name, then a LocalImageResource
                    // built from the raw name. So some resource always exists, even if it cannot
                    // load.
                    ConfigResolver configResolver = (ConfigResolver) ContextExtensionsKt.getComponents(appContext).sessionHolder.getConfig();
                    LocalImageResource icon;
                    if (configResolver == null
                            || (icon = configResolver.findIcon(iconName, ContextExtensionsKt.getComponents(appContext).imageSettings.useVariant)) == null) {
                        IconType iconType = IconType.fromName(iconName);
                        if (iconType != null) {
                            icon = iconType.toImageResource();
                        } else {
                            icon = new LocalImageResource(iconName, null);
                        }
                    }
                    Context mainContext = view.getContext();
                    Drawable iconDrawable = icon.loadDrawable(mainContext);
                    // A resource that yields no drawable is answered empty rather than with a
                    // broken image.
                    if (iconDrawable == null) {
                        uri.toString();
                        return fallback;
                    }
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    Bitmap bitmap = UuidConverter.toBitmap(iconDrawable, 0, 0, 7);
                    // Tint the icon with the requested color
                    if (argb != null) {
                        Paint paint = new Paint();
                        // SRC_IN keeps the icon's alpha and replaces its color, so the shape stays
                        // and every visible pixel takes the tint.
                        paint.setColorFilter(new PorterDuffColorFilter(argb.intValue(), PorterDuff.Mode.SRC_IN));
                        // The new ARGB_8888 bitmap starts fully transparent, so areas outside the
                        // icon stay clear after drawing.
                        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                        bitmap = createBitmap;
                    }
                    // PNG is lossless, so the quality argument of 0 does not reduce the image.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
                    byte[] iconBody = outputStream.toByteArray();
                    ByteArrayInputStream iconStream = new ByteArrayInputStream(iconBody);
                    return new WebResourceResponse("image/png", null, iconStream);
                }
                case 4: {
                    uri.toString();
                    String name = uri.getQueryParameter("name");
                    String type = uri.getQueryParameter("type");
                    if (name != null) {
                        // Each case compares String.hashCode first and then confirms with equals.
                        // A different name with the same hash breaks out and falls to the type
                        // handling below.
                        switch (name.hashCode()) {
                            case -940998226:
                                if (name.equals("project.css")) {
                                    // A downloaded copy under the resources directory takes
                                    // priority over the bundled asset. If neither can be opened,
                                    // the answer is empty.
                                    File resourcesDir = ContextExtensionsKt.getResourcesDir(appContext);
                                    File projectCss = new File(resourcesDir, "templates/project.css");
                                    if (!projectCss.exists()) {
                                        projectCss = null;
                                    }
                                    InputStream cssStream = null;
                                    if (projectCss != null) {
                                        cssStream = new FileInputStream(projectCss);
                                    } else {
                                        try {
                                            cssStream = assets.open("build_assets/templates/project.css");
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    if (cssStream == null) {
                                        return fallback;
                                    }
                                    return new WebResourceResponse("text/css", "UTF-8", cssStream);
                                }
                                break;
                            case -468307148:
                                if (name.equals("core.css")) {
                                    return cssResponse("css/core.css");
                                }
                                break;
                            case -306341656:
                                if (name.equals("widgets.js")) {
                                    // The script is read from the cache directory through the
                                    // ScriptCache's encryption provider input rather than
                                    // directly. Until the file has been written there, the
                                    // response is empty.
                                    File cacheDir = appContext.getCacheDir();
                                    File widgetsFile = new File(cacheDir, "widgets.js");
                                    EncryptedFileCache cacheProvider = new ScriptCache(appContext, widgetsFile);
                                    if (widgetsFile.exists()) {
                                        EncryptedInput input = ((KeyEncryptionProvider) cacheProvider.encryptionProvider.getValue()).openInput();
                                        return new WebResourceResponse("text/css", "UTF-8", input);
                                    }
                                    return fallback;
                                }
                                break;
                            case 146027011:
                                if (name.equals("jquery-3.7.1.min.js")) {
                                    return cssResponse("js/jquery-3.7.1.min.js");
                                }
                                break;
                            case 954724856:
                                if (name.equals("core.js")) {
                                    return cssResponse("js/core.js");
                                }
                                break;
                            case 1376331293:
                                if (name.equals("intersection-observer.js")) {
                                    return cssResponse("js/intersection-observer.js");
                                }
                                break;
                        }
                        // Names that match none of the fixed files are served by type, font or
                        // asset. Any other type, or no type at all, gives emptyResponse.
                        if (type != null) {
                            if (type.equals("font")) {
                                // Downloaded fonts take precedence over bundled ones
                                File resourcesDir = ContextExtensionsKt.getResourcesDir(appContext);
                                // Files ending in .ttf win over .otf. isWithin rejects names that
                                // resolve outside the fonts directory; for example, name=../x
                                // gives fonts/../x.ttf, which canonicalises to resourcesDir/x.ttf,
                                // fails the prefix check and counts as absent.
                                File fontFile = new File(resourcesDir, HashUtil.join("fonts/", name, ".ttf"));
                                if (!isWithin(new File(resourcesDir, "fonts"), fontFile) || !fontFile.exists()) {
                                    fontFile = null;
                                }
                                if (fontFile == null) {
                                    File otfDir = ContextExtensionsKt.getResourcesDir(appContext);
                                    fontFile = new File(otfDir, HashUtil.join("fonts/", name, ".otf"));
                                    if (!isWithin(new File(otfDir, "fonts"), fontFile) || !fontFile.exists()) {
                                        fontFile = null;
                                    }
                                }
                                InputStream font = null;
                                if (fontFile != null) {
                                    font = new FileInputStream(fontFile);
                                } else {
                                    try {
                                        // Bundled fonts are matched against the directory listing
                                        // before opening, so only names that are actually listed
                                        // get opened, again .ttf before .otf.
                                        String[] fontNames = assets.list("build_assets/fonts");
                                        if (fontNames != null) {
                                            if (ArraysKt.contains(name.concat(".ttf"), fontNames)) {
                                                font = assets.open("build_assets/fonts/" + name + ".ttf");
                                            } else if (ArraysKt.contains(name.concat(".otf"), fontNames)) {
                                                font = assets.open("build_assets/fonts/" + name + ".otf");
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (font == null) {
                                    return fallback;
                                }
                                // The wildcard CORS header lets the page load the font even though
                                // it comes from a different origin than the page.
                                Map respHeaders = MapUtils.mapOf(new Pair("Access-Control-Allow-Origin", "*"));
                                return new WebResourceResponse("font", "UTF-8", 200, "OK", respHeaders, font);
                            }
                            if (type.equals("asset")) {
                                // The name maps to images/<name>.png in the assets. A missing file
                                // throws inside open, and the request is answered empty.
                                String imageName = HashUtil.join("images/", name, ".png");
                                WebResourceResponse assetResponse = null;
                                try {
                                    InputStream imageStream = assets.open(imageName);
                                    assetResponse = new WebResourceResponse("image/png", null, imageStream);
                                } catch (Throwable ignored) {
                                }
                                if (assetResponse == null) {
                                    return fallback;
                                }
                                return assetResponse;
                            }
                            return fallback;
                        }
                    }
                    return fallback;
                }
                case 6: {
                    // The link must parse as an HttpUrl, and a tempt value must be read for it.
                    // Otherwise the request is answered empty.
                    String link = uri.getQueryParameter("link");
                    if (link != null) {
                        HttpUrl config = com.bumptech.glide.e_2.K(link);
                        if (config != null) {
                            MediaUploadClient linker = new MediaUploadClient(
                                    ContextExtensionsKt.getComponents(appContext).getController(),
                                    ContextExtensionsKt.getComponents(appContext).platformServices);
                            // runBlocking holds this request thread until ReadTemptCoroutine
                            // finishes, so the page waits for the read.
                            String tempt = (String) CoroutineRunner.runBlocking(EmptyContext.INSTANCE, new ReadTemptCoroutine(linker, config, null));
                            if (tempt != null) {
                                HttpUrl.Builder builder = config.newBuilder();
                                // GUESS: put is setQueryParameter (one "tempt" value replacing any in the link).
                                builder.setQueryParameter("tempt", tempt);
                                HttpUrl build = builder.build();
                                // GUESS: the resolver is the request signer (ComponentRegistry, AppServices.userSettings) adding the app's default query
                                // parameters, as Plugin.buildRedirectUrl does; .url is HttpUrl's string.
                                String resolvedUrl = ContextExtensionsKt.getComponents(appContext).userSettings.addDefaultQueryParams(build).toString();
                                Map respHeaders = MapUtils.mapOf(new Pair("Access-Control-Allow-Origin", "*"));
                                // The template is rendered with a single entry, the final URL
                                // under the key url. A null render sends the 200 response with no
                                // body.
                                String render = ContextScopes.render(MapUtils.mapOf(new Pair("url", resolvedUrl)));
                                ByteArrayInputStream body = null;
                                if (render != null) {
                                    body = new ByteArrayInputStream(render.getBytes(CharsetHolder.charset));
                                }
                                return new WebResourceResponse("text/html", "utf-8", 200, "OK", respHeaders, body);
                            }
                        }
                    }
                    return fallback;
                }
                case 7: {
                    // Only URIs that pass isReadableContent are opened. Exceptions from parsing or
                    // opening, such as a denied permission, are caught and answered empty.
                    String uriParam = uri.getQueryParameter("uri");
                    if (uriParam != null) {
                        try {
                            Uri contentUri = Uri.parse(uriParam);
                            if (contentUri != null && isReadableContent(appContext, contentUri)) {
                                InputStream contentStream = appContext.getContentResolver().openInputStream(contentUri);
                                if (contentStream != null) {
                                    // The resolver's MIME type is passed on unchanged, even when
                                    // it reports none.
                                    String mimeType = appContext.getContentResolver().getType(contentUri);
                                    return new WebResourceResponse(mimeType, null, contentStream);
                                }
                            }
                            return fallback;
                        } catch (Throwable ignored) {
                            uri.toString();
                            return fallback;
                        }
                    }
                    return fallback;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        // Returning true tells the WebView that the app handled the lost renderer, so the app
        // process is not killed. true is returned whether or not a dialog could be shown.
        final Context context = this.context;
        ConfigResolver configResolver = (ConfigResolver) ContextExtensionsKt.getComponents(context.getApplicationContext()).sessionHolder.getConfig();
        // Report the lost renderer as an unknown error
        if (configResolver != null) {
            Localizer localizer = configResolver.createSettings();
            UiEventSender uiEvents = ContextExtensionsKt.getComponents(context.getApplicationContext()).getUiEvents();
            StringKey title = StringKey.UNKNOWN_ERROR_TITLE;
            StringKey message = StringKey.UNKNOWN_ERROR_MESSAGE;
            UiEventSender.showDialog(uiEvents, AlertParamsFactory.create(AlertParams.FACTORY, localizer, title, message), null, 6);
        }
        return true;
    }

    /**
     * Only content URIs with an authority that resolves to an installed provider pass. Providers
     * of other packages are accepted as a whole. The app's own provider passes only for paths
     * under /cache/ whose rest, placed under the cache directory, canonicalises inside the media
     * cache directory. For example, /cache/media/a.jpg maps to cacheDir/media/a.jpg and passes
     * only if the media cache directory is cacheDir/media.
     */
    private static boolean isReadableContent(Context context, Uri contentUri) {
        String authority = contentUri.getAuthority();
        if (!"content".equals(contentUri.getScheme()) || authority == null) {
            return false;
        }
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
        // Of the app's own files only the media it captured (MediaUtils' media cache, the FileProvider's "cache" root) are served.
        String path = contentUri.getPath();
        return info != null && (!context.getPackageName().equals(info.packageName)
                || path != null && path.startsWith("/cache/") && isWithin(MediaUtils.getMediaCacheDir(context), new File(context.getCacheDir(), path.substring(7))));
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved before checking.
     * The appended separator stops /data/fonts2 counting as inside /data/fonts, and it means
     * baseDir is not inside itself. Any IOException counts as outside.
     */
    private static boolean isWithin(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // Rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
