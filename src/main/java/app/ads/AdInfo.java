/*
 * Value object holding an ad's optional size and action string and a required source, whose
 * equals, hashCode and toString all cover the three fields, so equal parts give equal,
 * interchangeable instances.
 */
package app.ads;

import android.util.Size;

import app.adapters.BackgroundAdapters;

import kotlin.jvm.internal.Intrinsics;

public final class AdInfo {
    public final Size size;
    public final String action;
    public final String source;

    public AdInfo(Size size2, String str, String str2) {
        // Only source is checked; size and action may be null, and equals and hashCode both accept
        // null for them.
        Intrinsics.checkNotNullParameter(str2, "source");
        this.size = size2;
        this.action = str;
        this.source = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInfo)) {
            return false;
        }
        AdInfo adInfo = (AdInfo) obj;
        if (!Intrinsics.areEqual(this.size, adInfo.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, adInfo.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, adInfo.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        Size size2 = this.size;
        int i2 = 0;
        if (size2 == null) {
            i = 0;
        } else {
            i = size2.hashCode();
        }
        int i3 = i * 31;
        String str = this.action;
        if (str != null) {
            i2 = str.hashCode();
        }
        // Folds size, action and source in that order with factor 31, a null field counting as 0;
        // with size and action both null the result is source.hashCode() + (0 + 0) * 31, just the
        // source's hash.
        return this.source.hashCode() + ((i3 + i2) * 31);
    }

    @Override
    public final String toString() {
        return BackgroundAdapters.finish(new StringBuilder("AdInfo(size=").append(this.size).append(", action=").append(this.action).append(", source="), this.source, ")");
    }
}
