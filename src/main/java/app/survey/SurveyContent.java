/*
 * Builds a settings table that presents a survey. The constructor turns the insert's question maps
 * into question objects, lays out a header and question sections for each page, appends a submit
 * button and publishes the rows, then starts a PageViewEventJob in the given scope. Questions are
 * looked up by id while the pages are laid out, so the question list must be complete before the
 * sections are built. onItemChanged toggles checkbox rows and makes radio-style options within one
 * section exclusive.
 */
package app.survey;

import Lc.B_2;
import Lc.L_2;


import converters.MapConverter;

import android.view.View;

import app.dispatch.PreferenceOption;

import eb.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.channels.RootNode;

import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.settings.table.TableSection;

import app.gallery.tasks.CheckboxItem;
import app.gallery.tasks.DebugButtonItem;

import app.actions.ActionDispatcher;

import app.util.FlowUtils;

import app.i18n.StringKey;

import app.conditions.ConditionKeys;

public final class SurveyContent extends SettingsTable {

    /**
     * The scope in which the constructor starts the background job; it is set before that start.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public final app.inserts.forms.SurveyContent surveyInsert;
    /** The survey insert, under the name the survey jobs read it (content.form). */
    public final app.inserts.forms.SurveyContent form;

    /**
     * Holds the List of SurveyQuestion built in the constructor, or an empty list when the insert
     * has no questions; getQuestionList casts it back.
     */
    public final Object questions;

    /** The parsed questions, in the form's order (SubmitSurveyJob checks and collects their answers). */
    public final List<SurveyQuestion> getQuestionList() {
        return (List<SurveyQuestion>) this.questions;
    }

    /** All rows of the posted sections (SettingsTable.getItems), whose pending changes the submission clears. */
    public final List<TableItem> tableItems() {
        return getItems();
    }

    /** The table's loading state, which the submission sets while it sends. */
    public final MutableLiveData getLoading() {
        return this.loadingState;
    }

    /**
     * Fields are assigned in the order the later steps read them: surveyInsert before the page
     * loop, questions before the id lookup, and scope before the job start.
     */
    public SurveyContent(app.inserts.forms.SurveyContent surveyInsert, RootNode rootNode, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(surveyInsert.getTitle(), rootNode);
        this.surveyInsert = surveyInsert;
        this.form = surveyInsert;
        this.scope = coroutineScope;
        Object emptyList;
        SurveyQuestion question;
        List<Map<String, Object>> maps = (List) surveyInsert.getQuestions();
        if (maps != null) {
            ArrayList arrayList = new ArrayList();
            Iterator<Map<String, Object>> it = maps.iterator();
            while (it.hasNext()) {
                Map<String, Object> data = (Map<String, Object>) it.next();
                // Type and id arrive as JSON numbers (Double) and are truncated to int, so 3.0
                // becomes 3. A missing value yields null, and the question is skipped.
                Double typeValue = (Double) ConditionKeys.find("type", data, true).value(Double.class, true);
                Integer type = typeValue != null ? Integer.valueOf((int) typeValue.doubleValue()) : null;

                // Look up the question format by its numeric code
                QuestionFormat qfType = null;
                if (type != null) {
                    for (QuestionFormat format : QuestionFormat.values()) {
                        // The first QuestionFormat whose code equals the type is used; an
                        // unmatched code leaves qfType null.
                        if (format.code == type) {
                            qfType = format;
                            break;
                        }
                    }
                }
                Double idValue = (Double) ConditionKeys.find("id", data, true).value(Double.class, true);
                Integer id = idValue != null ? Integer.valueOf((int) idValue.doubleValue()) : null;
                if (qfType == null || id == null) {
                    question = null;
                } else {
                    // Dispatch is on the enum ordinal, not the code, so reordering QuestionFormat
                    // changes which class is built. Ordinals 1 to 4 and 8 are supported, and any
                    // other format is dropped.
                    int ordinal = qfType.ordinal();
                    if (ordinal == 1) {
                        question = new CheckboxQuestion(id, data, qfType, this);
                    } else if (ordinal == 2) {
                        question = new ChoiceQuestion(id, data, qfType, this, 0);
                    } else if (ordinal == 3) {
                        question = new ChoiceQuestion(id, data, qfType, this, 1);
                    } else if (ordinal == 4) {
                        question = new RatingQuestion(id, data, qfType, this, 1);
                    } else if (ordinal == 8) {
                        question = new RatingQuestion(id, data, qfType, this, 0);
                    } else {
                        qfType.toString();
                        question = null;
                    }
                }
                if (question != null) {
                    arrayList.add(question);
                }
            }
            emptyList = arrayList;
        } else {
            emptyList = EmptyList.INSTANCE;
        }
        // Only questions that were built are kept, in the order of the insert's list.
        this.questions = emptyList;
        ArrayList arrayList2 = new ArrayList();
        List<Map<String, Object>> pages = this.surveyInsert.sections;
        if (pages != null) {
            for (Map<String, Object> data : pages) {
                String title = (String) ConditionKeys.find("title", data, true).value(String.class, false);
                String intro = (String) ConditionKeys.find("intro", data, true).value(String.class, false);
                // A header section with no rows is added only when the page has a title or an
                // intro.
                if (title != null || intro != null) {
                    arrayList2.add(new TableSection(EmptyList.INSTANCE, title, intro, null, this, 96));
                }
                List<Number> questionIds = (List<Number>) ConditionKeys.find("questions", data, true).value(List.class, true);
                if (questionIds != null) {
                    for (Number number : questionIds) {
                        // Page question ids are truncated to int and matched against
                        // SurveyQuestion.id by linear search. Ids with no built question are
                        // skipped, and so are questions whose createSection returns null.
                        int id = number.intValue();

                        Iterable<SurveyQuestion> emptyList2 = (Iterable) this.questions;
                        Iterator<SurveyQuestion> qIterator = emptyList2.iterator();
                        while (true) {
                            if (!qIterator.hasNext()) {
                                question = null;
                                break;
                            } else {
                                question = qIterator.next();
                                if (question.id == id) {
                                    break;
                                }
                            }
                        }
                        if (question != null) {
                            TableSection surveyTableSection = question.createSection();
                            if (surveyTableSection != null) {
                                arrayList2.add(surveyTableSection);
                            }
                        }
                    }
                }
            }
        }
        // With no sections at all, no submit button is added and itemsLiveData is not updated.
        if (!arrayList2.isEmpty()) {
            // The button is wired through ActionDispatcher with the name and JVM signature of
            // handleTap(View) on this table.
            DebugButtonItem tableItem = new DebugButtonItem(SurveyAction.SUBMIT, this, new ActionDispatcher(1, this, SurveyContent.class, "handleTap", "handleTap(Landroid/view/View;)V", 0, 3));
            tableItem.label.set(rootNode.getStrings().get(StringKey.SURVEY_SUBMIT_BUTTON));
            // The submit button sits alone in a final section after every page.
            arrayList2.add(new TableSection(MapConverter.listOf(tableItem), null, null, null, this, 110));
            FlowUtils.update(itemsLiveData, o_2.V0(arrayList2));
        }

        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = L_2.a;
        // Start the survey's background job in the given scope
        B_2.z(this.scope,
                this.scope.getCoroutineContext().plus(Sc.d_2.n),
                null,
                new PageViewEventJob(this, rootNode, null),
                2);

    }

    /**
     * Only CheckboxItem rows react. The tapped row's selection is flipped, so tapping an already
     * selected radio option clears it.
     */
    @Override
    public final void onItemChanged(TableItem tableItem, View v, boolean onView) {
        // Both the item and the view must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(tableItem, "item");
        Intrinsics.checkNotNullParameter(v, "onView");
        if (tableItem instanceof CheckboxItem) {
            ((CheckboxItem)tableItem).selected.set(!((CheckboxItem)tableItem).selected.get());
            PreferenceOption preferenceOption = ((CheckboxItem)tableItem).option;
            // For "radio" options, every row in the same section whose option tag differs from the
            // tapped one is deselected. Rows that share the tapped tag, including the tapped row,
            // keep their state.
            if (Intrinsics.areEqual(preferenceOption.preferenceField,"radio")) {
                // A row that belongs to no section gets no exclusivity handling.
                TableSection tableSection_ = findSection(tableItem);
                if (tableSection_ != null) {
                    Iterable iterable = tableSection_.items;
                    ArrayList arrayList = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        TableItem tableItem2 = (TableItem)next;
                        String s = null;
                        CheckboxItem checkboxItem1 = tableItem2 instanceof CheckboxItem ? (CheckboxItem)tableItem2 : null;
                        if (checkboxItem1 != null) {
                            PreferenceOption preferenceOption_ = checkboxItem1.option;
                            if (preferenceOption_ != null)
                                s = preferenceOption_.tag;
                        }
                        if (!Intrinsics.areEqual(s,preferenceOption.tag))
                            arrayList.add(next);
                    }
                    Iterator<TableItem> iterator2 = arrayList.iterator();
                    while (iterator2.hasNext()) {
                        TableItem tableItem2 = iterator2.next();
                        ((CheckboxItem)tableItem2).selected.set(false);
                    }
                }
            }
        }
    }
}
