package O6;

import app.quiz.QuestionType;

/**
 * A quiz question's page kind by its "type" number (QuizContent, QuizViewModel).
 */
public final class QuestionTypeLookup {
    private QuestionTypeLookup() {}

    /** The kind whose position is the number, or null for an unknown number. */
    public static QuestionType findByNumber(int number) {
        QuestionType[] values = QuestionType.values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
