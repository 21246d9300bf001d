/*
 * Survey insert built from a config map: it reads its sections list from "sections" once at
 * construction, createItem always yields a SurveyViewItem, and the form type is always SURVEY.
 */
package app.inserts.forms;

import app.conditions.ConditionKeys;
import app.channels.ContextNode;
import app.ui.support.BaseItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class SurveyContent extends FormInsert {
    public final List sections;
    public final PollType type = PollType.SURVEY;

    public SurveyContent(Map map, ContextNode contextNode) {
        super(map, contextNode);
        Intrinsics.checkNotNullParameter(map, "data");
        Intrinsics.checkNotNullParameter(contextNode, "context");
        // Replacing the map's "sections" entry later does not change this field.
        this.sections = (List) ConditionKeys.find("sections", map, true).getValue(List.class, false);
    }

    @Override
    public final BaseItem createItem() {
        // Unlike QuizContent, no flag gates the cell, so every survey gets one.
        return new SurveyViewItem(this, this.context);
    }

    @Override
    public final PollType getFormType() {
        return this.type;
    }

    /** The survey's insert id (the config "id"), as the survey page view reports it (PageViewEventJob: form.contentId). */
    public final Integer getContentId() {
        return getId();
    }
}
