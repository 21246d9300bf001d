package config

/**
 * R8's merged lambda of settings that capture nothing; LoginFragment builds kind 29 for its styleParams: the login
 * screen's settings ("type": "video" for the video layout, "style" with loginButtonColor and fonts, "params.video"
 * naming the build_assets video).
 *
 * Guess: those settings are build-time values. The login screen shows before any remote configuration is loaded
 * and this lambda captures no context, so nothing at run time can supply them, and this build bundles none: kind 29
 * gives null, which LoginFragment takes as the basic login layout with its default style. Other kinds exist nowhere
 * in the tree.
 */
class ConfigProvider(private val kind: Int) : () -> Map<String, Any>? {
    override fun invoke(): Map<String, Any>? = when (kind) {
        29 -> null
        else -> throw IllegalArgumentException("No settings of kind $kind")
    }
}
