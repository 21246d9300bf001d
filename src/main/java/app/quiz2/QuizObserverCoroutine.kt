package app.quiz2

import app.events.DiffConfig
import app.events.DiffItemCallback
import app.events.DiffListAdapter
import app.quiz.BaseItem
import app.ui.binding.PagerBinding2
import app.ui.support.GridBindingAction
import com.renmetix.androidcore.content.forms.quiz.QuizFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the quiz screen is started: the pager shows the view model's pages (each bound by
 * GridBindingAction's quiz case) and follows its current page; the page view event is sent.
 */
class QuizObserverCoroutine(
    private val fragment: QuizFragment,
    private val binding: PagerBinding2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val config = DiffConfig()
        config.creator = GridBindingAction(fragment, 6)
        config.itemsTheSame = { old: Any?, new: Any? -> (old as BaseItem).id == (new as BaseItem).id }
        config.contentsTheSame = { old: Any?, new: Any? -> old == new }
        val adapter = DiffListAdapter(
            config.creator,
            { item: Any?, _: Any? -> (item as BaseItem).layoutId },
            DiffItemCallback(config, 0)
        )
        val pager = binding.pagerView
        pager.adapter = adapter
        val owner = fragment.viewLifecycleOwner
        // The page follows once the differ holds the new pages (the results page is added and shown together).
        viewModel.questionsState.observe(owner) { pages -> adapter.differ.submitList(pages) { pager.post { pager.setCurrentItem(viewModel.currentPage.value ?: 0, true) } } }
        viewModel.currentPage.observe(owner) { page -> pager.setCurrentItem(page ?: 0, true) }
        viewModel.loadQuiz()
    }
}
