/*
 * Static string helpers for display text. They reindent JSON, escape HTML, bold a substring in a
 * SpannableString, turn empty or blank strings into null, take a file extension, parse a date and
 * shorten text with an ellipsis. Only parseDate keeps shared state: the lazily created dateFormat
 * instance.
 */
package app.events;

import kotlin.text.StringsKt;
import com.squareup.moshi.Moshi;
import ad.ValueFactory;
import kotlin.Lazy;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonEncodingException;
import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;

import android.text.Html;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class StringUtils {
    /**
     * Created on first use from ValueFactory(8); parseDate is its only reader here and casts it to
     * SimpleDateFormat.
     */
    public static final Lazy dateFormat = com.bumptech.glide.d_2.F(new ValueFactory(8));

    public static final String prettyPrintJson(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Buffer source = new Buffer();
        source.writeUtf8(str);
        try {
        // The whole string is first read into plain maps, lists, strings, numbers, booleans and
        // nulls. Numbers come back as doubles, so 1 is written out as 1.0.
        Object value = JsonReader.of(source).readJsonValue();
        final JsonAdapter parser = new Moshi.Builder().build().adapter(Object.class);
        Buffer output = new Buffer();
            JsonWriter writer = JsonWriter.of(output);
            String previousIndent = writer.getIndent();
            if (previousIndent == null) {
                previousIndent = "";
            }
            // Four spaces per nesting level, so each member of {"a":1} goes on its own line
            // indented by four spaces.
            writer.setIndent("    ");
            try {
                parser.toJson(writer, value);
                writer.setIndent(previousIndent);
                return output.readUtf8();
            } catch (Throwable th) {
                writer.setIndent(previousIndent);
                throw th;
            }
        } catch (JsonEncodingException | java.io.EOFException e) {
            // Malformed input, or input that ends early, is returned unchanged rather than
            // throwing.
            return str;
        } catch (IOException e) {
            // Reading and writing in-memory Buffers does no real I/O, so any other IOException is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }

    public static final String escapeHtml2(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Html.escapeHtml turns markup characters such as < and & into entities, so the text shows
        // literally when rendered as HTML.
        String strEscapeHtml = Html.escapeHtml(str);
        Intrinsics.checkNotNullExpressionValue(strEscapeHtml, "escapeHtml(...)");
        return strEscapeHtml;
    }

    public static final void boldSpan(SpannableString spannableString, String str) {
        // A case-sensitive search for the first occurrence only; later occurrences stay plain, and
        // a str that is absent leaves the text unstyled.
        int start = StringsKt.indexOf(spannableString, str, 0, false);
        if (start > -1) {
            // Style 1 is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later
            // inserted at either edge is not bolded.
            spannableString.setSpan(new StyleSpan(1), start, str.length() + start, 33);
        }
    }

    /** boldSpan under the name the comment notification calls (its sibling notifications bold the same substituted strings). */
    public static final void emphasize(SpannableString spannableString, String str) {
        boldSpan(spannableString, str);
    }

    public static final String nullIfEmpty(String str) {
        // Only null and "" become null; "  " is kept, unlike nullIfBlank.
        if (str != null && str.length() > 0) {
            return str;
        }
        return null;
    }

    /**
     * A configured title as the audio list stores it (ParamReader kind 11). GUESS: a blank title becomes null
     * (nullIfBlank): AudioTrack's title may be null, and the audio block shows "Audio" for a null title.
     */
    public static final String normalize(String str) {
        return nullIfBlank(str);
    }

    /** Null for a null, empty or whitespace-only string, else the string itself. */
    public static final String nullIfBlank(String str) {
        return (str == null || StringsKt.isBlank(str)) ? null : str;
    }

    public static final String getExtension(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Returns everything from the last dot on, dot included, so "a.tar.gz" gives ".gz". A
        // string without a dot throws StringIndexOutOfBoundsException from substring(-1).
        String strSubstring = str.substring(str.lastIndexOf("."));
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }

    public static final Date parseDate(String str) {
        try {
            // Any parse failure, or a null input, gives null.
            return ((SimpleDateFormat) dateFormat.getValue()).parse(str);
        } catch (Throwable th) {
            return null;
        }
    }

    public static String truncate(int i, String str) {
        // The check is strict, so a string of exactly i characters still gets the ellipsis:
        // truncate(5, "hello") returns "hello...", while "hell" is returned as is.
        if (str.length() < i) {
            return str;
        }
        return StringsKt.take(str, i) + "...";
    }
}
