/*
 * Renders a poll as an HTML string and sends a chosen answer as a form analytics event. The poll
 * data is the first entry of getQuestions(), which supplies the title, the text, the question id
 * and an "answers" list whose maps carry "id", "text" and "votes". renderPoll either shows a
 * radio-button form or a results view. In the results view, getPercentage turns the vote counts
 * into shares and the highest share is highlighted. submitVote reads the same first question for
 * its id and hands the built event to the context's cache settings.
 */
package app.inserts.forms

import app.channels.getCacheSettings
import app.channels.getSessionState
import analytics.AnalyticsEventFactory
import app.html.model.HtmlTag
import app.i18n.StringKey
import app.ui.support.BaseItem
import app.channels.ContextNode
import java.util.UUID
import app.conditions.ConditionKeys.lookup
import kotlin.math.round

/**
 * Every getter here reads only the first question of the insert, so any further questions are
 * ignored.
 */
class PollBlock(data: Map<String, Any>, context: ContextNode) : FormInsert(data, context) {

    override fun getFormType(): PollType = PollType.POLL


    /**
     * The item used to display this insert is a PollRenderer that holds this block and its
     * context.
     */
    override fun createItem(): BaseItem {
        return PollRenderer(this, context)
    }

    /**
     * Returns null when there are no questions or the first question has no "answers" value; the
     * list's maps are cast without checking their keys.
     */
    fun getAnswers(): List<Map<String, Any>>? {
        return getQuestions()?.firstOrNull()?.run {
            lookup("answers", this, true).valueAs(List::class.java, false) as List<Map<String, Any>>?
        }
    }

    // ---------------------------
    // Rendering
    // ---------------------------

    suspend fun renderPoll(showForm: Boolean): String {
        // The heading, the paragraph and then either the results or the form are appended in that
        // order, so they render in that order inside this container.
        val renderBase = app.html.model.HtmlElement(
            type = HtmlTag.DIV,
            data = linkedMapOf("class" to "container")
        )

        getTitle2()?.let {
            renderBase.addChild(
                app.html.model.HtmlElement(
                    type = HtmlTag.HEADING3,
                    data = it
                )
            )
        }

        getText()?.let {
            renderBase.addChild(
                app.html.model.HtmlElement(
                    type = HtmlTag.PARAGRAPH,
                    data = it
                )
            )
        }

        val answers = getAnswers()
        // With no answers, the output holds only the title and text, with no form and no results.
        if (answers.isNullOrEmpty()) return renderBase.render()

        // showForm false selects the results view; true selects the voting form.
        if (!showForm) {
            // Highest percentage highlight
            val winnerScore = answers.mapNotNull { answer ->
                lookup("id", answer, true).asInt()?.let { getPercentage(it) }
            }.maxOrNull()

            // Answers without an integer id or a string text are skipped, both here and in the
            // form.
            answers.forEach { answer ->
                val answerId = lookup("id", answer, true).asInt()
                val answerText = lookup("text", answer, true).valueAs(String::class.java, true)

                if (answerId != null && answerText != null) {
                    // Each call rescans the whole answer list to find this id and sum all votes.
                    val score = getPercentage(answerId)
                    // Ties are exact Double comparisons, so every answer sharing the top share
                    // gets the winner class.
                    val isWinner = winnerScore != null && score == winnerScore

                    // A share of 0.375 becomes "37.5"; String.format uses the default locale, so
                    // the decimal separator can be a comma.
                    val percentage = String.format("%.1f", score * 100)

                    val answerLabel = app.html.model.HtmlElement(
                        type = HtmlTag.SPAN,
                        data = linkedMapOf("class" to "answer-label"),
                        value = answerText
                    )

                    val percentageLabel = app.html.model.HtmlElement(
                        type = HtmlTag.SPAN,
                        data = linkedMapOf("class" to "percentage-label"),
                        value = "$percentage%"
                    )

                    // kotlin.math.round rounds halves to even and returns a Double, so 0.375 gives
                    // "width: 38.0%" while the label shows 37.5%.
                    val percentageBar = app.html.model.HtmlElement(
                        type = HtmlTag.DIV,
                        data = linkedMapOf(
                            "class" to "percentage-bar",
                            "style" to "width: ${round(score * 100)}%"
                        )
                    )

                    val labelContainer = app.html.model.HtmlElement(
                        type = HtmlTag.DIV,
                        data = linkedMapOf("class" to "label-container"),
                        children = arrayListOf(
                            answerLabel,
                            percentageLabel
                        )
                    )

                    val barContainer = app.html.model.HtmlElement(
                        type = HtmlTag.DIV,
                        data = linkedMapOf("class" to "percentage-bar-container"),
                        children = arrayListOf(
                            percentageBar
                        )
                    )

                    // The class attribute is "answer-box winner" for a top answer and "answer-box"
                    // otherwise.
                    val container = app.html.model.HtmlElement(
                        type = HtmlTag.DIV,
                        data = linkedMapOf(
                            "class" to listOfNotNull(
                                "answer-box",
                                if (isWinner) "winner" else null
                            ).joinToString(" ")
                        ),
                        children = arrayListOf(
                            labelContainer,
                            barContainer
                        )
                    )

                    renderBase.addChild(container)
                }
            }


            // The back link's onclick calls showQuestionsForPoll with this insert's id, and its
            // text comes from the session state's BACK string.
            if (isBackAllowed()) {
                renderBase.addChild(
                    app.html.model.HtmlElement(
                        type = HtmlTag.ANCHOR,
                        data = linkedMapOf("onclick" to "showQuestionsForPoll($insertId)"),
                        value = context.getSessionState()[StringKey.BACK]
                    )
                )
            }

        } else {
            // On submit, the page script submitPoll receives this insert's id.
            val form = app.html.model.HtmlElement(
                type = HtmlTag.FORM,
                data = linkedMapOf("onsubmit" to "submitPoll($insertId)")
            )

            answers.forEach { answer ->
                val answerId = lookup("id", answer, true).asInt()
                val answerText = lookup("text", answer, true).valueAs(String::class.java, true)

                // Every radio shares the name "poll_<insertId>", so only one can be selected per
                // poll, and its value is the answer id.
                if (answerId != null && answerText != null) {
                    // A fresh UUID links each label to its radio through "for"/"id", keeping ids
                    // unique across polls but different on every render.
                    val radioId = UUID.randomUUID().toString()

                    form.addChild(
                        app.html.model.HtmlElement(
                            type = HtmlTag.DIV,
                            data = linkedMapOf("class" to "radio-container"),
                            children = arrayListOf(
                                app.html.model.HtmlElement(
                                    type = HtmlTag.INPUT,
                                    data = linkedMapOf(
                                        "id" to radioId,
                                        "type" to "radio",
                                        "name" to "poll_$insertId",
                                        "value" to answerId.toString()
                                    )
                                ),
                                app.html.model.HtmlElement(
                                    type = HtmlTag.LABEL,
                                    data = linkedMapOf("for" to radioId),
                                    value = answerText
                                )
                            )
                        )
                    )
                }
            }


            // The submit button's caption is the session state's SURVEY_SUBMIT_BUTTON string.
            form.addChild(
                app.html.model.HtmlElement(
                    type = HtmlTag.INPUT,
                    data = linkedMapOf(
                        "type" to "submit",
                        "value" to context.getSessionState()[StringKey.SURVEY_SUBMIT_BUTTON]
                    )
                )
            )

            renderBase.addChild(form)
        }

        return renderBase.render()
    }

    /**
     * Returns null when there are no questions or the first one has no "text".
     */
    fun getText(): String?{
        val map = getQuestions()?.firstOrNull() as Map<String, Any>?
        return map?.let { lookup("text", it, true).valueAs(String::class.java, false) }
    }

    /**
     * Same lookup as getText but for the "title" key.
     */
    fun getTitle2(): String?{
        val map = getQuestions()?.firstOrNull() as Map<String, Any>?
        return map?.let { lookup("title", it, true).valueAs(String::class.java, false) }
    }

    /**
     *
     * @param index The [index] is the Answer  ID
     */
    fun getPercentage(index: Int): Double {
        // Returns the answer's share of all votes as a fraction from 0.0 to 1.0.
        val answers = getAnswers()

        // Ids are read as Double and truncated, so an id of 2.0 matches index 2; an unknown id or
        // missing "votes" yields 0.
        val selectedVotes = answers
            ?.find { answer ->
                lookup("id", answer, true)
                    .valueAs(Double::class.java, false)
                    ?.toInt() == index
            }
            ?.let { lookup("votes", it, true) }
            ?.valueAs(Double::class.java, false)
            ?.toInt() ?: 0

        // Answers without "votes" count as 0 toward the total.
        val totalVotes = answers
            ?.sumOf { answer ->
                lookup("votes", answer, true)
                    .valueAs(Double::class.java, false)
                    ?.toInt() ?: 0
            } ?: 0

        // Guarding both counts avoids dividing by zero; for example, 3 of 8 votes gives 0.375.
        return if (selectedVotes > 0 && totalVotes > 0) {
            selectedVotes.toDouble() / totalVotes
        } else {
            0.0
        }
    }

    // ---------------------------
    // Vote submission
    // ---------------------------

    suspend fun submitVote(option: Int) {
        // The question id is read as Double and truncated to Int.
        val formId = getQuestions()
            ?.firstOrNull()
            ?.let { lookup("id", it, true) }
            ?.valueAs(Double::class.java, false)
            ?.toInt()

        // If the first question has no id, nothing is sent.
        if (formId != null) {
            // The payload carries the insert id, the question id and the chosen option; trimIndent
            // strips the shared leading whitespace.
            val data = """
      "formId": $insertId,
       "responses": [{
        "id": $formId,
        "response": $option,
        "type": 3
       }]
    """.trimIndent()
            // The payload is wrapped as a "form" event and passed to fetch with its flag set to
            // true.
            val analytic = AnalyticsEventFactory.buildEvent(data,"form")
            context.getCacheSettings().fetch(analytic, true)
        }
    }



}
