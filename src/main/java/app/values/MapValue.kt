package app.values

import app.conditions.ConditionKeys
import app.conditions.InfoProperty

/** The value at [path] in [data] (a dotted path when [dotted]), as ConditionKeys.lookup reads it; ArticleMetaProvider's name. */
fun mapValue(path: String, data: Any?, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, data, dotted)
