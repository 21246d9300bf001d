/*
 * Acts as a liveData builder block that turns a fixed list of notification items into the rows
 * shown under one profile group. It keeps the group's count, first-item content, expanded flag and
 * chevron angle on the view model in step through CoreComposeTester.update. On an empty list, it
 * removes the group from whichever host section holds it.
 */
package app.gallery.tasks

import androidx.lifecycle.LiveDataScope
import app.util.FlowUtils as CoreComposeTester
import app.article.ui.ContentConverter
import app.mapping.NotificationItem
import app.settings.table.TableItem
import app.settings.table.TableSection
import app.text.ContentRow

// A non-empty selection updates the count, the first item and the rows.
// An empty selection emits no rows and removes this group from the host's sections.
class SelectionCountContinuation(
    val items: List<NotificationItem>,
    val viewModel: ProfileGroupItem,
) : suspend (LiveDataScope<List<ContentRow>>) -> Unit {

    /** The form ProfileFlowMapper builds it in, with the liveData builder's unused continuation last. */
    constructor(items: List<NotificationItem>, viewModel: ProfileGroupItem, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(items, viewModel)

    override suspend fun invoke(scope: LiveDataScope<List<ContentRow>>) {
        val host = viewModel.host
        val displaying = viewModel.expandedState
        val state = viewModel.fractionState
        if (items.isNotEmpty()) {
            // The total is the sum of each item's own count, so counts 2 and 3 give 5.
            // FilterValueContinuation only emits a value when this total is exactly 1.
            var totalCount = 0
            for (n in items) {
                totalCount += n.count
            }
            CoreComposeTester.update(viewModel.countState, totalCount)
            val first = items.first()
            CoreComposeTester.update(viewModel.itemsState, ContentConverter.convert(first))
            if (items.size > 1) {
                // Expanded gives -90, and collapsed or null gives 90.
                val chevronRotation = if (displaying.value == true) -90f else 90f
                CoreComposeTester.update(state, chevronRotation)
                val rows = items.mapIndexed { index, item ->
                    val singleItems = ContentConverter.convert(item)
                    val row = ContentRow(singleItems, viewModel.table.root, host)
                    // Only the final row is flagged; with three items, that is index 2.
                    if (index == items.size - 1) {
                        row.isLast = true
                    }
                    row
                }
                scope.emit(rows)
            } else {
                // A single item has nothing to expand, so the group is forced collapsed and its
                // chevron reset to 0.
                CoreComposeTester.update(displaying, false)
                CoreComposeTester.update(state, 0f)
                scope.emit(emptyList())
            }
            return
        }
        // The empty row list is emitted before pruning, so observers see no rows even when the
        // group's section survives.
        scope.emit(emptyList())

        val persisted = host.sectionsLiveData
        // expanded2 picks which host section holds this group. Both branches do the same filtering
        // on their own section.
        if (viewModel.expanded2) {
            val rows = host.alternateSection().items
            val kept = ArrayList<TableItem>()
            for (row in rows) {
                if (!row.matchesContent(viewModel)) {
                    kept.add(row)
                }
            }

            // If the section would have no rows left, the whole section is dropped from the
            // persisted list instead of being kept empty. A null list is left untouched.
            if (kept.isEmpty()) {
                val sections1 = persisted.value
                if (sections1 != null) {
                    val kept1 = ArrayList<TableSection>()
                    for (section in sections1) {
                        if (!section.isSameSection(host.alternateSection())) {
                            kept1.add(section)
                        }
                    }

                    CoreComposeTester.update(persisted, kept1)
                }
            } else {
                host.alternateSection().items = kept
            }
        } else {
            val rows = host.defaultSection().items
            val kept = ArrayList<TableItem>()
            for (row in rows) {
                if (!row.matchesContent(viewModel)) {
                    kept.add(row)
                }
            }

            if (kept.isEmpty()) {
                val sections1 = persisted.value
                if (sections1 != null) {
                    val kept1 = ArrayList<TableSection>()
                    for (section in sections1) {
                        if (!section.isSameSection(host.defaultSection())) {
                            kept1.add(section)
                        }
                    }

                    CoreComposeTester.update(persisted, kept1)
                }
            } else {
                host.defaultSection().items = kept
            }
        }
    }
}
