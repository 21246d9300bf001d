// Compose UI's SemanticsProperties keys under the R8 name the first commit gives them (U0.q_2), with
// only the key its callers read (CellBindingLambda case 10, ValueMapper case 1: receiver[q_2.h] = Unit).
package U0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object q_2 {
    /** SemanticsProperties.Heading: the eighth key R8 lettered (a ContentDescription ... h Heading), a Unit key as set here. */
    @JvmField
    val h: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading
}
