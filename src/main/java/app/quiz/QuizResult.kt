package app.quiz

import com.renmetix.androidcore.R
import app.channels.ContextNode
import app.inserts.forms.QuizContent
import app.conditions.ConditionKeys as JsonValues

class QuizResult(monitor: Int,
    text: QuestionType,
    title: String?,
    subtitle: String?,
    properties: Map<*, *>?,
    context: ContextNode,
    data: QuizContent?,
    val answerOverrides: Map<*, *>?
) : BaseItem(monitor, text, title, subtitle, properties, context) {
    override fun getLayoutId(): Int = layoutRes

    val quizPage = data

    // Only the pages of the quiz that are questions
    val questions = quizPage?.getItems()?.filter { (it as BaseItem).type == QuestionType.QUESTION } ?: emptyList()
    /**
     * The summary is built only on first access, after the questions and overrides are known.
     */
    val summary = lazy(DispatchTask(1, this, context))

    // Performance statistics
    val correctCount: Int
    val incorrectCount: Int
    val passed: Boolean

    val layoutRes: Int

    init {
        val correctAnswers = mutableListOf<Any?>()
        val incorrectAnswers = mutableListOf<Any?>()

        // Determine the user's score
        questions.forEach { question ->
            // An overridden answer takes precedence over the stored one
            val questionPage = question as BaseItem
            // An override is used only if it is stored as an Int under the page id; otherwise the
            // stored answer from the page properties applies.
            val myAnswer = answerOverrides?.get(questionPage.id) as Int?
                ?: JsonValues.of("myAnswer", questionPage.properties, true).asInt()

            // A question with no stored or overridden answer counts as incorrect unless the
            // correct answer is also missing, since two nulls compare equal.
            if (myAnswer == JsonValues.of("correctAnswer", questionPage.properties, true).asInt())
                correctAnswers.add(question)
            else
                incorrectAnswers.add(question)
        }
        correctCount = correctAnswers.size
        incorrectCount = incorrectAnswers.size

        // Has the user passed, or not?
        // Without a configured threshold, at least as many correct as incorrect answers are needed.
        var requiredCorrect = incorrectAnswers.size
        val results = quizPage?.getResults()
        if (results != null) {
            // A configured threshold replaces the default only when present; a missing or
            // non-integer value keeps the incorrect count.
            requiredCorrect = JsonValues.of("requiredCorrectAnswers", results, true)
                .asType(Int::class.javaObjectType, true) as Int? ?: requiredCorrect
        }
        // With no questions both counts are zero, so the quiz passes unless a positive threshold
        // is configured.
        passed = correctCount >= requiredCorrect
        layoutRes = R.layout.quiz_results_page
    }
}
