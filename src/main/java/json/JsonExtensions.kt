// The JSON helpers the push service reads its RemoteMessage data with: the app's Moshi instance, the
// String-to-Any map type, key checks and (dotted) path lookups on parsed maps.
package json

import app.conditions.ConditionKeys
import app.conditions.InfoProperty
import app.json.JsonCodec
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** The app's one Moshi instance (JsonCodec's). */
val moshi: Moshi
    get() = JsonCodec.instance()

/** Map<String, Any>, the type push payloads and JSON objects are parsed into. */
val stringAnyMapType: Type
    get() = ConditionKeys.MAP_TYPE

/** Whether the map holds the key (a RemoteMessage's data map, for its "tag", "data" and "message"). */
fun Map<String, *>.hasKey(key: String): Boolean = containsKey(key)

/** The value at the (dotted, when [dotted]) path of this parsed JSON map (ConditionKeys.lookup). */
fun Map<*, *>.nested(path: String, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, this, dotted)
