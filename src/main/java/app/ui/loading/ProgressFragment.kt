/*
 * Provides the progress UI that NavigatingFragment drives. It keeps the title, progress bar and
 * action button from onViewCreated until onDestroyView, and implements the base class's three
 * abstract callbacks. updateProgress shows the bar as a whole percentage. Both prompt methods hide
 * the bar and reuse the one button, each with its own text and ClickAction. All view references
 * are nullable, so a callback that arrives while no view exists does nothing.
 */
package app.ui.loading

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.R
import app.conversations.ClickActionListener
import app.ui.loading.ActionLambda as ClickAction

/** Progress screen with a title, the activity icon, a progress bar and an action button. */
class ProgressFragment : NavigatingFragment(R.layout.loading_progress) {

    var titleView: TextView? = null

    var progressBar: ProgressBar? = null

    var actionButton: Button? = null

    /**
     * The fragment can outlive its view, so the references are cleared here. Otherwise they would
     * keep the destroyed view alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        titleView = null
        progressBar = null
        actionButton = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so the base class can start or observe the navigation before the views
        // below are looked up.
        super.onViewCreated(view, savedInstanceState)

        titleView = view.findViewById(R.id.title_view)
        progressBar = view.findViewById(R.id.progress_bar)
        val packageManager = requireContext().packageManager
        (view.findViewById<View>(R.id.progress_icon) as ImageView).setImageDrawable(
            try {
                // This shows the icon of the activity hosting this fragment. If the package
                // manager can't find that component, the default activity icon is used.
                packageManager.getActivityIcon(ComponentName(requireContext(), requireActivity().javaClass))
            } catch (e: PackageManager.NameNotFoundException) {
                packageManager.defaultActivityIcon
            }
        )
        actionButton = view.findViewById(R.id.action_button)
    }

    override fun showRetryPrompt() {

        // The retry prompt replaces the title, hides the bar and shows the button with action 0.
        titleView?.setText(R.string.initializing_connection)
        progressBar?.visibility = View.INVISIBLE
        val action = ClickAction(this, 0)
        actionButton?.run {
            setText(R.string.action_retry)
            setOnClickListener(ClickActionListener(action))
            visibility = View.VISIBLE
        }
    }

    override fun showSecondaryPrompt() {
        // The secondary prompt works the same way, but with its own title, the log-in text and
        // action 1.
        titleView?.setText(R.string.loading_failed_why)
        progressBar?.visibility = View.INVISIBLE
        val action = ClickAction(this, 1)
        actionButton?.run {
            setText(R.string.log_in)
            setOnClickListener(ClickActionListener(action))
            visibility = View.VISIBLE
        }
    }

    override fun updateProgress(progress: Long, total: Long) {
        progressBar?.let { bar ->
            bar.visibility = View.VISIBLE
            // A total of 0 makes the bar indeterminate instead of dividing by zero.
            if (total == 0L) {
                bar.isIndeterminate = true
            } else {
                // The multiplication comes first, in Long arithmetic, so small ratios are not
                // truncated. For example, progress 30 of total 120 gives 3000 / 120 = 25, while 30
                // / 120 alone would give 0.
                bar.progress = (100 * progress / total).toInt()
                bar.isIndeterminate = false
            }
        }
    }
}
