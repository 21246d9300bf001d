// androidx.fragment.app.DialogFragment under the invented name the Kotlin dialog fragments import (decided in DECISIONS.md).
package dialog

typealias DialogFragmentBase = androidx.fragment.app.DialogFragment
