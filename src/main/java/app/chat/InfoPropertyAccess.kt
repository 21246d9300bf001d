package app.chat

import app.conditions.InfoProperty

/** The value as the given type, the form the messenger code reads it in (`find(...).get(type, convert)`). */
@Suppress("UNCHECKED_CAST")
fun <T> InfoProperty.get(type: Class<T>, convert: Boolean): T? = value(type, convert) as T?
