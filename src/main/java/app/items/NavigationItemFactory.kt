package app.items

import app.conditions.ConditionKeys as JsonPath
import app.events.StringUtils
import app.navigation.NavigationItemSpec

/** The top-bar item parser TopBarPage calls: a bar item spec from its JSON map. */
object NavigationItemFactory {
    /** A bar item spec from its JSON map (type, icon or params.icon, params); null without a type. */
    @JvmStatic
    fun parse(map: Map<*, *>): NavigationItemSpec? = parseIconFromJson(map)

    fun parseIconFromJson(rawJson: Map<*, *>): NavigationItemSpec? {
        val type = StringUtils.nullIfEmpty(
            JsonPath.resolve("type", rawJson, true).getAs(String::class.java, true) as String?
        ) ?: return null
        // "icon" takes precedence over "params.icon", and both may be missing. A missing
        // "type" alone makes the result null.
        val icon = StringUtils.nullIfEmpty(
            JsonPath.resolve("icon", rawJson, true).getAs(String::class.java, true) as String?
        ) ?: StringUtils.nullIfEmpty(
            JsonPath.resolve("params.icon", rawJson, true).getAs(String::class.java, true) as String?
        )
        return NavigationItemSpec(
            type,
            icon,
            JsonPath.resolve("params", rawJson, true).getAs(Map::class.java, true) as Map<*, *>?
        )
    }
}
