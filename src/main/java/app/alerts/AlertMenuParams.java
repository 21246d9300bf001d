/*
 * Value object for a menu-style alert: a required title and options array, plus an optional cancel
 * label. equals, hashCode and toString read the array's contents through Arrays, so two instances
 * whose different arrays hold the same strings are equal.
 */
package app.alerts;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class AlertMenuParams {
    public final String cancelLabel;
    public final String[] options;
    public final String title;

    public AlertMenuParams(String title, String[] options, String cancelLabel) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        this.title = title;
        // The array reference is stored as given, so if the caller later changes its elements,
        // this object's equality and hash change too.
        this.options = options;
        this.cancelLabel = cancelLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertMenuParams)) {
            return false;
        }
        AlertMenuParams alertMenuParams = (AlertMenuParams) obj;
        return Intrinsics.areEqual(this.title, alertMenuParams.title) && Arrays.equals(this.options, alertMenuParams.options) && Intrinsics.areEqual(this.cancelLabel, alertMenuParams.cancelLabel);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31 as ((titleHash*31)+optionsHash)*31, then adds the
        // cancel hash. A null cancel contributes 0.
        int iHashCode = ((this.title.hashCode() * 31) + Arrays.hashCode(this.options)) * 31;
        String str = this.cancelLabel;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = Arrays.toString(this.options);
        String str2 = this.cancelLabel;
        return "AlertMenuParams(title=" + this.title + ", options=" + str + ", cancel=" + str2 + ")";
    }
}
