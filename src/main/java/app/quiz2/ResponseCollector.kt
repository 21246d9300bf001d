/*
 * Moves the quiz forward one page per call and, after the last page, turns the stored answers into
 * a response list that is submitted in the background. All state lives in the view model.
 * questionsState and currentPage drive paging, answers maps question positions to selected ids,
 * and loading and dataLoaded gate submission. The launched coroutine calls submitResponses, which
 * clears loading when it finishes.
 */
package app.quiz2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.quiz.LazyItem
import app.quiz.SelectableSection
import app.livedata.update
import eb.C_2.e0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stores the answer of the current page and moves on to the next page. After the last page the
 * collected answers are submitted; once submitted, the quiz is restarted if the form allows it.
 */
suspend fun QuizViewModel.collectResponses(rootView: View) {
        val questions = questionsState.value ?: run {
            null
        }
        if (!(questions == null)) {
            // Holds the page index, which is treated as 0 when unset.
            val themeStyle = currentPage.value ?: 0
            val question = questionsState.value?.get(themeStyle)
            if (question is LazyItem) {
                with(question.lazyContent.value as SelectableSection) {
                    val selected = selectedId.value
                    if (selected != null) {
                        // Only a lazy item whose section has a selection records an answer, so a
                        // page left blank keeps any earlier answer stored for that position.
                        answers[question.position] = selected
                    }
                }
            }

            // With 5 questions, page 3 moves to page 4, while page 4 falls through to submission
            // or restart.
            if (themeStyle + 1 < questions.size) {
                currentPage.update(themeStyle + 1)
            } else if (!dataLoaded) {
                // The loading check keeps a repeated call from launching a second submission while
                // one is still running.
                if (loading.value != true && questionsState.value != null) {
                    loading.update(true)
                    val responses = ArrayList<Any>(answers.size)
                    answers.forEach { (questionId, selectionId) ->
                        responses.add(
                            e0(
                                "id" to questionId,
                                "response" to selectionId,
                                "type" to 3
                            )
                        )
                    }
                    // When there are no answers, nothing is sent and loading is released at once.
                    if (responses.isEmpty()) {
                        loading.update(false)
                    } else {
                        viewModelScope.launch(
                            viewModelScope.coroutineContext + Dispatchers.IO
                        ) {
                            submitResponses(responses)
                        }
                    }
                }
            } else if (form.canSubmit()) {
                // The restart clears the answers, rebuilds the questions, returns to page 0 and
                // resets dataLoaded so that the next pass submits again.
                answers.clear()
                questionsState.update(form.createQuestions())
                currentPage.update(0)
                dataLoaded = false
            } else {
                withContext(Dispatchers.Main, QuizFooterCoroutine(rootView))
            }
        }
    }
