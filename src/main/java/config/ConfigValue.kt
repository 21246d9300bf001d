package config

/** The config map lookup ProfileSearchViewModel imports as config.ConfigValue (ConfigValue.of(key, map, dotted)): app.conditions.ConditionKeys. */
typealias ConfigValue = app.conditions.ConditionKeys
