package app.profile

/** OriginalMessageItem's sender availability check (ProfileKind.AVAILABLE): the availability enum. */
typealias ProfileKind = app.profiles.AvailabilityStatus
