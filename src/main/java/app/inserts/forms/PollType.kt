package app.inserts.forms

/**
 * The kind of a form insert. InsertFormNavigation dispatches on the ordinal: poll, survey, quiz, in
 * that order.
 */
enum class PollType {
    POLL,
    SURVEY,
    QUIZ,
}
