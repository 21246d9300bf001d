/*
 * Builds and reads one survey question in one of two shapes chosen by variant: 0 shows the
 * "answers" list as radio-style checkbox rows, and any other value shows a single text input row.
 * The constructor stores in choices a Lazy over a ParamReader that reads either the answers list
 * or the multiline flag from params. buildComponent turns that value into a TableSection.
 * getDefaultAnswer reads the user's current input back out of getComponent's section, and getHint
 * uses that answer to return a translated error when a required question is still unanswered.
 */
package app.survey;

import app.binding.BindingField;
import androidx.databinding.ObservableField;
import app.gallery.tasks.HeaderViewModel;

import app.conditions.ConditionKeys;

import app.content.ContentTypeResolver;

import app.dispatch.PreferenceOption;

import app.gallery.tasks.CheckboxItem;
import app.gallery.tasks.ProfileHeaderItem;
import app.gallery.tasks.TextInputItem;

import app.i18n.StringKey;

import app.settings.table.TableItem;
import app.settings.table.TableSection;

import app.work.MapConverter;

import kotlin.Lazy;

import eb.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChoiceQuestion extends SurveyQuestion {
    /**
     * Holds a List of answer maps for variant 0 and a Boolean multiline flag for other variants,
     * and buildComponent casts it to match.
     */
    public final Lazy choices;
    public final int variant;

    public ChoiceQuestion(int i10, Map map, QuestionFormat questionFormat, SurveyContent surveyContent, int i11) {
        super(i10, map, questionFormat, surveyContent);
        this.variant = i11;
        // Variant 1 reads the multiline flag (ParamReader kind 4), and every other value, 0
        // included, reads the answers list (kind 3).
        switch (i11) {
            case 1:
                this.choices = com.bumptech.glide.d_2.F(new ParamReader(4, map));
                return;
            default:
                this.choices = com.bumptech.glide.d_2.F(new ParamReader(3, map));
                return;
        }
    }

    @Override // app.survey.SurveyQuestion
    public final TableSection buildComponent() {
        switch (this.variant) {
            case 0:
                List<Map> list = (List) this.choices.getValue();
                SurveyContent surveyContent = this.component;
                ArrayList arrayList = null;
                if (list != null) {
                    arrayList = new ArrayList();
                    // Each answer map becomes at most one row, and the rows keep the list's order.
                    for (Map map : list) {
                        CheckboxItem checkboxItem = null;
                        // Numbers in the params arrive as Double, and the id is truncated to int
                        // before it is printed: 7.0 and 7.9 both become "7".
                        Double d10 = (Double) ConditionKeys.lookup("id", map, true).cast(Double.class, true);
                        String num = d10 != null ? Integer.valueOf((int) d10.doubleValue()).toString() : null;
                        String str = (String) ConditionKeys.lookup("text", map, true).cast(String.class, true);
                        // An answer missing either its id or its text is skipped, so the rest of
                        // the list still builds.
                        if (!(num == null || str == null)) {
                            // Every row is built with the "radio" kind, and getDefaultAnswer later
                            // parses the selected row's option tag back into an Integer.
                            checkboxItem = new CheckboxItem(null, new PreferenceOption(num, str, "radio"), false, surveyContent);
                        }
                        if (checkboxItem != null) {
                            arrayList.add(checkboxItem);
                        }
                    }
                }
                // A missing answers list gives a null section, while an empty list still gives a
                // section with no rows.
                if (arrayList != null) {
                    return ContentTypeResolver.create(TableSection.Companion, arrayList, null, getText(), surveyContent, 106);
                }
                return null;
            default:
                // Unboxing can't meet null here, because ParamReader kind 4 returns false when the
                // key is absent.
                boolean multiline = (Boolean) this.choices.getValue();
                SurveyContent content = this.component;
                // A multiline question gets a ProfileHeaderItem row, and a single-line one gets a
                // TextInputItem row.
                List items = MapConverter.listOf(multiline ? new ProfileHeaderItem(null, null, null, content, 23) : new TextInputItem(null, null, null, content));
                String text = getText();
                return ContentTypeResolver.create(TableSection.Companion, items, null, text, content, 104);
        }
    }

    @Override // app.survey.SurveyQuestion
    public final String getHint() {
        switch (this.variant) {
            case 0:
                // The radio error appears only when the question is required and no row is
                // selected. Otherwise the base hint is returned, which SurveyQuestion gives as
                // null.
                return (!isRequired() || getDefaultAnswer() != null) ? super.getHint() : this.component.context.getSessionState().translate(StringKey.SURVEY_ERROR_QUESTION_RADIO);
            default:
                // A required text question whose answer is null, or for which Ic.n_2.l1 holds,
                // gets the text error instead of the base hint.
                if (isRequired()) {
                    String answer = (String) getDefaultAnswer();
                    if (answer == null || Ic.n_2.l1(answer)) {
                        return this.component.context.getSessionState().translate(StringKey.SURVEY_ERROR_QUESTION_TEXT);
                    }
                }
                return super.getHint();
        }
    }

    @Override // app.survey.SurveyQuestion
    public final Object getDefaultAnswer() {
        switch (this.variant) {
            case 0:
                // The answer is read from the live section, so it reflects the rows' selection
                // state at the moment of the call.
                TableSection section = getComponent();
                TableItem tableItem = null;
                if (section != null) {
                    Iterable iterable = section.items;
                    if (iterable != null) {
                        Iterator it = iterable.iterator();
                        // The first selected item is taken as the chosen option;
                        // later ones are ignored.
                        while (it.hasNext()) {
                            Object next = it.next();
                            // the selected answer
                            if (((TableItem) next).isSelected()) {
                                tableItem = (TableItem) next;
                                break;
                            }
                        }
                    }
                }
                CheckboxItem checkboxItem = null;
                // A selected row of any other TableItem type yields null, as does having no row
                // selected.
                if (tableItem instanceof CheckboxItem) {
                    checkboxItem = (CheckboxItem) tableItem;
                }
                if (checkboxItem != null) {
                    PreferenceOption preferenceOption = checkboxItem.option;
                    if (preferenceOption != null) {
                        String str = preferenceOption.tag;
                        if (str != null) {
                            // The tag is parsed with Integer.parseInt, so tag "7" returns 7, and a
                            // tag that isn't a decimal integer throws NumberFormatException.
                            return Integer.valueOf(Integer.parseInt(str));
                        }
                    }
                }
                return null;
            default:
                TableSection component = getComponent();
                if (component != null) {
                    List items = component.items;
                    if (items != null) {
                        TableItem first = (TableItem) o_2.r0(items);
                        if (first != null) {
                            // GUESS: the text question's one item is its TextInputItem, whose edited
                            // text is the HeaderViewModel value field (the tree's TableItem has no text).
                            ObservableField bindingField = ((HeaderViewModel) first).value;
                            if (bindingField != null) {
                                // Returns the field's current value, which may be null, and
                                // getHint then treats a required question as unanswered.
                                return (String) bindingField.get();
                            }
                        }
                    }
                }
                return null;
        }
    }
}
