/*
 * Stand-in for the app's backend (not part of the app): JSON and date helpers of the stub server.
 * Values are plain maps and lists read and written by Moshi; whole numbers come back as Long.
 */
package stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private static final JsonAdapter<Object> ANY = new Moshi.Builder().build().adapter(Object.class);
    /** The app's dates are RFC 3339 with milliseconds, as its SimpleDateFormat patterns read them. */
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    private Json() {
    }

    static Object parse(String text) {
        try {
            return normalize(ANY.fromJson(text));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> object(String text) {
        Object value = text == null || text.isBlank() ? null : parse(text);
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    static String write(Object value) {
        return ANY.toJson(value);
    }

    /** A deep copy, so a stored value is never handed out to be changed. */
    static Object copy(Object value) {
        return normalize(value);
    }

    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> map.put(k, normalize(v)));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) list.add(normalize(item));
            return list;
        }
        if (value instanceof Double d && d == Math.rint(d) && !d.isInfinite() && Math.abs(d) < 1e15) {
            return d.longValue();
        }
        return value;
    }

    static String date(long millis) {
        return DATE.format(Instant.ofEpochMilli(millis));
    }

    static long millis(Object date) {
        return date == null ? 0L : Instant.from(DATE.parse(date.toString())).toEpochMilli();
    }
}
