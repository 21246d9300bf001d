/*
 * Fills a quiz results screen from three bound values: the quiz view model (kept in item), the
 * QuizResult (kept in bottomView) and a QuizResultStyle (kept in themeStyle). y stores a value and
 * sets its dirty bit, q sets a bit when one of three observed LiveData values changes, and n asks
 * for a full pass. j then takes the bits, computes texts, counts, colours and text styles only for
 * the groups whose bits are set, and writes them into the views. Whether the quiz was passed
 * decides which of the two count boxes, correct or wrong, is raised and highlighted.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundAdapters;
import app.conditions.ConditionKeys;
import app.inserts.forms.FormInsert;
import app.inserts.forms.QuizResultStyle;
import app.i18n.StringKey;
import app.quiz.QuestionSection;
import app.quiz.QuizResult;
import app.quiz2.QuizViewModel;
import app.quiz.QuestionSection;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import text.TextBindingAdapters;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;
import java.util.Map;

public final class QuizResultBinding extends BaseItemBinding2 {
    /**
     * Maps the quiz_result_footer view id to view slot 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Null until the first pass that needs a click handler. After that the same dispatcher is
     * reused, and only its presenter is repointed at the current view model.
     */
    public ClickDispatcher mHandler;
    /**
     * q sets 0x1 for progressText, 0x2 for the section list and 0x4 for progress. y sets 0x8 for
     * the view model, 0x10 for the result and 0x20 for the style, and n sets 0x40 for a full pass.
     * Higher bits are only added inside j, from the pass outcome.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.quiz_result_footer, 15);
    }

    @Override
    public final void j() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock before any work, so a change that arrives
        // during the pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The bound values live in base-class fields with other names and are cast back here; y
        // already cast them when they were stored.
        final QuizViewModel quizViewModel = (QuizViewModel)this.item;
        final QuizResult quizResult = (QuizResult)this.bottomView;
        final QuizResultStyle quizResultStyle = (QuizResultStyle)this.themeStyle;
        ClickDispatcher clickDispatcher;
        String progressTitle;
        int progress;
        // 0x4d is the view-model group: 0x1 and 0x4 for its two LiveData values, 0x8 for a new
        // view model and 0x40 for a full pass. When none of these bits is set, the progress values
        // stay at 0 and null and are not written.
        if ((0x4dL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x49L) != 0x0L) {
                LiveData progressTextData;
                if (quizViewModel != null) {
                    progressTextData = quizViewModel.progressText;
                }
                else {
                    progressTextData = null;
                }
                // Index 0 is the local field that q turns into bit 0x1; z is called even when the
                // LiveData is null.
                this.z(0, progressTextData);
                if (progressTextData != null) {
                    progressTitle = (String)progressTextData.getValue();
                }
                else {
                    progressTitle = null;
                }
            }
            else {
                progressTitle = null;
            }
            if ((dirtyFlags & 0x4cL) != 0x0L) {
                LiveData progressData;
                if (quizViewModel != null) {
                    progressData = quizViewModel.progress;
                }
                else {
                    progressData = null;
                }
                // Index 2 pairs with bit 0x4 in q. A missing LiveData passes null to S1.s_2.u
                // instead of a value.
                this.z(2, progressData);
                progress = S1.s_2.u(progressData != null ? (Integer)progressData.getValue() : null);
            }
            else {
                progress = 0;
            }
            // Refreshed only on 0x48 and only when a view model exists. Otherwise clickDispatcher
            // stays null, and null is handed to the button at the end of the pass.
            if ((dirtyFlags & 0x48L) != 0x0L && quizViewModel != null) {
                clickDispatcher = this.mHandler;
                if (clickDispatcher == null) {
                    clickDispatcher = new ClickDispatcher(3);
                    this.mHandler = clickDispatcher;
                }
                clickDispatcher.presenter = quizViewModel;
            }
            else {
                clickDispatcher = null;
            }
        }
        else {
            progress = 0;
            clickDispatcher = null;
            progressTitle = null;
        }
        float noElevation = 0.0f;
        String correctCount;
        float correctElevation;
        int passed;
        List sections;
        String buttonText;
        String wrongLabel;
        float wrongElevation;
        String wrongCount;
        boolean hasTitle;
        boolean hasHeader;
        String status;
        String resultsTitle;
        String correctLabel;
        // 0x72 is the result group: a section list change (0x2), a new result (0x10), a new style
        // (0x20) or a full pass (0x40).
        if ((0x72L & dirtyFlags) != 0x0L) {
            // Texts are rebuilt only for a new result or a full pass (0x50). A section list or
            // style change alone leaves them null, and they are not written then either, because
            // the writes use the same mask.
            if ((dirtyFlags & 0x50L) != 0x0L) {
                String header;
                String title;
                if (quizResult != null) {
                    final FormInsert form = quizResult.getQuizPage();
                    StringKey buttonKey;
                    if (form != null) {
                        final Map settings = form.getConfig();
                        // The restart label is chosen only when settings exist and tb.k.b holds
                        // for the allowMultipleSubmissions value against Boolean.TRUE. A missing
                        // form, missing settings or any other outcome gives the done label.
                        if (settings != null
                                ? tb.k.b(ConditionKeys.find("allowMultipleSubmissions", settings, true).getAs(Boolean.class, false), Boolean.TRUE)
                                : false) {
                            buttonKey = StringKey.QUIZ_RESTART_BUTTON;
                        }
                        else {
                            buttonKey = StringKey.QUIZ_DONE_BUTTON;
                        }
                    }
                    else {
                        buttonKey = StringKey.QUIZ_DONE_BUTTON;
                    }
                    buttonText = quizResult.context.localizer().get(buttonKey);
                    wrongLabel = quizResult.context.localizer().get(StringKey.QUIZ_WRONG_ANSWERS);
                    // getPassed also drives passed below, so within a pass the status text and the
                    // box highlighting come from the same answer.
                    final StringKey statusKey = quizResult.getPassed() ? StringKey.QUIZ_PASSED : StringKey.QUIZ_FAILED;
                    status = quizResult.context.localizer().get(statusKey);
                    correctCount = String.valueOf(quizResult.getCorrectCount());
                    correctLabel = quizResult.context.localizer().get(StringKey.QUIZ_CORRECT_ANSWERS);
                    wrongCount = String.valueOf(quizResult.getIncorrectCount());
                    header = quizResult.subtitle; // guess: the header block shows the result page's text (its subtitle)
                    resultsTitle = quizResult.context.localizer().get(StringKey.QUIZ_RESULTS_TITLE);
                    title = quizResult.title;
                }
                else {
                    buttonText = null;
                    resultsTitle = null;
                    title = null;
                    wrongLabel = null;
                    status = null;
                    correctCount = null;
                    correctLabel = null;
                    wrongCount = null;
                    header = null;
                }
                // A null subtitle hides the header block. A null quizResult.title hides labelView,
                // which shows the localized results title rather than that title.
                if (header != null) {
                    hasHeader = true;
                }
                else {
                    hasHeader = false;
                }
                if (title != null) {
                    hasTitle = true;
                }
                else {
                    hasTitle = false;
                }
            }
            else {
                buttonText = null;
                resultsTitle = null;
                wrongLabel = null;
                status = null;
                correctCount = null;
                correctLabel = null;
                wrongCount = null;
                hasTitle = false;
                hasHeader = false;
            }
            // The sections are reached through two levels: the summary LiveData's value, then its
            // sections LiveData. A null at either level gives a null list, which is still passed
            // to setSections below.
            if ((dirtyFlags & 0x52L) != 0x0L) {
                QuestionSection sectionList;
                if (quizResult != null) {
                    sectionList = (QuestionSection)quizResult.getSummary().getValue();
                }
                else {
                    sectionList = null;
                }
                LiveData sectionsData;
                if (sectionList != null) {
                    sectionsData = sectionList.getSections();
                }
                else {
                    sectionsData = null;
                }
                // Index 1 is the local field that q turns into bit 0x2, so a new sections value
                // brings this block back.
                this.z(1, sectionsData);
                if (sectionsData != null) {
                    sections = (List)sectionsData.getValue();
                }
                else {
                    sections = null;
                }
            }
            else {
                sections = null;
            }
            // 0x70 is a new result, a new style or a full pass. passed is held as 1 or 0 for the
            // choices below, and a null result counts as failed.
            final long passedDirty = dirtyFlags & 0x70L;
            if (passedDirty != 0L) {
                final boolean isPassed = quizResult != null ? quizResult.getPassed() : false;
                passed = 1;
                if (!isPassed) {
                    passed = 0;
                }
                if (passedDirty != 0L) {
                    // Adds further dirty bits that depend on the outcome. Every mask tested in the
                    // per-field style block below uses only bits at 0x80 and above, which q, y and
                    // n never set, so those lookups run only when these two ORs add their bits.
                    dirtyFlags |= passed != 0 ? 68506880L : 34253440L;
                }
                if ((dirtyFlags & 0x50L) != 0x0L) {
                    dirtyFlags |= passed != 0 ? 20971520L : 10485760L;
                }
                if ((dirtyFlags & 0x50L) != 0x0L) {
                    // Worked example: passed = 1 gives the correct box elevation 1 and the wrong
                    // box 0, and passed = 0 gives the reverse.
                    correctElevation = passed != 0 ? 1.0f : 0.0f;
                    wrongElevation = passed == 0 ? 1.0f : noElevation;
                }
                else {
                    correctElevation = 0.0f;
                    wrongElevation = 0.0f;
                }
            }
            else {
                correctElevation = 0.0f;
                wrongElevation = 0.0f;
                passed = 0;
            }
        }
        else {
            buttonText = null;
            sections = null;
            resultsTitle = null;
            wrongLabel = null;
            status = null;
            correctCount = null;
            correctLabel = null;
            wrongCount = null;
            correctElevation = 0.0f;
            wrongElevation = 0.0f;
            hasHeader = false;
            hasTitle = false;
            passed = 0;
        }
        // 0x60 is a new style or a full pass. All colours in this group stay 0 and all text styles
        // stay null when the bits are clear or the style is null.
        final long styleDirty = dirtyFlags & 0x60L;
        TextStyle progressTitleStyle;
        int progressTint;
        int headerColor;
        int buttonColor;
        int buttonTextColor;
        TextStyle resultsTitleStyle;
        TextStyle statusStyle;
        int backgroundColor;
        int textBackgroundColor;
        if (styleDirty != 0L) {
            if (quizResultStyle != null) {
                final ThemeColorKey progressFont = ThemeColorKey.PROGRESSBAR_TITLE_FONT;
                final ThemeColorKey headerTextColor = ThemeColorKey.HEADER_BACKGROUND_TEXT_COLOR;
                // Pairs the progress title font with the header text colour; that style's colour
                // is reused below as the progress bar tint.
                progressTitleStyle = quizResultStyle.textStyle(progressFont, headerTextColor);
                headerColor = quizResultStyle.headerBackgroundColor;
                backgroundColor = quizResultStyle.getColor(ThemeColorKey.BACKGROUND_COLOR);
                statusStyle = quizResultStyle.textStyle(ThemeColorKey.HEADER_BACKGROUND_TITLE_FONT, headerTextColor);
                buttonColor = quizResultStyle.footerButtonBackgroundColor;
                textBackgroundColor = quizResultStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                resultsTitleStyle = quizResultStyle.getTitleTextStyle();
                buttonTextColor = quizResultStyle.footerButtonTextColor;
            }
            else {
                progressTitleStyle = null;
                statusStyle = null;
                resultsTitleStyle = null;
                buttonTextColor = 0;
                buttonColor = 0;
                headerColor = 0;
                backgroundColor = 0;
                textBackgroundColor = 0;
            }
            if (progressTitleStyle != null) {
                progressTint = progressTitleStyle.color;
            }
            else {
                progressTint = 0;
            }
        }
        else {
            progressTitleStyle = null;
            statusStyle = null;
            resultsTitleStyle = null;
            headerColor = 0;
            progressTint = 0;
            backgroundColor = 0;
            buttonTextColor = 0;
            buttonColor = 0;
            textBackgroundColor = 0;
        }
        int successColor;
        TextStyle resultStyle;
        int errorColor;
        TextStyle selectedCountStyle;
        TextStyle selectedResultStyle;
        int selectedBorderColor;
        TextStyle resultCountStyle;
        // These are the per-outcome values for the two count boxes: the fill colours, the border
        // colour, and the plain and selected text styles. A value whose bit is absent stays 0 or
        // null.
        if ((dirtyFlags & 0x61fff80L) != 0x0L) {
            if ((dirtyFlags & 0x400L) != 0x0L && quizResultStyle != null) {
                successColor = quizResultStyle.getColor(ThemeColorKey.SUCCESS_COLOR);
            }
            else {
                successColor = 0;
            }
            if ((dirtyFlags & 0x21000L) != 0x0L && quizResultStyle != null) {
                resultStyle = quizResultStyle.textStyle(ThemeColorKey.RESULT_TITLE_FONT, ThemeColorKey.RESULT_TEXT_COLOR);
            }
            else {
                resultStyle = null;
            }
            if ((dirtyFlags & 0x84000L) != 0x0L && quizResultStyle != null) {
                resultCountStyle = quizResultStyle.resultCountFont;
            }
            else {
                resultCountStyle = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0x0L && quizResultStyle != null) {
                errorColor = quizResultStyle.getColor(ThemeColorKey.ERROR_COLOR);
            }
            else {
                errorColor = 0;
            }
            if ((dirtyFlags & 0x10080L) != 0x0L && quizResultStyle != null) {
                selectedBorderColor = quizResultStyle.selectedAnswerBackgroundColor; // guess: the highlighted box's border is the quiz's selected colour
            }
            else {
                selectedBorderColor = 0;
            }
            if ((dirtyFlags & 0x102000L) != 0x0L && quizResultStyle != null) {
                selectedCountStyle = quizResultStyle.selectedResultCountFont;
            }
            else {
                selectedCountStyle = null;
            }
            // Re-reads the text background colour when one of these bits is set and a style
            // exists; otherwise the value from the 0x60 block is kept.
            if ((dirtyFlags & 0x4008300L) != 0x0L && quizResultStyle != null) {
                textBackgroundColor = quizResultStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
            }
            if ((dirtyFlags & 0x40800L) != 0x0L && quizResultStyle != null) {
                selectedResultStyle = quizResultStyle.textStyle(ThemeColorKey.SELECTED_RESULT_FONT, ThemeColorKey.SELECTED_RESULT_TEXT_COLOR);
            }
            else {
                selectedResultStyle = null;
            }
        }
        else {
            resultCountStyle = null;
            resultStyle = null;
            selectedCountStyle = null;
            selectedBorderColor = 0;
            successColor = 0;
            errorColor = 0;
            selectedResultStyle = null;
        }
        final long countsDirty = dirtyFlags & 0x70L;
        int wrongBoxBorder;
        TextStyle wrongLabelStyle;
        TextStyle wrongCountStyle;
        TextStyle correctLabelStyle;
        int wrongBoxColor;
        TextStyle correctCountStyle;
        int correctBoxColor;
        int correctBoxBorder;
        // Worked example for passed = 1: the correct box gets a successColor fill, a
        // selectedBorderColor border and the selected text styles. The wrong box uses
        // textBackgroundColor for its fill and border, with resultStyle and resultCountStyle. For
        // passed = 0 the roles swap, and the wrong box is filled with errorColor.
        if (countsDirty != 0L) {
            // A passed quiz highlights the correct-answers box, a failed one the wrong-answers box.
            correctBoxBorder = passed == 0 ? textBackgroundColor : selectedBorderColor;
            wrongBoxBorder = passed != 0 ? textBackgroundColor : selectedBorderColor;
            wrongLabelStyle = passed != 0 ? resultStyle : selectedResultStyle;
            wrongCountStyle = passed != 0 ? resultCountStyle : selectedCountStyle;
            correctBoxColor = passed == 0 ? textBackgroundColor : successColor;
            correctLabelStyle = passed != 0 ? selectedResultStyle : resultStyle;
            wrongBoxColor = passed != 0 ? textBackgroundColor : errorColor;
            correctCountStyle = passed == 0 ? resultCountStyle : selectedCountStyle;
        }
        else {
            correctCountStyle = null;
            correctLabelStyle = null;
            wrongCountStyle = null;
            wrongLabelStyle = null;
            correctBoxColor = 0;
            correctBoxBorder = 0;
            wrongBoxColor = 0;
            wrongBoxBorder = 0;
        }
        // Writes the values of the 0x60 group: the screen and container backgrounds, the header
        // colour, the button text colour and tint, the progress tint, and three text styles.
        if (styleDirty != 0L) {
            ((TableView)this.mainView).setBackground(new ColorDrawable(backgroundColor));
            ((Button)this.button).setTextColor(buttonTextColor);
            BackgroundAdapters.setBackgroundColor(textBackgroundColor, this.subtitleLayout);
            ViewUtils.tintProgressBar((ProgressBar)this.progressView, progressTint);
            ViewUtils.applyTextStyle(this.valueView, progressTitleStyle);
            BackgroundAdapters.setBackgroundColor(backgroundColor, this.containerLayout);
            ViewUtils.applyTextStyle(this.labelView, resultsTitleStyle);
            BackgroundAdapters.setBackgroundColor(headerColor, (ConstraintLayout)this.dividerView);
            ViewUtils.applyTextStyle(this.detailView, statusStyle);
            // The button tint here and both setZ calls below run only when S1.s_2.A is at least
            // 21. Otherwise they are skipped, and the other writes still happen.
            if (S1.s_2.A >= 21) {
                ((Button)this.button).setBackgroundTintList(ColorStateList.valueOf(buttonColor));
            }
        }
        // Uses the same mask as the block that read sections, so the table only receives a freshly
        // read list, which may be null.
        if ((dirtyFlags & 0x52L) != 0x0L) {
            ((TableView)this.mainView).setSections(sections);
        }
        if ((dirtyFlags & 0x48L) != 0x0L) {
            ViewUtils.setOnClickListenerOrNull((Button)this.button, clickDispatcher);
        }
        // Each count box shows its number in one view and its label in another: titleView and
        // subtitleView for correct answers, badgeView and separatorView for wrong ones.
        if ((dirtyFlags & 0x50L) != 0x0L) {
            TextBindingAdapters.setText((Button)this.button, buttonText);
            final View correctBoxView = this.rootLayout;
            if (S1.s_2.A >= 21) {
                correctBoxView.setZ(correctElevation);
            }
            TextBindingAdapters.setText(this.titleView, correctCount);
            TextBindingAdapters.setText(this.subtitleView, correctLabel);
            TextBindingAdapters.setText(this.labelView, resultsTitle);
            ViewUtils.setVisible(this.labelView, hasTitle);
            ViewUtils.setVisible((ConstraintLayout)this.dividerView, hasHeader);
            TextBindingAdapters.setText(this.detailView, status);
            final View wrongBoxView = (ConstraintLayout)this.dataField;
            if (S1.s_2.A >= 21) {
                wrongBoxView.setZ(wrongElevation);
            }
            TextBindingAdapters.setText(this.badgeView, wrongCount);
            TextBindingAdapters.setText((TextView)this.separatorView, wrongLabel);
        }
        // Box backgrounds and text styles are written on 0x70, the same mask that computed them.
        // Both boxes get the same arguments 4 and 16.0f and differ only in their colours.
        if (countsDirty != 0L) {
            ViewUtils.setRoundedBackground(this.rootLayout, correctBoxColor, 4, correctBoxBorder, 16.0f);
            ViewUtils.applyTextStyle(this.titleView, correctCountStyle);
            ViewUtils.applyTextStyle(this.subtitleView, correctLabelStyle);
            ViewUtils.setRoundedBackground((ConstraintLayout)this.dataField, wrongBoxColor, 4, wrongBoxBorder, 16.0f);
            ViewUtils.applyTextStyle(this.badgeView, wrongCountStyle);
            ViewUtils.applyTextStyle((TextView)this.separatorView, wrongLabelStyle);
        }
        // 0x4c covers a progress LiveData change, a new view model or a full pass.
        if ((dirtyFlags & 0x4cL) != 0x0L) {
            ((ProgressBar)this.progressView).setProgress(progress);
        }
        // 0x49 covers a progressText change, a new view model or a full pass. The caption shares
        // valueView with the progress title style set above.
        if ((dirtyFlags & 0x49L) != 0x0L) {
            TextBindingAdapters.setText(this.valueView, progressTitle);
        }
    }

    @Override
    public final boolean m() {
        // This binding has no included bindings, so pending work means any dirty bit is set.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs. 64 is bit 0x40, which every group mask checked before the
            // outcome ORs contains (0x4d, 0x72, 0x60, 0x70, 0x48, 0x49, 0x4c, 0x50, 0x52), so one
            // pass after n rewrites every view.
            this.mDirtyFlags = 64L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // Only field id 0 of local fields 0, 1 and 2 sets a bit and returns true; anything else
        // returns false with no bit set.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    final LiveData liveData = (LiveData)object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            }
            else {
                final LiveData liveData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        }
        else {
            final LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean y(final int variableId, final Object value) {
        // Ids 2, 1 and 6 each store their value, set their bit and return true, and other ids
        // return false. If the type is wrong, the cast throws ClassCastException before anything
        // is stored.
        if (2 == variableId) {
            this.item = (QuizViewModel)value;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            this.i(2);
            this.s();
            return true;
        }
        if (1 == variableId) {
            this.bottomView = (QuizResult)value;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.i(1);
            this.s();
            return true;
        }
        if (6 == variableId) {
            this.themeStyle = (QuizResultStyle)value;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            this.i(6);
            this.s();
            return true;
        }
        return false;
    }

    /**
     * The views go to BaseItemBinding2 in this order. j reads them back through base fields and
     * casts several, such as mainView to TableView and dataField to ConstraintLayout, so each
     * argument needs that type.
     */
    public QuizResultBinding(final DataBindingComponent bindingComponent, final View root, final TableView table, final Button button,
            final ConstraintLayout firstLayout, final TextView firstText, final TextView secondText,
            final ConstraintLayout secondLayout, final ProgressBar bar, final TextView thirdText,
            final ConstraintLayout thirdLayout, final TextView fourthText, final ConstraintLayout fourthLayout,
            final TextView fifthText, final ConstraintLayout fifthLayout, final TextView sixthText,
            final TextView seventhText) {
        super(bindingComponent, root, table, button, firstLayout, firstText, secondText, secondLayout, bar, thirdText,
                thirdLayout, fourthText, fourthLayout, fifthText, fifthLayout, sixthText, seventhText);
    }
}
