package app.groupchat

import app.channels.ContextNode
import app.config2.ConfigResolver
import app.feature.ProfileFinderConfig
import app.i18n.StringResolver

/*
 * The calls GroupPropertiesViewModel makes in another form than the classes declare: its base
 * (ObvaVexViewModel.getConfig()) reads the same people finder settings as
 * getChannelData().getObvaVexConfig().data.
 */

/** The context's remote configuration. */
internal fun ContextNode.settings(): ConfigResolver = getChannelData()

/** The people finder section of the configuration. */
internal fun ConfigResolver.config(): ProfileFinderConfig = getObvaVexConfig()

/** The section's raw settings map. */
internal val ProfileFinderConfig.parameters: Map<*, *>
    get() = data

/** The context's string resolver (ContextNode.strings). */
internal fun ContextNode.strings(): StringResolver = getStringResolver()
