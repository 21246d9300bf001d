/*
 * Pairs a collection id with a profile id string as an immutable value; equals and hashCode cover
 * both fields, so duplicates collapse in sets and map keys.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionProfiles {
    public final long collectionId;
    public final String profileId;

    public CollectionProfiles(long collectionId, String profileId) {
        // Rejecting a null profile id here lets hashCode call profileId.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.collectionId = collectionId;
        this.profileId = profileId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionProfiles)) {
            return false;
        }
        CollectionProfiles collectionProfiles = (CollectionProfiles) obj;
        if (this.collectionId != collectionProfiles.collectionId || !Intrinsics.areEqual(this.profileId, collectionProfiles.profileId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, collectionId 1 gives Long.hashCode(1) * 31 = 31, to which the profile id's
        // String hash is added.
        return this.profileId.hashCode() + (Long.hashCode(this.collectionId) * 31);
    }

    @Override
    public final String toString() {
        return "CollectionProfiles(collectionId=" + this.collectionId + ", profileId=" + this.profileId + ")";
    }
}
