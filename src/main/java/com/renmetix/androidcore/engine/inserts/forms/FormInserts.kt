package com.renmetix.androidcore.engine.inserts.forms

/** The form inserts under the names the form navigation casts them to (by the form type's ordinal). */
typealias PollInsert = app.inserts.forms.PollBlock
typealias SurveyInsert = app.inserts.forms.SurveyContent
typealias QuizInsert = app.inserts.forms.QuizContent
