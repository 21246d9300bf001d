/*
 * Static helpers for moving images and files in and out of the app. Images are read from content
 * URIs, turned upright from their EXIF orientation and optionally downscaled. They are then either
 * JPEG-encoded into temporary files under the cache's "media" folder or compressed into base64
 * text under a size cap. Byte arrays go to the shared Downloads collection through MediaStore on
 * API 29 and later, and behind a storage permission request on older releases. openFile and
 * downloadFromUrl hand files to other apps or to a background coroutine, and the remaining public
 * methods forward to these under other names.
 */
package app.events;

import app.ui.util.FilterUtils;
import app.util.FlowUtils;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.conversations.ActivityActionHandler;
import Lc.CoroutineRunner;
import kotlinx.coroutines.GlobalScope;
import app.article3.ActivityLauncher;
import kotlin.io.CloseableKt;
import androidx.exifinterface.media.ExifInterface;
import app.dispatch.PollType;
import app.core2.ContextExtensionsKt;
import app.core2.UiEventSender;
import kotlin.Pair;
import app.observable.BooleanObservable;
import app.alerts.AlertParams;
import kotlin.jvm.functions.Function1;
import app.config2.ConfigResolver;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class MediaUtils {
    /**
     * Built with 62914560, which is 60 × 1024 × 1024; drawableCache below points at this same
     * instance rather than a second cache.
     */
    public static final MediaCache sizeLimit = new MediaCache(62914560);

    public static final File createTempImageFile(Context context) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call creates a new empty file with a random part between "img" and ".jpg". Nothing
        // in this class deletes it, so callers own its cleanup.
        File tmpFile = File.createTempFile("img", ".jpg", getMediaCacheDir(context));
        Intrinsics.checkNotNullExpressionValue(tmpFile, "createTempFile(...)");
        return tmpFile;
    }

    public static final void downloadLater(final Uri uri, String url, String desc, Context context) {
        // When e_2.v(context) is true, the save goes straight to the picker with no dialog;
        // otherwise the user confirms first.
        if (com.bumptech.glide.e_2.v(context)) {
            FilterUtils.saveWithPicker(uri, url, desc, context);
            return;
        }
        UiEventSender uiEventSender = ContextExtensionsKt.getComponents(context).uiEventSender;
        ConfigResolver settings = (ConfigResolver) ContextExtensionsKt.getComponents(context).getPlatformState().getValue();
        // The platform state must already hold a ConfigResolver; a null value throws here before
        // any dialog is shown.
        Intrinsics.checkNotNull(settings);
        Localizer localizer = settings.getLocalizer();
        // The dialog texts come from the localizer, and ShareDialogClickListener carries the same
        // four arguments to whatever runs on the user's choice.
        UiEventSender.showDialog(uiEventSender,
                new AlertParams(localizer.get(StringKey.DOWNLOADS_DOWNLOAD_LATER_TITLE), localizer.get(StringKey.DOWNLOADS_DOWNLOAD_LATER_MESSAGE),
                localizer.get(StringKey.OK), localizer.get(StringKey.CANCEL), 16), new ShareDialogClickListener(uri, url, desc, context), 2);
    }

    public static final File getMediaCacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File mediaCacheDir = new File(context.getCacheDir(), "media");
        // mkdir's result is ignored; if the folder cannot be made, File.createTempFile later
        // throws IOException for the missing directory.
        if (!mediaCacheDir.exists()) {
            mediaCacheDir.mkdir();
        }
        return mediaCacheDir;
    }

    public static final String compressToBase64(Bitmap bitmap, String mimeType, boolean allowDownscale) throws IOException {
        Bitmap.CompressFormat format;
        // Only the exact string "image/png" selects PNG; every other type is encoded as JPEG, and
        // a null mimeType throws NullPointerException.
        if (mimeType.equals("image/png")) {
            format = Bitmap.CompressFormat.PNG;
        } else {
            format = Bitmap.CompressFormat.JPEG;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 85;
        bitmap.compress(format, 85, stream);
        int size = stream.size();
        // Lower the quality in steps of 15 while the result is larger than 5 MiB
        while (size > 5242880 && quality >= 25) {
            // The check comes before the step, so quality runs 85, 70, 55, 40, 25, 10 and stops
            // there. PNG ignores the quality value, so for PNG each pass gives the same size.
            quality -= 15;
            stream.reset();
            bitmap.compress(format, quality, stream);
            size = stream.size();
        }
        // Still over the cap at the lowest quality: there is either one downscaled retry or null,
        // which callers must treat as no result.
        if (size > 5242880) {
            stream.close();
            if (allowDownscale) {
                // One more try at a width of 1024 px, keeping the aspect ratio
                double scale = (double) 1024 / bitmap.getWidth();
                // A 4000 × 3000 bitmap gives scale 0.256 and a 1024 × 768 copy. A bitmap narrower
                // than 1024 px is enlarged instead, and the int cast truncates the height.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 1024, (int) (bitmap.getHeight() * scale), false);
                // allowDownscale is false in the retry, so the recursion runs at most once and
                // returns null if the 1024-px copy is still too large.
                return compressToBase64(scaled, mimeType, false);
            }
            return null;
        }
        // Flag 0 is Base64.DEFAULT, so the text is padded and wrapped with line breaks every 76
        // characters.
        String encoded = Base64.encodeToString(stream.toByteArray(), 0);
        stream.close();
        return encoded;
    }

    public static final Pair getImageSize(Context context, Uri imageUri) {
        Pair pair;
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
            if (inputStream != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the header and allocates no pixels; decodeStream
                // returns null and leaves the size in options.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, options);
                // For data that cannot be decoded, BitmapFactory sets outWidth and outHeight to
                // -1, so the pair can be (-1, -1) rather than null.
                pair = new Pair(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
                inputStream.close();
            } else {
                pair = null;
            }
            return pair;
        } catch (Throwable th) {
            imageUri.toString();
            // Any failure, such as a missing file or denied access, gives null, the same as a null
            // stream.
            return null;
        }
    }

    public static final void downloadFromUrl(Context context, String url, boolean autoOpen) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = Uri.parse(url);
        if (uri != null) {
            // The address to fetch is the "url" query parameter of the given link, not the link
            // itself; the continuation receives both.
            Uri targetUri = Uri.parse(uri.getQueryParameter("url"));
            UriLaunchContinuation continuation = new UriLaunchContinuation(uri, targetUri, context, autoOpen, null);
            // The work runs in GlobalScope, so this returns at once and the download is tied to no
            // screen or lifecycle.
            CoroutineRunner.launch(GlobalScope.INSTANCE, null, null, continuation, 3);
        }
    }

    public static final void openFile(Context context, Uri fileUri) {
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.VIEW");
        // The MIME type comes from the content resolver and may be null, in which case the intent
        // matches on the URI alone.
        intent.setDataAndType(fileUri, context.getContentResolver().getType(fileUri));
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read a content URI
        // it could not otherwise open.
        intent.addFlags(1);
        // The intent is published only when some activity can handle it; the launch itself happens
        // wherever openFileState is observed.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            FlowUtils.publish((BooleanObservable) ContextExtensionsKt.getComponents(context).appComponents.openFileState, new ActivityLauncher(1, intent, context));
        } else {
            UiEventSender uiEventSender = ContextExtensionsKt.getComponents(context).uiEventSender;
            ContextExtensionsKt.getComponents(context).prepare();
            // This fallback dialog uses fixed English text, unlike the localized one in
            // downloadLater.
            UiEventSender.showDialog(uiEventSender, new AlertParams("Error", "No app to open this file found in device", "OK", null, 24), null, 6);
        }
    }

    public static final Bitmap loadRotatedBitmap(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Matrix matrix = new Matrix();
            // The URI is opened twice: this first stream serves only the EXIF header and is closed
            // before the pixels are read from a fresh stream.
            InputStream exifStream = context.getContentResolver().openInputStream(uri);
            if (exifStream != null) {
                ExifInterface exif;
                try {
                    exif = new ExifInterface(exifStream);
                } catch (Throwable e) {
                    exifStream.close();
                    throw e;
                }
                String orientationEntry = exif.getAttribute("Orientation");
                // A missing or non-numeric Orientation tag leaves 1, the EXIF value for an upright
                // image, which keeps the matrix as identity.
                int orientation = 1;
                if (orientationEntry != null) {
                    try {
                        orientation = Integer.parseInt(orientationEntry);
                    } catch (NumberFormatException e) {
                        // keep the default orientation
                    }
                }
                exifStream.close();
                // EXIF values 2–8 map to mirror and rotate steps, and where both occur the mirror
                // comes after the rotation. Value 6 rotates 90° clockwise, so a 4000 × 3000 stored
                // image comes back 3000 × 4000.
                switch (orientation) {
                    case 2:
                        matrix.setScale(-1.0f, 1.0f);
                        break;
                    case 3:
                        matrix.setRotate(180.0f);
                        break;
                    case 4:
                        matrix.setRotate(180.0f);
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case 5:
                        matrix.setRotate(90.0f);
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case 6:
                        matrix.setRotate(90.0f);
                        break;
                    case 7:
                        matrix.setRotate(-90.0f);
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case 8:
                        matrix.setRotate(-90.0f);
                        break;
                    default:
                        break;
                }
            }
            // This is also reached when the first stream was null, with an identity matrix.
            InputStream bitmapStream = context.getContentResolver().openInputStream(uri);
            if (bitmapStream != null) {
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(bitmapStream);
                } finally {
                    bitmapStream.close();
                }
                // If decodeStream returned null, getWidth throws and the catch below turns that
                // into null. Passing filter true smooths the transformed pixels.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return null;
        } catch (Throwable th) {
            // Every failure, whether opening, parsing or decoding, yields null rather than an
            // exception.
            return null;
        }
    }

    public static final void requestWritePermission(Context context, Function1 callback) {
        // 0 is PackageManager.PERMISSION_GRANTED; callback then runs at once with TRUE on the
        // calling thread.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        BooleanObservable permissionState = (BooleanObservable) ContextExtensionsKt.getComponents(context).appComponents.permissionState;
        PermissionRequestHandler handler = new PermissionRequestHandler(callback);
        // The handler carrying callback is published before the ActivityActionHandler, so it is
        // already out when the action is. In this branch, callback runs only through that handler.
        FlowUtils.publish(permissionState, handler);
        FlowUtils.publish((BooleanObservable) ContextExtensionsKt.getComponents(context).appComponents.openFileState, new ActivityActionHandler(8));
    }

    public static final Uri saveToDownloads(byte[] data, String filename, String contentType, Context context) throws FileNotFoundException {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", filename);
            contentValues.put("mime_type", contentType);
            // Files land in the public Downloads folder; "relative_path" and "is_pending" are
            // MediaStore columns from API 29, matching the saveDocument branch that calls this.
            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
            // is_pending 1 hides the item from other apps while it is written; it is set back to 0
            // once the bytes are in.
            contentValues.put("is_pending", (Integer) 1);
            ContentResolver contentResolver = context.getContentResolver();
            // insert returns null when no row could be created, and the method then returns null
            // without writing.
            Uri itemUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (itemUri == null) {
                return null;
            }
            // Mode "w" opens the new item for writing. closeFinally closes the descriptor on
            // success and on failure, and on failure attaches close errors to the original.
            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(itemUri, "w");
            try {
                new ParcelFileDescriptor.AutoCloseOutputStream(descriptor).write(data);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(descriptor, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(descriptor, null);
            contentValues.clear();
            contentValues.put("is_pending", (Integer) 0);
            // Clearing the values first means the update changes only is_pending and leaves name,
            // type and path as inserted.
            contentResolver.update(itemUri, contentValues, null, null);
            return itemUri;
        } catch (Throwable th) {
            // Checked exceptions such as FileNotFoundException are rethrown as they are, without
            // being wrapped.
            throw sneakyThrow(th);
        }
    }

    public static final void saveDocument(byte[] data, String filename, String mimeType, Context context, PollType caseDispatcher) throws FileNotFoundException {
        String resolvedType;
        // API 29 is the first release with MediaStore.Downloads, so newer devices save directly
        // without a storage permission.
        if (Build.VERSION.SDK_INT >= 29) {
            if (mimeType != null) {
                resolvedType = mimeType;
            } else {
                // A null type is saved as PDF, on this path only.
                resolvedType = "application/pdf";
            }
            // The URI, null when the insert failed, goes to caseDispatcher synchronously on the
            // calling thread.
            caseDispatcher.invoke(saveToDownloads(data, filename, resolvedType, context));
            return;
        }
        // Older releases go through requestWritePermission; ContentRenderer gets the file name,
        // bytes, context and caseDispatcher but not mimeType.
        requestWritePermission(context, new ContentRenderer(filename, data, context, caseDispatcher));
    }

    /**
     * The shared drawable cache under the name the image loaders (CircleAvatarLoader,
     * ViewUtils.loadLocalImage) read it by.
     */
    public static final MediaCache drawableCache = sizeLimit;

    /**
     * loadRotatedBitmap under the name the image upload (uploadImageUri) calls.
     */
    public static final Bitmap sizeLimit(Context context, Uri uri) {
        return loadRotatedBitmap(context, uri);
    }

    /**
     * compressToBase64 under the name the image upload (uploadImageUri) calls.
     */
    public static final String params(Bitmap bitmap, String mimeType, boolean allowDownscale) throws IOException {
        return compressToBase64(bitmap, mimeType, allowDownscale);
    }

    /**
     * createTempImageFile under the name the video cover capture (DeferredAction) calls.
     */
    public static final File createImageFile(Context context) throws IOException {
        return createTempImageFile(context);
    }

    /**
     * saveDocument under the name the plugin's base64 file saver (Base64FileSaver) calls.
     */
    public static final void saveFile(byte[] data, String filename, String mimeType, Context context, PollType caseDispatcher) throws FileNotFoundException {
        saveDocument(data, filename, mimeType, context, caseDispatcher);
    }

    /**
     * The cached-file link (ProviderFactory.cachedFileUrl: "o4c-cached-file://?url=..." with the
     * extension, title and file name that are given) under the name the messenger's file
     * attachment (OriginalMessageItem) builds its download link by; the arguments keep that order.
     */
    public static final String buildShareLink(String url, String extension, String title, String filename) {
        return app.playservices.ProviderFactory.cachedFileUrl(url, extension, title, filename);
    }

    /**
     * The upload copy of a reporter image (ReporterWorker): the image decoded with its EXIF
     * orientation applied, scaled down when it is larger than the size recorded for the media entry
     * (w and h, taken either way round since the rotation may swap the sides; 0 means unknown and
     * keeps the size), and written as JPEG into a new file of the media cache. Returns the copy's
     * FileProvider uri, which the upload queries for its size and deletes; null when the image
     * can't be decoded. With deleteSource the original is removed once the copy is written.
     */
    public static final Uri fixImageExif(Context context, Uri uri, int width, int height, boolean deleteSource) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Bitmap bitmap = loadRotatedBitmap(context, uri);
        if (bitmap == null) {
            return null;
        }
        // maxSide is the larger recorded side. It is compared with the bitmap's longer side, so
        // the check holds whichever way the rotation turned the image.
        int maxSide = Math.max(width, height);
        int longestSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Recorded 1200 × 900 with a decoded 4000 × 3000 gives maxSide 1200, longestSide 4000 and
        // scale 0.3, so the result is 1200 × 900. A 0 side, or an image already small enough,
        // keeps the size.
        if (width > 0 && height > 0 && longestSide > maxSide) {
            double scale = (double) maxSide / longestSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
        }
        File copy = createTempImageFile(context);
        java.io.FileOutputStream out = new java.io.FileOutputStream(copy);
        try {
            // A fixed quality of 85 with no size cap, unlike compressToBase64.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } finally {
            out.close();
        }
        if (deleteSource) {
            // The source is deleted only after the copy was written and closed, so a failure while
            // writing leaves the original in place.
            context.getContentResolver().delete(uri, null, null);
        }
        return app.webview.FileProvider.d(context, copy);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so Java accepts rethrowing a
        // checked exception. The RuntimeException return type lets callers write throw
        // sneakyThrow(th), though the method never returns.
        throw (T) thrown;
    }
}
