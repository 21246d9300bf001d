package app.gallery.tasks;

import androidx.databinding.ObservableBoolean;

import app.inserts.forms.QuizResultStyle;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.style.IconType;

import com.renmetix.androidcore.R;

/**
 * One answer option of a single-choice question table (layout table_quiz_answer_item,
 * BlockBindingImpl variant 7): the option id and text, and whether it is the chosen one. A tap goes
 * to the table's onItemChanged (ActionClickListener2 kind 20), which selects it and clears the
 * others (SelectableSection). The bindings read the checked state under two names (selected,
 * checked): one field. The style is the quiz's answer colours (QuizResultStyle: answer and
 * selected-answer background, alternative and selected-alternative text).
 */
public class ButtonModel extends TableItem {
    public final int optionId;
    public final String title;
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableBoolean checked = selected;
    public final QuizResultStyle style;
    public final IconType icon;
    public final IconType checkedIcon;

    public ButtonModel(int optionId, String title, SettingsTable table, QuizResultStyle style, IconType icon, IconType checkedIcon) {
        super(null, table, null);
        this.optionId = optionId;
        this.title = title;
        this.style = style;
        this.icon = icon;
        this.checkedIcon = checkedIcon;
    }

    /**
     * The form DispatchTask kind 0 builds for each answer of the question map (its AnswerOption):
     * id, text, the table (SelectableSection) and the answer's own map as extras; no colours or
     * icons are given there.
     */
    public ButtonModel(int optionId, String title, SettingsTable table, java.util.Map answer) {
        super(null, table, answer);
        this.optionId = optionId;
        this.title = title;
        this.style = null;
        this.icon = null;
        this.checkedIcon = null;
    }

    @Override
    public int getViewType() {
        return R.layout.table_quiz_answer_item;
    }
}
