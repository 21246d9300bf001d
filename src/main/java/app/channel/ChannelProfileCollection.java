/*
 * Associates a channel, identified by id and category, with a profile collection id. The value is
 * immutable, and equals and hashCode use all three fields.
 */
package app.channel;

import app.actions.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelProfileCollection {
    public final long channelId;
    public final String channelCategory;
    public final long profileCollectionId;

    /**
     * The argument order differs from the field order, because profileCollectionId comes before
     * channelCategory; callers passing two longs must keep the ids straight.
     */
    public ChannelProfileCollection(long channelId, long profileCollectionId, String channelCategory) {
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        this.channelId = channelId;
        this.channelCategory = channelCategory;
        this.profileCollectionId = profileCollectionId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelProfileCollection)) {
            return false;
        }
        ChannelProfileCollection channelProfileCollection = (ChannelProfileCollection) obj;
        // The category comparison is null-safe, though the constructor check already guarantees
        // both categories are non-null.
        if (this.channelId != channelProfileCollection.channelId || !Intrinsics.areEqual(this.channelCategory, channelProfileCollection.channelCategory) || this.profileCollectionId != channelProfileCollection.profileCollectionId) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeds with channelId's hash times 31, folds channelCategory in through HashUtil, then
        // adds the plain hash of profileCollectionId.
        return Long.hashCode(this.profileCollectionId) + HashUtil.addStringHash(Long.hashCode(this.channelId) * 31, this.channelCategory, 31);
    }

    @Override
    public final String toString() {
        return "ChannelProfileCollection(channelId=" + this.channelId + ", channelCategory=" + this.channelCategory + ", profileCollectionId=" + this.profileCollectionId + ")";
    }
}
