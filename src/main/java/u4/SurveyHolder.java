/*
 * Keeps one shared instance, built when the class loads from a new SurveyInsert and the main
 * Looper; the constructor stores only the SurveyInsert.
 */
package u4;

import I4.SurveyInsert;

import android.os.Looper;

public final class SurveyHolder {
   public final SurveyInsert survey;
   public static final SurveyHolder instance;

   static {
      SurveyInsert surveyInsert = new SurveyInsert();
      Looper mainLooper = Looper.getMainLooper();
      instance = new SurveyHolder(surveyInsert, mainLooper);
   }

   public SurveyHolder(SurveyInsert surveyInsert, Looper looper) {
      this.survey = surveyInsert;
   }
}
