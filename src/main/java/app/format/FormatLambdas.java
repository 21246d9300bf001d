package app.format;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged formatting lambdas, picked by kind. Kind 18 formats one byte as two lowercase hex digits (md5Hex's
 * joinToString transform: "%02x".format(byte)).
 */
public final class FormatLambdas implements Function1<Object, CharSequence> {
    public final int kind;

    public FormatLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        switch (kind) {
            case 18:
                return String.format(Locale.ROOT, "%02x", (Byte) value);
            default:
                throw new IllegalStateException("FormatLambdas kind " + kind);
        }
    }
}
