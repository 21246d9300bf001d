package app.quiz;

/**
 * Kind of a quiz page, in the order ResourceHelper.parseDialogEntry builds them: ordinal 0 a text page
 * (PlainItem, quiz_text_page), 1 a question (LazyItem, quiz_question_page), 2 the opt-in page
 * (ConfirmDialogItem, quiz_optin_page), 3 the results (QuizResult, quiz_results_page). The names follow
 * those layouts. Files name it QuestionType (QuizContent, QuizResult), ItemType (ResourceHelper) and
 * CornerRadius (the quiz rows).
 */
public enum QuestionType {
    TEXT,
    QUESTION,
    OPTIN,
    RESULTS
}
