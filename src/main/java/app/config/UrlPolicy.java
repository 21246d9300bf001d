package app.config;

import app.channels.ArticleCell;
import app.core2.AppServices;
import app.core2.ContextExtensionsKt;
import app.format.FormatLambdas;
import app.runtime2.ComponentRegistry;
import app.startup.LazyInitializers;

import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public abstract class UrlPolicy {
    public static final Lazy SHARED_EXECUTOR$delegate = com.bumptech.glide.d_2.F(new LazyInitializers(10));
    /** The shared executor's lazy, under the name DatabaseFactory reads it by when it makes a key. */
    public static final Lazy lazyValue = SHARED_EXECUTOR$delegate;
    /**
     * A web address (Android's Patterns.WEB_URL), as the message row matches a whole message text against it to
     * tell a link-only message (OriginalMessageItem.isUrlOnly). GUESS: the platform's own web address pattern.
     */
    public static final kotlin.text.Regex regex = new kotlin.text.Regex(android.util.Patterns.WEB_URL.pattern());
    /**
     * Uppercase digits, whereas getSha256Hex produces lowercase.
     */
    public static final char[] HEX_DIGITS;

    static {
        char[] charArray = "0123456789ABCDEF".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        HEX_DIGITS = charArray;
    }

    /**
     * Counts whole 24-hour periods in either order, truncated, not calendar days. For example, 47
     * hours apart gives 1.
     */
    public static final int daysBetween(Date daysBetween, Date date) {
        Intrinsics.checkNotNullParameter(daysBetween, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        return (int) (Math.abs(daysBetween.getTime() - date.getTime()) / 86400000L);
    }

    public static final boolean isWithin24Hours(Date isWithin24Hours, Date date) {
        // The bound is strict, so dates exactly 24 hours apart give false.
        return Math.abs(isWithin24Hours.getTime() - date.getTime()) < 86400000L;
    }

    public static final String getPrimaryDomain() {
        String primaryDomain = (String) eb.m_2.v0(ContextExtensionsKt.SERVER_HOSTS);
        String wildcardDomain = null;
        if (primaryDomain != null) {
            if (Ic.v_2.X0(primaryDomain, "*.", false)) {
                wildcardDomain = primaryDomain;
            }
            // Only a host that passed the "*." check goes through the replacement; other hosts are
            // returned as they are.
            return wildcardDomain != null ? Ic.v_2.U0(wildcardDomain, "*.", "") : primaryDomain;
        }
        return null;
    }

    /** The app's web host for share links (the primary server domain), as the notification and form callers read it. */
    public static final String host() {
        return getPrimaryDomain();
    }

    /**
     * The storage key PreferenceOptionsArgs derives from the JSON of a section's params (so any
     * change of params gives another key). GUESS: the digest is md5Hex, the one the mappers turn
     * JSON text into keys with (ChannelMapper, CommentMapper); nothing else names the function
     * behind resolve.
     */
    public static final String resolve(String json) {
        return md5Hex(json);
    }

    public static final String getSha256Hex(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "<this>");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            Intrinsics.checkNotNull(digest);
            String str2 = "";
            for (byte b : digest) {
                // %x on a negative Byte formats it as unsigned, so -1 becomes "ff". 32 digest
                // bytes give 64 lowercase hex chars.
                str2 = str2 + String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            }
            return str2;
        } catch (Throwable throwable) {
            // Lets the checked NoSuchAlgorithmException escape without a throws clause; callers
            // see it unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // true for an allowed host whose path is empty, the given section, or the section with a trailing slash
    public static final boolean isRootOrSectionUrl(okhttp3.HttpUrl httpUrl, String section) {
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        if (isAllowedHost(httpUrl)) {
            java.util.List segments = httpUrl.pathSegments();
            int size = segments.size();
            // Only paths with one or two segments can qualify; anything deeper returns false.
            if (size != 1 ? size == 2 && Intrinsics.areEqual(eb.o_2.p0(segments), section) && Ic.n_2.l1((CharSequence) eb.o_2.y0(segments))
                    : Ic.n_2.l1((CharSequence) eb.o_2.p0(segments)) || Intrinsics.areEqual(eb.o_2.p0(segments), section)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fields 2 and 5 are Calendar.MONTH and DAY_OF_MONTH, read in the default time zone. The year
     * is not compared, so the same date in two different years returns true.
     */
    public static final boolean isSameDay(Date date, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return cal1.get(2) == cal2.get(2) && cal1.get(5) == cal2.get(5);
    }

    /**
     * SERVER_HOSTS must hold at least one entry, because index 0 is read whenever the host is not
     * found in the list directly.
     */
    public static final boolean isAllowedHost(okhttp3.HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        String host = httpUrl.host();
        String wwwHost;
        if (Ic.v_2.X0(host, "www.", false)) {
            wwwHost = host;
        } else {
            wwwHost = null;
        }
        if (wwwHost != null) {
            host = Ic.v_2.U0(wwwHost, "www.", "");
        }
        String[] serverHosts = ContextExtensionsKt.SERVER_HOSTS;
        if (eb.m_2.d0(host, serverHosts)) {
            return true;
        }
        ArrayList arrayList = new ArrayList<>();
        // Only the first configured host can supply a "*." base domain; later "*." entries are
        // never consulted here.
        String firstHost = serverHosts[0];
        Intrinsics.checkNotNull(firstHost);
        if (Ic.v_2.X0(firstHost, "*.", false)) {
            arrayList.add(firstHost);
        }
        ArrayList baseDomains = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (String wildcardHost : (ArrayList<String>) arrayList) {
            Intrinsics.checkNotNull(wildcardHost);
            baseDomains.add(Ic.v_2.U0(wildcardHost, "*.", ""));
        }
        if (baseDomains.isEmpty()) {
            return false;
        }
        Iterator it = baseDomains.iterator();
        while (it.hasNext()) {
            String baseDomain = (String) it.next();
            if (host.equals(baseDomain) || host.endsWith("." + baseDomain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A plugin's uniqueIdentifier from its entry url (PluginFactory's createPlugin paths; the identifier keys the
     * parameters waiting for a plugin tab). GUESS: the md5 hex of the url as given, the digest the tree turns other
     * texts into keys with (resolve above); nothing in the tree names the function behind normalizeUrl.
     */
    public static final String normalizeUrl(String url) {
        return md5Hex(url);
    }

    public static final String md5Hex(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "<this>");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = md5.digest(bytes);
            Intrinsics.checkNotNull(digest);
            return eb.m_2.C0(digest, "", new FormatLambdas(18), 30);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void openAppSettings(androidx.appcompat.app.AppCompatActivity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Without this check, a device with no handler for the settings action would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static final String buildShareLink(String link, ArticleCell context) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(context, "context");
        Uri parse = Uri.parse(link);
        if (parse != null) {
            String host = parse.getHost();
            if (host != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String lowerCase = host.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Links whose host fails this test, or with no configured shareUrl, come back
                // unchanged.
                if (Ic.n_2.a1(lowerCase, "publisher.example", false)) {
                    String shareUrl = ((AppServices) context.getHostScreen().scope.services).configRepository.getConfig().links.shareUrl;
                    if (shareUrl != null) {
                        ComponentRegistry appender = ContextExtensionsKt.getComponents(((AppServices) context.getHostScreen().scope.services).appContext).userSettings;
                        Uri baseUri = Uri.parse(shareUrl);
                        Intrinsics.checkNotNullExpressionValue(baseUri, "parse(...)");
                        Uri.Builder buildUpon = appender.appendDefaultQueryParams(baseUri).buildUpon();
                        // The default query params come first, then url and art; the token is
                        // added only when the session has one.
                        buildUpon.appendQueryParameter("url", link);
                        buildUpon.appendQueryParameter("art", String.valueOf(context.articleDetail.getArticle().getId()));
                        String token = ((AppServices) context.getHostScreen().getParentScreen().scope.services).session.getToken();
                        if (token != null) {
                            buildUpon.appendQueryParameter("token", token);
                        }
                        Uri build = buildUpon.build();
                        if (build != null) {
                            String result = build.toString();
                            if (result != null) {
                                return result;
                            }
                        }
                    }
                }
            }
        }
        return link;
    }

    public static final String timeAgo(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        long time = date.getTime();
        long currentTime = System.currentTimeMillis() - time;
        // The resolution grows with age. Under a minute it is seconds, under an hour minutes,
        // under a day hours, and under 7 days days. Under 28 days (2419200000 ms) it is weeks, and
        // older dates pass 0. A future date gives a negative age and so second resolution.
        long minResolution = currentTime < 60000L ? 1000L : currentTime < 3600000L ? 60000L : currentTime < 86400000L ? 3600000L : currentTime < 604800000L ? 86400000L : currentTime < 2419200000L ? 604800000L : 0L;
        // 262144 is DateUtils.FORMAT_ABBREV_RELATIVE. The clock is read a second time here, so
        // "now" may differ by a few milliseconds from the age used above.
        return DateUtils.getRelativeTimeSpanString(time, new Date().getTime(), minResolution, 262144).toString();
    }

    /** The date's relative form under the name the article meta line reads it by (ArticleValueProvider): timeAgo. */
    public static final String relativeDate(Date date) {
        return timeAgo(date);
    }

    /**
     * Whether a plugin web view hands the link to the app instead of loading it (PluginWebViewClient):
     * a link to the app's own web host, isAllowedHost (as deeplinks.isAppLink reads it).
     */
    public static final boolean shouldIntercept(okhttp3.HttpUrl httpUrl) {
        return isAllowedHost(httpUrl);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The text's SHA-256 as lowercase hex, under the name the change checks and the plugin's device hash call it
     * (getSha256Hex has no other caller; the checksums use md5Hex).
     */
    public static final String hash(String str) {
        return getSha256Hex(str);
    }

    /**
     * Whether the magazine's link handler (core2.LinkHandlerRoutine) opens this url: a host of the app's own servers
     * (isAllowedHost), or one of the magazine configuration's allowedHosts, matched the way isAllowedHost matches
     * SERVER_HOSTS ("www." dropped, a "*." entry taking its base domain and the hosts under it). GUESS: the app's own
     * hosts stay allowed beside the list, and a missing list adds none.
     */
    public static final boolean isAllowed(okhttp3.HttpUrl httpUrl, java.util.List<String> allowedHosts) {
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        if (isAllowedHost(httpUrl)) {
            return true;
        }
        if (allowedHosts == null) {
            return false;
        }
        String host = httpUrl.host();
        if (Ic.v_2.X0(host, "www.", false)) {
            host = Ic.v_2.U0(host, "www.", "");
        }
        for (String allowed : allowedHosts) {
            if (allowed == null) {
                continue;
            }
            if (Ic.v_2.X0(allowed, "*.", false)) {
                String baseDomain = Ic.v_2.U0(allowed, "*.", "");
                if (host.equals(baseDomain) || host.endsWith("." + baseDomain)) {
                    return true;
                }
            } else if (host.equals(allowed)) {
                return true;
            }
        }
        return false;
    }
}
