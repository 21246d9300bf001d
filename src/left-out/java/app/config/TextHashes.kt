package app.config

import util.toChecksum

/** The text checksum AppViewModel sends with the web login (the filter values' hash): the profiles' MD5 checksum. */
object TextHashes {
    @JvmStatic fun hash(text: String): String = text.toChecksum()
}
