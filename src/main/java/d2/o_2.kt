// androidx.fragment.app.DialogFragment under its R8 name (its v0 is the dialog).
package d2

typealias o_2 = androidx.fragment.app.DialogFragment
