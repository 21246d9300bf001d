/*
 * Builds a survey question in one of two shapes chosen by variant: 0 shows an image row from
 * "imageUrl", and any other value shows a rating row sized by "scale". Variant 1 reads the chosen
 * rating back from its section as the answer, and getHint uses it to return a translated error
 * when a required rating is still missing. Variant 0 uses the base behaviour, so it has no answer
 * and no hint.
 */
package app.survey;

import app.conditions.ConditionKeys;

import app.content.ContentTypeResolver;

import app.gallery.tasks.ImageModel;
import app.gallery.tasks.RatingViewModel;

import app.i18n.StringKey;

import app.settings.table.TableItem;
import app.settings.table.TableSection;

import app.work.MapConverter;

import eb.o_2;

import java.util.List;
import java.util.Map;

public final class RatingQuestion extends SurveyQuestion {
    public final int variant;

    public RatingQuestion(int i10, Map map, QuestionFormat questionFormat, SurveyContent surveyContent, int i11) {
        super(i10, map, questionFormat, surveyContent);
        this.variant = i11;
    }

    @Override // app.survey.SurveyQuestion
    public final TableSection buildComponent() {
        switch (this.variant) {
            case 0:
                // With no imageUrl the image variant builds no section at all.
                String str = (String) ConditionKeys.lookup("imageUrl", this.params, true).cast(String.class, false);
                if (str != null) {
                    // Unlike the rating variant, the image section is built directly and passes no
                    // question text.
                    return new TableSection(MapConverter.listOf(new ImageModel(str, this.component)), null, null, null, this.component, 110);
                }
                return null;
            default:
                Double d10 = (Double) ConditionKeys.lookup("scale", this.params, true).cast(Double.class, true);
                // The scale is truncated to int, so 5.0 gives 5. A missing scale passes null to
                // RatingViewModel.
                Integer scale = d10 != null ? Integer.valueOf((int) d10.doubleValue()) : null;
                SurveyContent surveyContent = this.component;
                List list = MapConverter.listOf(new RatingViewModel(scale, surveyContent));
                String text = getText();
                return ContentTypeResolver.create(TableSection.Companion, list, null, text, surveyContent, 106);
        }
    }

    @Override // app.survey.SurveyQuestion
    public Object getDefaultAnswer() {
        switch (this.variant) {
            case 1:
                TableSection section = getComponent();
                TableItem r02 = null;
                if (section != null && section.items != null) {
                    r02 = (TableItem) o_2.r0(section.items);
                }
                RatingViewModel ratingViewModel = null;
                // The answer is null when the section or its items are missing, or when the item
                // picked is not a RatingViewModel.
                if (r02 instanceof RatingViewModel) {
                    ratingViewModel = (RatingViewModel) r02;
                }
                if (ratingViewModel != null) {
                    // The rating is converted to int before it is boxed, so callers always receive
                    // an Integer here.
                    return Integer.valueOf((int) ratingViewModel.rating);
                }
                return null;
            default:
                return super.getDefaultAnswer();
        }
    }

    @Override // app.survey.SurveyQuestion
    public String getHint() {
        switch (this.variant) {
            case 1:
                if (isRequired()) {
                    Integer answer = (Integer) getDefaultAnswer();
                    // A rating of 0 counts as unanswered, so a required question shows the error
                    // until a nonzero rating is chosen.
                    if (answer == null || answer.intValue() == 0) {
                        return this.component.context.getSessionState().translate(StringKey.SURVEY_ERROR_QUESTION_RATING);
                    }
                }
                return super.getHint();
            default:
                return super.getHint();
        }
    }
}
