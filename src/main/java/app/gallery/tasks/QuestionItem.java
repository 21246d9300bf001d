package app.gallery.tasks;

import androidx.lifecycle.MutableLiveData;
import app.R;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.inserts.forms.QuizResultStyle;
import app.quiz.LazyItem;
import app.quiz.QuestionSection;
import app.settings.table.TableItem;
import app.style.IconType;

/**
 * One answered question on the quiz results page (layout table_quiz_result_item; the bindings name
 * it QuizAnswerViewModel): the question page, the answer given to it, and whether its explanation
 * is shown. A tap goes to the section's onItemChanged, which expands it and collapses the others
 * (QuestionSection). Built by TaskRunner kind 0 for each question page with its stored answer.
 */
public final class QuestionItem extends TableItem {
    /** The question page (QuestionSection reads it as question, the bindings as element). */
    public final LazyItem question;
    public final LazyItem element;
    /** The option given as answer, or null when the page's own "myAnswer" applies. */
    public final Integer selectedAnswer;
    public final MutableLiveData expanded = new MutableLiveData(Boolean.FALSE);
    public final QuizResultStyle cardStyle;
    public final IconType expandIcon = IconType.DROP_RIGHT_ARROW;
    public final IconType correctIcon = IconType.CHECKMARK_SELECTED;
    public final IconType incorrectIcon = IconType.CLOSE_CIRCLED;
    public final String correctDescription;
    public final String incorrectDescription;
    public final String expandText;
    public final String collapseText;

    public QuestionItem(LazyItem question, Integer selectedAnswer, QuestionSection section) {
        super(null, section, null);
        this.question = question;
        this.element = question;
        this.selectedAnswer = selectedAnswer;
        this.cardStyle = (QuizResultStyle) section.filterEmptyState.getValue();
        Localizer localizer = section.context.getSessionState();
        this.correctDescription = localizer.translate(StringKey.QUIZ_CORRECT_ANSWERS);
        this.incorrectDescription = localizer.translate(StringKey.QUIZ_WRONG_ANSWERS);
        this.expandText = localizer.translate(StringKey.QUIZ_SHOW_BUTTON);
        this.collapseText = localizer.translate(StringKey.POLL_COLLAPSE_BUTTON);
    }

    @Override
    public int getViewType() {
        return R.layout.table_quiz_result_item;
    }
}
