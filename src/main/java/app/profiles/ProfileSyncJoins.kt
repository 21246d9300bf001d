package app.profiles

import app.channel.CollectionProfiles

/** The profile a collection join points at, under the name ProfileSyncer reads (profileId). */
internal val CollectionProfiles.profileUid: String
    get() = profileId
