package app.json2;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The JSON encoder's built-in Date encoder (JsonEncoderBuilder.DATE_ENCODER): a date is written as an RFC 3339 UTC
 * timestamp string, as firebase-encoders-json writes it.
 */
public final class DateEncoder implements ValueEncoder<Date> {
    private static final DateFormat RFC3339;

    static {
        RFC3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        RFC3339.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date value, ValueEncoderContext context) throws IOException {
        context.add(RFC3339.format(value));
    }
}
