package app.sync

import Gd.o_2

/**
 * Returns the config as a raw String that the caller parses.
 */
interface ConfigApi {
    @o_2("conf")
    suspend fun getConfig(): String
}
