package app.tags

import app.items.TagItem
import app.util.FlowUtils

class TagsLoader(private val tagsHolder: ListItemData) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form ListItemData launches it in, with the coroutine builder's unused continuation last. */
    constructor(tagsHolder: ListItemData, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(tagsHolder)

    /** Run as the launched block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    /**
     * Loads the tags and publishes them with their selection state, together with
     * suggestions for the initial tags that are not among them.
     */
    public suspend fun load() {
        val suggestionSet = tagsHolder.mutableSuggestions
        val initialTags = tagsHolder.initialTags
        val selected = tagsHolder.mutableTags
        val controller = tagsHolder.tagsLoader
        try {
            controller.sync()
        } catch (e: Throwable) {
            // A failed sync still publishes the tags that are available
        }
        val allTags = controller.currentTags()

        // A null tag list publishes nothing, neither tags nor suggestions.
        allTags?.let { tagList ->
            val autofillState = tagList.map { name ->
                TagItem(name,
                    initialTags?.contains(name) == true,
                    tagsHolder.host)
            }
            FlowUtils.update(selected, autofillState)

            // Initial tags that are not in the loaded list become suggestions
            initialTags?.let {
                if (it.isNotEmpty()) {
                    // subtract returns a set, so duplicates collapse. Initial [a, b, b] with
                    // loaded [a] gives one suggestion, for b.
                    val suggestions = it.subtract(tagList)
                        .map(tagsHolder::createTagSearch)
                    FlowUtils.update(suggestionSet, suggestions)
                }
            }
        }
    }
}
