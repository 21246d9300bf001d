// EditPostTagsFragment's setup block: the tags view model's initializer (view model from the destination factory,
// handed to the binding, then the top bar and observers once started).
package tags

import app.tags.TagsViewModelInitializer
import app.ui.binding.SearchGridBinding
import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment

suspend fun EditPostTagsSetupSuspend(fragment: EditPostTagsFragment, binding: SearchGridBinding) {
    TagsViewModelInitializer(fragment, binding).initialize()
}
