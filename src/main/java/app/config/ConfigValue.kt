package app.config

// A value read from the configuration by path (ConditionKeys.get): ViewUtils.buildModuleList takes
// a section's "modules" as one.
typealias ConfigValue = app.conditions.InfoProperty
