package app.mapping

import com.renmetix.androidcore.engine.database.entity.Profile

/** A profile entity from its JSON record (ProfileMapper.fromProfileJson), as ProfileSyncer imports it. */
fun fromProfileJson(json: com.renmetix.androidcore.engine.profiles.json.Profile, lastUpdated: Long?): Profile =
    ProfileMapper.fromProfileJson(json, lastUpdated)
