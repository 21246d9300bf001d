/*
 * Shows a full-screen dialog whose tag-editing content is wired up by EditPostTagsSetupSuspend.
 * onCreateView inflates edit_post_tags and starts that setup in a coroutine, while onStart
 * stretches the dialog window over the screen at full brightness.
 */
package com.renmetix.androidcore.content.reporter.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.ui.binding.SearchGridBinding as EditPostTagsBinding
import com.renmetix.androidcore.R
import coroutines.launch
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import lifecycle.lifecycleScope
import tags.EditPostTagsSetupSuspend
import app.tags.ListItemData

/**
 * Full-screen dialog for editing the tags of a draft post.
 */
class EditPostTagsFragment : DialogFragment() {

    /**
     * The attributes are set before super.onStart() shows the dialog; without a dialog window
     * nothing changes.
     */
    override fun onStart() {
        // Full-screen dialog styling: no background drawable, max brightness, match parent.
        val window: Window? = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(null)

            val params: WindowManager.LayoutParams = window.attributes

            params.screenBrightness = 1f
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT

            window.attributes = params
        }

        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: EditPostTagsBinding = DataBindingUtil.inflate(inflater, R.layout.edit_post_tags, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // Launched on the fragment's lifecycleScope, so it runs after the root view is returned
        // and is cancelled with the fragment, not its view.
        lifecycleScope.launch {
            EditPostTagsSetupSuspend(this@EditPostTagsFragment, binding)
        }

        return binding.root
    }

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ListItemData
}
