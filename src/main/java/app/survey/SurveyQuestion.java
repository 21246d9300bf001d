package app.survey;

import app.actions2.ComponentFactory;

import app.conditions.ConditionKeys;

import app.settings.table.TableSection;

import kotlin.Lazy;

import java.util.Map;

/**
 * Holds one survey question's raw params and builds its table section lazily, once, on first
 * getComponent().
 */
public abstract class SurveyQuestion {
    public final QuestionFormat answerSource;
    public final SurveyContent component;
    public final Lazy componentLazy;
    public final int id;
    public final Map params;

    public abstract TableSection buildComponent();

    public SurveyQuestion(int id2, Map params2, QuestionFormat answerSource2, SurveyContent component2) {
        this.id = id2;
        this.params = params2;
        this.answerSource = answerSource2;
        this.component = component2;
        // The component is not built in the constructor, so subclass fields set after super() are
        // already assigned when buildComponent() first runs.
        this.componentLazy = com.bumptech.glide.d_2.F(new ComponentFactory(this, 2));
    }

    /** The question's format (the answer source it was built for), as the submission names its type. */
    public final QuestionFormat getType() {
        return this.answerSource;
    }

    public final String getText() {
        return (String) ConditionKeys.lookup("text", this.params, true).cast(String.class, false);
    }

    public String getHint() {
        return null;
    }

    /**
     * A missing or non-boolean "required" param counts as not required.
     */
    public final boolean isRequired() {
        Boolean required = (Boolean) ConditionKeys.lookup("required", this.params, true).cast(Boolean.class, false);
        if (required != null) {
            return required.booleanValue();
        }
        return false;
    }

    public Object getDefaultAnswer() {
        return null;
    }

    public final TableSection getComponent() {
        return (TableSection) this.componentLazy.getValue();
    }

    /** The question's section (getComponent), under the name the questions read their own rows by (CheckboxQuestion). */
    public final TableSection section() {
        return getComponent();
    }

    /** The question's section (getComponent), under the name SurveyContent calls. */
    public final TableSection createSection() {
        return getComponent();
    }
}
