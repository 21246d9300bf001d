package app.survey;

import app.settings.table.Labeled;

/**
 * The survey's button rows' owner (the Labeled a button row is built with): the submit button at
 * the end of SurveyContent's sections.
 */
public enum SurveyAction implements Labeled {
    SUBMIT;

    @Override
    public String getLabel() {
        return name();
    }
}
