package app.json

/** A value (maps, lists, strings, numbers) as its JSON text, through the app's Moshi (JsonCodec.encode). */
fun toJson(value: Any?): String = JsonCodec.encode(value)
