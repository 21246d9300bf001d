/*
 * Loads the quiz into the view model from the host's cache settings.
 */
package app.quiz2

suspend fun QuizViewModel.loadQuiz() {
        loadFrom(host.getCacheSettings())
        }
