package app.quiz2

import analytics.PageType
import analytics.PageViewEventData
import analytics.ContentType
import analytics.SyncTask
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.channels.ContextNode
import app.events.TrackedViewModel
import app.inserts.forms.QuizContent
import app.inserts.forms.QuizResultStyle
import app.livedata.update
import app.quiz.BaseItem
import app.quiz.QuestionType
import app.quiz.QuizResult
import app.style.CardStyleResolver
import app.conditions.ConditionKeys
import kotlinx.coroutines.launch

/**
 * The quiz screen's state: its pages (text, question and opt-in pages, then the results page once
 * the answers are sent), the page shown, the answer chosen on each question page and the progress
 * through the questions. Built by NavViewModelFactory (kind 4) with the quiz's context node, the
 * screen params and the quiz insert.
 */
class QuizViewModel(
    @JvmField val host: ContextNode,
    @JvmField val params: Map<*, *>?,
    @JvmField val form: QuizContent
) : TrackedViewModel(host) {

    /** The page style the pager, the rows (binding variable 6) and the result page read. */
    @JvmField val quizState: QuizResultStyle = QuizResultStyle(null, host.rootContext)

    /** The same style, as the pager binding reads its background colour from it. */
    @JvmField val styleProvider: CardStyleResolver = quizState

    /** True while the answers are being sent. */
    @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The quiz's pages, as the pager shows them. */
    @JvmField val questionsState: MutableLiveData<List<BaseItem>> = MutableLiveData(form.createQuestions())

    /** Index of the page shown. */
    @JvmField val currentPage: MutableLiveData<Int> = MutableLiveData(0)

    /** The option chosen on each question page, by the page's id. */
    @JvmField val answers: LinkedHashMap<Int, Any> = LinkedHashMap()

    /** True once the answers were sent (the results page is then the last page). */
    @JvmField var dataLoaded: Boolean = false

    /** The public opt-in the opt-in page sets (accept: true, reject: false), sent with the answers. */
    @JvmField var initialized: Boolean = false

    private val progressState = MediatorLiveData<Int>()
    private val progressTextState = MediatorLiveData<String>()

    /** Percentage of the question pages reached, up to the page shown. */
    @JvmField val progress: LiveData<Int> = progressState

    /** "n/total" over the question pages, up to the page shown. */
    @JvmField val progressText: LiveData<String> = progressTextState

    init {
        progressState.addSource(currentPage) { updateProgress() }
        progressState.addSource(questionsState) { updateProgress() }
        progressTextState.addSource(currentPage) { updateProgress() }
        progressTextState.addSource(questionsState) { updateProgress() }
    }

    private fun updateProgress() {
        val pages = questionsState.value ?: emptyList()
        val page = currentPage.value ?: 0
        val questions = pages.filter { it.type == QuestionType.QUESTION }
        val reached = pages.take(page + 1).count { it.type == QuestionType.QUESTION }
        progressState.value = if (questions.isEmpty()) 0 else reached * 100 / questions.size
        progressTextState.value = "$reached/${questions.size}"
    }

    /** Sends the page view event of the quiz screen through [sync]. */
    suspend fun loadFrom(sync: SyncTask) {
        trackPageView(sync)
    }

    /** A page's button was tapped: stores the page's answer and moves on (see collectResponses). */
    fun onViewReady(view: View) {
        viewModelScope.launch { collectResponses(view) }
    }

    /**
     * The answers were sent: the results page, built from the quiz's results entry with the answers
     * given, is appended and shown.
     */
    fun onSubmitFinished() {
        dataLoaded = true
        val pages = questionsState.value ?: emptyList()
        val entry = form.getQuestions()?.firstOrNull { question ->
            val number = ConditionKeys.find("type", question as Map<*, *>?, true).asDouble()
            number != null && O6.QuestionTypeLookup.findByNumber(number.toInt()) == QuestionType.RESULTS
        } as Map<*, *>?
        // Built as the quiz's other pages are (id, title and text of the entry), with the answers
        // given as the results page's answers.
        val id = entry?.let { ConditionKeys.find("id", it, true).asDouble()?.toInt() }
        val results = if (entry != null && id != null) {
            QuizResult(
                id,
                QuestionType.RESULTS,
                ConditionKeys.find("title", entry, true).asType(String::class.java, true) as String?,
                ConditionKeys.find("text", entry, true).asType(String::class.java, true) as String?,
                entry,
                host,
                form,
                LinkedHashMap<Any?, Any?>(answers)
            )
        } else {
            null
        }
        if (results != null) {
            questionsState.update(ArrayList(pages).apply { add(results) })
            currentPage.update(pages.size)
        }
    }

    override fun getCurrentPage(): PageType = PageType.SURVEY

    override fun getCurrentContent(): PageViewEventData =
        PageViewEventData(ContentType.FORM, form.id?.toString() ?: "")
}

/** The quiz's text, question and opt-in pages, in the order the quiz lists them. */
@Suppress("UNCHECKED_CAST")
fun QuizContent.createQuestions(): List<BaseItem> = getItems() as List<BaseItem>

/** The node's root, under the getter name the quiz setup calls it by. */
internal fun ContextNode.getRootContext(): app.channels.RootNode = rootContext
