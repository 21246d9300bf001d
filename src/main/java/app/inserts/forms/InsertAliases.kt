package app.inserts.forms

/** The survey insert (SurveyContent), under the name the thumb insert action tests items against. */
typealias SurveyInsert = SurveyContent
