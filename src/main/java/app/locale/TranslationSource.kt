package app.locale

import app.channels.ContextNode
import app.i18n.StringResolver

/**
 * A context's translations as the login buttons read them (LoginButtonsBindingImpl:
 * translations.getTranslator().translate(configuredLabel) or .get(StringKey)).
 */
class TranslationSource(private val node: ContextNode) {

    /** The context's string resolver, made from its current localizer on each call. */
    fun getTranslator(): StringResolver = node.getStringResolver()
}
