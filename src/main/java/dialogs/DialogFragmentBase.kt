// The dialog fragment base EditPostTagsFragment extends (dialog?.window, onStart, onCreateView): androidx's DialogFragment.
package dialogs

typealias DialogFragmentBase = androidx.fragment.app.DialogFragment
