package app.poll

import app.alerts.AlertParams
import app.alerts.AlertParamsFactory
import app.channels.ContextNode
import app.conditions.ConditionKeys.lookup
import app.gallery.tasks.DebugButtonItem
import app.gallery.tasks.ProgressViewModel
import app.i18n.StringKey
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import app.settings.table.TableSection
import app.util.FlowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.findForm
import navigation.forms
import app.inserts.forms.PollBlock as PollInsert

/**
 * The poll's settings table, sibling of the survey's (app.survey.SurveyContent): the poll screen (BasicTableType.POLL,
 * TableSectionProvider kind 6 type 9) and the results table of the poll cell (ExpandableInsertsItem's results,
 * DispatchTask kind 22). Like the insert's own HTML (PollBlock.renderPoll) it shows the first question's answers
 * either as a form, one vote button per answer, or as the results, one progress row per answer with its share of
 * the votes, then a back button to the form where the poll takes more than one submission.
 *
 * A vote goes out as the insert's form event (PollBlock.submitVote, the "form" message of the inbox) and the
 * schedule is then refreshed, as the article's poll (submitPollCoroutine) and the survey's submission do, so the
 * results read from the schedule count it.
 *
 * GUESS: [inCell] (true from the poll cell, false on the poll screen) says the table stands under the cell, which
 * shows the poll's title and text itself (ExpandableInsertsItem); only the screen's section carries them.
 */
class PollBlock(
    @JvmField val poll: PollInsert,
    node: ContextNode,
    private val inCell: Boolean,
) : SettingsTable(poll.title, node.appContext()) {

    /** The poll as last read: the insert the table was made with, then the schedule's copy (collectAnswers). */
    @Volatile
    private var current: PollInsert = poll

    /** The table's root context as a ContextNode (Kotlin resolves its getters there, not on the Java RootNode). */
    private val root: ContextNode get() = context

    init {
        // No scope comes with the table: its jobs run in the global scope, as the poll's click handlers launch
        // theirs (ProfileQueryFunction kind 0).
        GlobalScope.launch(Dispatchers.IO) { buildItems(true) }
    }

    /**
     * Posts the table's one section. With [showForm], and while the poll still takes an answer from this user
     * (FormInsert.canSubmit), each answer is a vote button; otherwise each answer shows its share of the votes, read
     * afresh from the schedule. As in renderPoll, an answer without an id or a text gives no row.
     */
    suspend fun buildItems(showForm: Boolean) {
        FlowUtils.setValue(loadingState, true)
        try {
            val canVote = showForm && current.canSubmit()
            val answers = if (canVote) current.getAnswers() else collectAnswers()
            val rows = ArrayList<TableItem>()
            answers.orEmpty().forEach { answer ->
                val answerId = lookup("id", answer, true).asInt()
                val answerText = lookup("text", answer, true).valueAs(String::class.java, true)
                if (answerId != null && answerText != null) {
                    if (canVote) {
                        val button = DebugButtonItem(null, this) { vote(answerId) }
                        button.label.set(answerText)
                        rows.add(button)
                    } else {
                        // The share is a fraction from 0 to 1, shown as renderPoll shows it ("37.5%").
                        val score = current.getPercentage(answerId)
                        val row = ProgressViewModel(null, answerText, String.format("%.1f", score * 100) + "%", this)
                        FlowUtils.setValue(row.progress, score * 100)
                        rows.add(row)
                    }
                }
            }
            if (!canVote && rows.isNotEmpty() && current.isBackAllowed()) {
                // GUESS: the back button's tap is ProfileQueryFunction kind 0, which launches BaseBlock (the form again),
                // as renderPoll's back link calls showQuestionsForPoll.
                val back = DebugButtonItem(null, this, ProfileQueryFunction(this, 0) as (android.view.View) -> Unit)
                back.label.set(root.getSessionState()[StringKey.BACK])
                rows.add(back)
            }
            val title = if (inCell) null else current.getTitle2()
            val text = if (inCell) null else current.getText()
            // A poll without answers shows no section, as an empty survey shows nothing.
            FlowUtils.setValue(itemsLiveData, if (rows.isEmpty()) emptyList() else listOf(TableSection(rows, title, text, null, this)))
        } finally {
            FlowUtils.setValue(loadingState, false)
        }
    }

    /**
     * The poll's answers with their votes as the schedule now holds them (the poll of the same insert id in the
     * schedule cache, which the refresh after a vote rewrites); the insert as last read when the cache has no such
     * poll.
     */
    suspend fun collectAnswers(): List<Map<String, Any>>? {
        val insertId = poll.insertId
        val fresh = if (insertId != null) context.forms().findForm(insertId, context) as? PollInsert else null
        if (fresh != null) {
            current = fresh
        }
        return current.getAnswers()
    }

    /**
     * The vote for one answer (its button's tap). A poll this user already answered, taking no more answers, sends
     * nothing and says so (ShowThanksDialogCoroutine, as the survey's submit does); a failed vote shows the unknown
     * error; after a vote the schedule is refreshed (a failed refresh is ignored) and the results are shown.
     */
    fun vote(answerId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            if (!current.canSubmit()) {
                withContext(Dispatchers.Main) { ShowThanksDialogCoroutine(this@PollBlock, null).invokeSuspend(Unit) }
                return@launch
            }
            FlowUtils.setValue(loadingState, true)
            try {
                current.submitVote(answerId)
            } catch (e: Throwable) {
                FlowUtils.setValue(loadingState, false)
                root.getPreferences().showDialog(
                    AlertParamsFactory.okAlert(
                        AlertParams.FACTORY, root.getSessionState(), StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE
                    )
                )
                return@launch
            }
            try {
                context.appViewModel().refreshSchedule()
            } catch (e: Throwable) {
                // a failed refresh is ignored; the results show the votes the schedule had
            }
            buildItems(false)
        }
    }
}
