package app.events;

import Ic.StringsKt;
import Na.JsonOptions;
import ad.ValueFactory;
import db.Lazy;
import ra.JsonOutput;
import ra.JsonParser;
import ra.JsonParserFactory;
import ra.JsonValueReader;
import ra.Utf8JsonOutput;
import sd.DataBuffer;
import ta.Annotations;
import tb.Intrinsics;

import android.text.Html;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class StringUtils {
    /**
     * Date format built lazily on first use. SimpleDateFormat isn't thread-safe, and this instance
     * is shared.
     */
    public static final Lazy dateFormat = com.bumptech.glide.d_2.F(new ValueFactory(8));

    /**
     * Reformats a JSON string with four-space indentation. IOException becomes AssertionError,
     * since only memory buffers are used.
     */
    public static final String prettyPrintJson(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        DataBuffer source = new DataBuffer();
        source.writeText(str);
        Object value = new JsonValueReader(source).readValue();
        final JsonOptions options = new JsonOptions(3);
        final JsonParser parser = new JsonParserFactory(options).create(Object.class, Annotations.NONE, null);
        DataBuffer output = new DataBuffer();
        try {
            JsonOutput writer = new Utf8JsonOutput(output);
            String previousIndent = writer.indent;
            if (previousIndent == null) {
                previousIndent = "";
            }
            writer.setIndent("    ");
            try {
                parser.write(writer, value);
                // The earlier indent is restored on both success and failure.
                writer.setIndent(previousIndent);
                return output.readText();
            } catch (Throwable th) {
                writer.setIndent(previousIndent);
                throw th;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static final String escapeHtml2(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String strEscapeHtml = Html.escapeHtml(str);
        Intrinsics.checkNotNullExpressionValue(strEscapeHtml, "escapeHtml(...)");
        return strEscapeHtml;
    }

    public static final void boldSpan(SpannableString spannableString, String str) {
        int start = StringsKt.indexOfText(spannableString, str, 0, false, 6);
        if (start > -1) {
            // Bolds only the first match; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
            // the edges doesn't grow the span.
            spannableString.setSpan(new StyleSpan(1), start, str.length() + start, 33);
        }
    }

    public static final String nullIfEmpty(String str) {
        if (str != null && str.length() > 0) {
            return str;
        }
        return null;
    }

    /**
     * Returns the text from the last "." on, dot included, for example ".jpg". Without a dot the
     * index is -1 and substring throws.
     */
    public static final String getExtension(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String strSubstring = str.substring(StringsKt.lastIndexOfText(6, str, "."));
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }

    public static final Date parseDate(String str) {
        try {
            return ((SimpleDateFormat) dateFormat.getValue()).parse(str);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Strings shorter than i are returned unchanged. Otherwise the first i characters plus "..."
     * are returned, so a string of exactly length i still gets "...".
     */
    public static String truncate(int i, String str) {
        if (str.length() < i) {
            return str;
        }
        return StringsKt.takeFirst(i, str) + "...";
    }
}
