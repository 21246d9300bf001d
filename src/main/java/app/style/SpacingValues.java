/*
 * Immutable value that holds tight, normal and loose spacing amounts, with value-based equality,
 * hashing and a readable string form.
 */
package app.style;

public final class SpacingValues {
    public final float loose;
    public final float normal;
    public final float tight;

    public SpacingValues(float tight, float normal, float loose) {
        this.tight = tight;
        this.normal = normal;
        this.loose = loose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacingValues)) {
            return false;
        }
        SpacingValues spacingValues = (SpacingValues) obj;
        // Float.compare is used instead of ==, so NaN matches NaN while 0.0f and -0.0f differ.
        if (Float.compare(this.tight, spacingValues.tight) != 0 || Float.compare(this.normal, spacingValues.normal) != 0 || Float.compare(this.loose, spacingValues.loose) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from tight's hash times 31 and adds loose's hash at the end.
        return Float.hashCode(this.loose) + u2.g_2.b(Float.hashCode(this.tight) * 31, this.normal, 31);
    }

    @Override
    public final String toString() {
        return "SpacingValues(tight=" + this.tight + ", normal=" + this.normal + ", loose=" + this.loose + ")";
    }
}
