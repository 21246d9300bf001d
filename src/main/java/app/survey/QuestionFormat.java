package app.survey;

/**
 * Kind of a survey question, found by the numeric "type" code of its JSON entry (SurveyContent).
 * SurveyContent builds the question by position: 1 a checkbox (multiple-choice) question, 2 a
 * single-choice (radio) question, 3 a free-text question, 4 a rating scale, 8 an image; the other
 * kinds build no question. A single-choice answer is sent with type 3, as the poll's vote and the quiz's answers
 * are (PollBlock.submitVote, ResponseCollector), so the radio kind's code is 3. The other codes and the names of
 * the kinds that build no question are not in the tree: each is taken to be the kind's position, the text kind
 * taking the radio's, 2 (GUESS).
 */
public enum QuestionFormat {
    UNSUPPORTED(0),
    CHECKBOX(1),
    RADIO(3),
    TEXT(2),
    RATING(4),
    UNSUPPORTED_5(5),
    UNSUPPORTED_6(6),
    UNSUPPORTED_7(7),
    IMAGE(8);

    public final int code;

    QuestionFormat(int code) {
        this.code = code;
    }
}
