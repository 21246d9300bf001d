package app.mapping;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a tag on a specific channel
 *
 * > Args:
 * >
 * >     tag: the name of the tag
 * >     channelId: the id of the associated channel
 * >     channelCategory: the category of the associated channel
 *
 */
public final class ChannelTag {

    /**
     * Value type; equality and hash cover all three fields.
     */
    public final String tag;

    public final long channelId;

    public final String channelCategory;

    /**
     * Data class representing a tag on a specific channel
     *
     * > Args:
     * >
     * >     tag: the name of the tag
     * >     channelId: the id of the associated channel
     * >     channelCategory: the category of the associated channel
     *
     */
    public ChannelTag(
            long channelId,
            String tag,
            String channelCategory
    ) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        this.tag = tag;
        this.channelId = channelId;
        this.channelCategory = channelCategory;
    }

    @Override
    public final String toString() {
        return "ChannelTag(tag=" + this.tag + ", channelId=" + this.channelId + ", channelCategory=" + this.channelCategory + ")";
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as a Kotlin data class; the long id is folded to int by xor of
        // its high and low halves.
        int result = this.tag.hashCode() * 31;
        long id = this.channelId;
        return ((result + (int)(id ^ id >>> 32)) * 31 + this.channelCategory.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance is equal at once; otherwise type and all three fields must match.
        if (this != other) {
            if (other instanceof ChannelTag) {
                ChannelTag that = (ChannelTag) other;
                if (Intrinsics.areEqual(this.tag, that.tag) && this.channelId == that.channelId && Intrinsics.areEqual(this.channelCategory, that.channelCategory)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
