package app.survey;

/**
 * Kind of a survey question, found by the numeric "type" code of its JSON entry (SurveyContent).
 * SurveyContent builds the question by position: 1 a checkbox (multiple-choice) question, 2 a
 * single-choice (radio) question, 3 a free-text question, 4 a rating scale, 8 an image; the other
 * kinds build no question. The codes and the names of the kinds that build no question are not in
 * the tree: each code is taken to be the kind's position.
 */
public enum QuestionFormat {
    UNSUPPORTED(0),
    CHECKBOX(1),
    RADIO(2),
    TEXT(3),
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
