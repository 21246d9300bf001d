package ad;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Lazily built values; kind selects the value. Kind 8 is the date format of the API's timestamps
 * (the one Channel reads event dates with).
 */
public final class ValueFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
            default:
                throw new IllegalStateException("Unknown value kind " + kind);
        }
    }
}
