/*
 * Records that a source belongs to a channel at a given sort position within a category, as an
 * immutable value compared on all four fields. The first constructor takes every value directly.
 * The second derives the category from a mask and fixes the sort before delegating to the first,
 * so both paths run the same null check.
 */
package app.channel;

import app.actions.HashUtil;
import app.compose.ComposeReconciler;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSource {
    public final long channelId;
    public final long sourceId;
    public final int sort;
    public final String channelCategory;

    public ChannelSource(long channelId, long sourceId, int sort, String channelCategory) {
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        this.channelId = channelId;
        this.sourceId = sourceId;
        this.sort = sort;
        this.channelCategory = channelCategory;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSource)) {
            return false;
        }
        ChannelSource channelSource = (ChannelSource) obj;
        if (this.channelId != channelSource.channelId || this.sourceId != channelSource.sourceId || this.sort != channelSource.sort || !Intrinsics.areEqual(this.channelCategory, channelSource.channelCategory)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from channelId's hash times 31, folds in sourceId and then sort with multiplier
        // 31, and finally adds the category's hash; the constructor check keeps the category
        // non-null, so no guard is needed.
        return this.channelCategory.hashCode() + ComposeReconciler.addIntHash(this.sort, HashUtil.addLongHash(this.sourceId, Long.hashCode(this.channelId) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ChannelSource(channelId=" + this.channelId + ", sourceId=" + this.sourceId + ", sort=" + this.sort + ", channelCategory=" + this.channelCategory + ")";
    }

    // Bit 8 of the mask selects the default category; the sort always starts at 0.
    public ChannelSource(long channelId, long sourceId, String channelCategory, int mask) {
        // For example, a mask of 8 or 9 yields "platform_channel" whatever category was passed,
        // while a mask of 0 or 7 keeps the given category; no other mask bit affects the result.
        this(channelId, sourceId, 0, (mask & 8) != 0 ? "platform_channel" : channelCategory);
    }
}
