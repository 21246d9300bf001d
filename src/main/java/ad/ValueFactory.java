package ad;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Lazily built values; kind selects the value. Kind 8 is the date format of the API's timestamps
 * (the one Channel reads event dates with); kind 11 an empty click (ad.m_2 is this class under its R8 name).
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
            case 11:
                // The click of a toolbar button with nothing to do (ContentConverter's other icon buttons): guess from
                // its caller, which remembers it once as it has no inputs.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown value kind " + kind);
        }
    }
}
