package ed

/**
 * okhttp3.HttpUrl under R8's name the Kotlin files import (ed.p_2: upload.requestTemptUrl's path
 * supplier). Java files name the real class. Members called under scrambled names are renamed at the call.
 */
typealias p_2 = okhttp3.HttpUrl
