package com.renmetix.androidcore.engine.database.models

/** FilteredChannel's filter items: the sources FilteredChannelLoader filters by. */
typealias LocalItem = com.renmetix.androidcore.engine.database.entity.Source
