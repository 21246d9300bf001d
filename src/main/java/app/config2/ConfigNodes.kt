package app.config2

import app.conditions.ConditionKeys
import app.conditions.InfoProperty

/**
 * The configuration value at a (dotted) path of a configuration map: ConditionKeys.lookup, under the name
 * TabLayoutLoader reads "layout.parent", "layout.tabs" and each tab's "condition" and "parent" params by.
 */
fun findNode(path: String, data: Any?, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, data, dotted)

/** The whole configuration map of a resolver (its "layout", "config", ... sections), which findNode reads paths in. */
fun toConfigMap(config: ConfigResolver): Map<*, *>? = config.configs
