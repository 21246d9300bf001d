/*
 * Gathers unrelated helpers behind three interfaces. Static lookups turn a label into a constant
 * of one of three enums, and deleteSpanAtCursor removes whole emoji spans next to a collapsed
 * cursor. As a BitmapPool it keeps nothing: get and getDirty allocate a new bitmap each time, and
 * put recycles the one handed in. As a MediaSourceBinder it feeds a ByteBuffer to MediaExtractor
 * or MediaMetadataRetriever through ByteBufferDataSource.
 */
package app.media;

import datasource.ByteBufferDataSource;
import datasource.MediaSourceBinder;

import app.grid.channel.ChannelItemKind;
import app.profiles.AvailabilityStatus;
import app.article.model.ChannelKind;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import crash.BundleEventListener;

import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaFrameProvider implements BitmapPool, MediaSourceBinder, BundleEventListener {

    public static MediaFrameProvider sharedInstance;

    /**
     * Linear scan over the enum constants: the first label equal to str wins, and no match gives
     * null. A null str matches nothing, since equals(null) is false.
     */
    public static ChannelItemKind findTrackKindByLabel(String str) {
        for (ChannelItemKind type2 : ChannelItemKind.values()) {
            if (type2.label.equals(str)) {
                return type2;
            }
        }
        return null;
    }

    /**
     * Same scan as findTrackKindByLabel, over AvailabilityStatus.
     */
    public static AvailabilityStatus findStatusByLabel(String str) {
        for (AvailabilityStatus type2 : AvailabilityStatus.values()) {
            if (type2.label.equals(str)) {
                return type2;
            }
        }
        return null;
    }

    public static ChannelKind findFormatByLabel(String str) {
        for (ChannelKind type2 : ChannelKind.values()) {
            if (type2.label.equals(str)) {
                return type2;
            }
        }
        return null;
    }

    /**
     * Returns true only when a deletion happened. It needs a non-null editable, non-negative
     * keyCode and event counts and a collapsed selection; keyCode counts units before the cursor
     * and event units after it, as code points when inCodePoints is set, else as chars. Any
     * EmojiSpan touching that range widens it to the span's full bounds, so an emoji is never cut
     * in half. Example: in "ab😀" with the cursor at 4, keyCode 1 in code points walks back over
     * the low surrogate at 3 and the high one at 2, giving 2–4.
     */
    public static boolean deleteSpanAtCursor(InputConnection editText, Editable editable, int keyCode, int event, boolean inCodePoints) {
        int end;
        int start;
        if (editable != null && keyCode >= 0 && event >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                if (inCodePoints) {
                    // walk back over the requested number of code points, -1 on a broken surrogate pair
                    int remainingBefore = Math.max(keyCode, 0);
                    int length = editable.length();
                    if (selectionStart < 0 || length < selectionStart || remainingBefore < 0) {
                        start = -1;
                    } else {
                        start = selectionStart;
                        boolean waitingHighSurrogate = false;
                        // Reaching the text start clamps to 0, unless a low surrogate was just
                        // passed without its high half, which gives -1. A high surrogate met first
                        // also gives -1, as its partner would lie after it.
                        while (remainingBefore != 0) {
                            start--;
                            if (start < 0) {
                                start = waitingHighSurrogate ? -1 : 0;
                                break;
                            }
                            char ch = editable.charAt(start);
                            if (waitingHighSurrogate) {
                                if (!Character.isHighSurrogate(ch)) {
                                    start = -1;
                                    break;
                                }
                                remainingBefore--;
                                waitingHighSurrogate = false;
                            } else if (!Character.isSurrogate(ch)) {
                                remainingBefore--;
                            } else if (Character.isHighSurrogate(ch)) {
                                start = -1;
                                break;
                            } else {
                                waitingHighSurrogate = true;
                            }
                        }
                    }
                    // walk forward over the requested number of code points, -1 on a broken surrogate pair
                    int remainingAfter = Math.max(event, 0);
                    int length2 = editable.length();
                    if (selectionEnd < 0 || length2 < selectionEnd || remainingAfter < 0) {
                        end = -1;
                    } else {
                        end = selectionEnd;
                        boolean waitingLowSurrogate = false;
                        // Mirror of the backward walk: a low surrogate met first, or a high one
                        // not followed by a low, gives -1; running off the end clamps to the text
                        // length.
                        while (remainingAfter != 0) {
                            if (end >= length2) {
                                end = waitingLowSurrogate ? -1 : length2;
                                break;
                            }
                            char ch = editable.charAt(end);
                            if (waitingLowSurrogate) {
                                if (!Character.isLowSurrogate(ch)) {
                                    end = -1;
                                    break;
                                }
                                remainingAfter--;
                                end++;
                                waitingLowSurrogate = false;
                            } else if (!Character.isSurrogate(ch)) {
                                remainingAfter--;
                                end++;
                            } else if (Character.isLowSurrogate(ch)) {
                                end = -1;
                                break;
                            } else {
                                end++;
                                waitingLowSurrogate = true;
                            }
                        }
                    }
                    if (start == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // In char mode the range is only clamped to the text, with no surrogate
                    // checks.
                    start = Math.max(selectionStart - keyCode, 0);
                    end = Math.min(selectionEnd + event, editable.length());
                }
                EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
                // With no emoji span in range nothing is deleted and false is returned, whatever
                // the counts asked for.
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The batch brackets the delete so the input connection sees a single edit.
                    editText.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    editText.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A fresh bitmap on every call, so get and getDirty behave alike.
     */
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Recycles at once; the caller must not touch the bitmap after handing it here.
     */
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * obj must be a ByteBuffer, else the cast throws ClassCastException; setDataSource's
     * IOException passes through.
     */
    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void trimMemory(int level) {
    }

    /**
     * Only asks whether the FirebaseCrashlytics tag is loggable at DEBUG level (3); the bundle is
     * not read.
     */
    @Override
    public void onEvent(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Same ByteBuffer requirement as setExtractorSource.
     */
    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    /**
     * Empty, like trimMemory and setSizeMultiplier, because no bitmaps are held.
     */
    @Override
    public void clearMemory() {
    }

    /** Nothing is pooled, so the pool holds nothing (Glide's BitmapPoolAdapter). */
    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }
}
