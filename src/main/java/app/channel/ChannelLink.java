/*
 * Holds one link from a parent channel to a child channel. Each side is identified by an id plus a
 * category string, and the child has an optional sort position. All five fields are final, and
 * equals and hashCode cover every one of them, so links built from the same values are
 * interchangeable as map keys or set members.
 */
package app.channel;

import app.actions.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelLink {
    public final long parentId;
    public final String parentChannelCategory;
    public final long childId;
    public final String childChannelCategory;
    /**
     * May be null because the constructor does not check it; equals and hashCode treat null as an
     * ordinary value.
     */
    public final Integer childSort;

    public ChannelLink(long parentId, String parentChannelCategory, long childId, String childChannelCategory, Integer childSort) {
        // Both categories are rejected before any field is assigned, so every constructed link has
        // non-null categories.
        Intrinsics.checkNotNullParameter(parentChannelCategory, "parentChannelCategory");
        Intrinsics.checkNotNullParameter(childChannelCategory, "childChannelCategory");
        this.parentId = parentId;
        this.parentChannelCategory = parentChannelCategory;
        this.childId = childId;
        this.childChannelCategory = childChannelCategory;
        this.childSort = childSort;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelLink)) {
            return false;
        }
        ChannelLink channelLink = (ChannelLink) obj;
        // Fields are compared in order and the first mismatch ends the check; areEqual is
        // null-safe, so two links that both have a null childSort can still be equal.
        if (this.parentId != channelLink.parentId || !Intrinsics.areEqual(this.parentChannelCategory, channelLink.parentChannelCategory) || this.childId != channelLink.childId || !Intrinsics.areEqual(this.childChannelCategory, channelLink.childChannelCategory) || !Intrinsics.areEqual(this.childSort, channelLink.childSort)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeds with parentId's hash times 31, folds in parentChannelCategory, childId and
        // childChannelCategory through HashUtil with multiplier 31, then adds childSort's hash,
        // taking 0 when it is null.
        return (this.childSort == null ? 0 : this.childSort.hashCode()) + HashUtil.addStringHash(HashUtil.addLongHash(this.childId, HashUtil.addStringHash(Long.hashCode(this.parentId) * 31, this.parentChannelCategory, 31), 31), this.childChannelCategory, 31);
    }

    @Override
    public final String toString() {
        return "ChannelChannel(parentId=" + this.parentId + ", parentChannelCategory=" + this.parentChannelCategory + ", childId=" + this.childId + ", childChannelCategory=" + this.childChannelCategory + ", child_sort=" + this.childSort + ")";
    }
}
