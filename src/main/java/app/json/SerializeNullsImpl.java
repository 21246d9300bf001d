/*
 * Implements the SerializeNulls annotation interface as a plain object, so an instance can stand
 * in for that annotation at runtime. Each method switches on kind, and both branches return the
 * same value.
 */
package app.json;

import com.renmetix.androidcore.json.SerializeNulls;

public final class SerializeNullsImpl implements SerializeNulls {
    public final int kind;

    public SerializeNullsImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class annotationType() {
        switch (this.kind) {
            case 0:
                return SerializeNulls.class;
            default:
                return SerializeNulls.class;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof SerializeNulls;
            default:
                return obj instanceof SerializeNulls;
        }
    }

    @Override
    public final int hashCode() {
        // Under the Annotation contract the hash is the sum of the member hashes, and with no
        // members that sum is 0.
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "@com.renmetix.androidcore.json.SerializeNulls()";
            default:
                return "@com.renmetix.androidcore.json.SerializeNulls()";
        }
    }
}
