package formparsing

import app.channels.ContextNode
import app.conditions.ConditionKeys
import app.content.item.ContentItem
import app.inserts.forms.PollBlock
import app.inserts.forms.PollType
import app.inserts.forms.QuizContent
import app.inserts.forms.SurveyContent

/**
 * The insert one entry of the insert schedule (its "forms" list, InsertScheduleReader) stands for, in [context]:
 * a poll, survey or quiz by the entry's type. An entry that is not a map, or has no id, gives null.
 * GUESS: the kind is read from "type" (else "formType", the key ContentTypeResolver reads a form's kind by), matched
 * against PollType's names ignoring case, and, as there, a missing or unknown kind is a survey.
 */
fun createInsert(definition: Any?, context: ContextNode): ContentItem? {
    @Suppress("UNCHECKED_CAST")
    val data = definition as? Map<String, Any> ?: return null
    if (ConditionKeys.lookup("id", data, true).asDouble() == null) return null
    val kind = (ConditionKeys.lookup("type", data, true).getValue(String::class.java, true)
        ?: ConditionKeys.lookup("formType", data, true).getValue(String::class.java, true)) as String?
    val type = PollType.values().firstOrNull { it.name.equals(kind, ignoreCase = true) } ?: PollType.SURVEY
    return when (type) {
        PollType.POLL -> PollBlock(data, context)
        PollType.SURVEY -> SurveyContent(data, context)
        PollType.QUIZ -> QuizContent(data, context)
    }
}
