package app.config2

import app.channels.ArticleCell
import app.conditions.ConditionKeys

/**
 * The article side of a rule's include and exclude maps, as ChannelFilter tests an article cell against
 * them (ChannelRuleFilter does the same for a channel): the "id" and "tags" keys ArticleQuery builds its
 * article selection from.
 */
object ArticleRuleConditions {

    /**
     * Null when there is no map or it lists neither ids nor tags (ChannelFilter then takes its default);
     * else whether the cell meets every list given: its article id among the ids (compared as strings, as
     * ChannelRuleFilter compares channel ids) and one of its tags among the tags.
     * GUESS: one test serves include and exclude alike, so an exclude listing both ids and tags rejects only
     * an article that meets both.
     */
    @JvmStatic
    fun evaluate(conditions: Map<*, *>?, cell: ArticleCell): Boolean? {
        if (conditions == null) return null
        val ids = (ConditionKeys.getValue("id", conditions, true) as? List<*>)?.takeIf { it.isNotEmpty() }
        val tags = (ConditionKeys.getValue("tags", conditions, true) as? List<*>)?.takeIf { it.isNotEmpty() }
        if (ids == null && tags == null) return null
        val detail = cell.articleDetail
        if (ids != null && ids.none { it.toString() == detail.article.id.toString() }) return false
        if (tags != null && tags.none { it in detail.tags }) return false
        return true
    }
}
