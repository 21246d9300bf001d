// An R8 lambda class (click with two captured actions) under its R8 name, as ContentConverter's LabeledIconButton
// remembers it.
package A7

/**
 * Kind 11: the outer click of a labelled icon button. Guess from its one caller: with an onClick the button runs it
 * (the icon box then has onIconClick to itself); without one the whole button acts as the icon, so it runs onIconClick.
 */
class g_2(
    @JvmField val kind: Int,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val onIconClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> (onClick ?: onIconClick).invoke()
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }
}
