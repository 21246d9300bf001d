/*
 * Describes a form insert built from a params map, with its title, questions and config, plus a
 * position chosen from the config for the channel of its context node. getIndex and isFullWidth
 * are both derived from that position, so changing how getPosition matches channels changes both.
 * canSubmit allows another submission only when the config's "allowMultipleSubmissions" is true.
 * Otherwise it asks isAlreadyCompleted, which may run a check on the IO dispatcher, so both must
 * be called from a coroutine.
 */
package app.inserts.forms

import app.content.item.ChannelContextNode
import app.channels.ContextNode
import app.content.item.KeyedContentItem
import app.conditions.ConditionKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class FormInsert(params: Map<String, Any?>, state: ContextNode) :
    BaseBlock("inserts", params, state) {

    /**
     * Turns the position's one-based "index" into a zero-based one and raises negatives to 0. For
     * example, index 3 gives 2, and index 0 gives -1 and so 0. With no position or no index the
     * result is null.
     */
    final override fun getIndex(): Int? {
        val index = getPosition()?.let { position: Map<*, *> ->
            ConditionKeys.read("index", position, true).asInt()
        }
        var result: Int? = null

        if (index != null) {
            val zeroBased = index - 1

            // takeIf keeps the value only when it is negative, so a non-null result here sends it
            // to the clamp below.
            result = zeroBased.takeIf { it < 0 }

            if (result == null) {
                result = zeroBased
            } else {
                result = 0
            }
        }

        return result
    }

    final override fun getTitle(): String? = ConditionKeys.read("title",
        getParams(), true).get(String::class.java, false) as String?

    /**
     * The insert's title (getTitle: the "title" of its params), as a field Java reads it by (ExpandableInsertsItem keys
     * a poll's expanded state with it). Read once, at construction: the params do not change afterwards.
     */
    @JvmField val title: String? = getTitle()

    abstract fun getFormType(): PollType

    /**
     * True only when the context is a ChannelContextNode with an id and the chosen position names
     * that same channel or "*".
     */
    final override fun isFullWidth(): Boolean {
        val channelId = (getState() as? ChannelContextNode)?.channel?.id?.toString()

        val positionChannel = getPosition()?.let { position: Map<*, *> ->
            ConditionKeys.read("channel", position, true).get(String::class.java, false) as String?
        }

        return channelId != null && positionChannel != null &&
                (channelId == positionChannel || positionChannel == "*")
    }

    fun getConfig(): Map<*, *>? = ConditionKeys.read("config", getParams(), true).get(
        Map::class.java, false) as Map<*, *>?

    fun getPosition(): Map<*, *>? {
        val channelId = (getState() as? ChannelContextNode)?.channel?.id.toString()
        val config = getConfig()

        val positions = config?.let { result: Map<*, *> ->
            ConditionKeys.read("positions", result, true).get(List::class.java, true) as List<*>?
        }

        // When a "positions" list exists, the first entry whose "channel" equals this channel's id
        // or "*" wins. If none matches, the result is null and "position" is never read. Every
        // entry is cast to a Map.
        return if (positions != null) {
            positions.firstOrNull { entry: Any? ->
                val channel = ConditionKeys.read(
                    "channel",
                    entry as Map<*, *>, true
                ).get(
                    String::class.java,
                    false
                ) as String?
                channel != null && (channelId == channel || channel == "*")
            } as Map<*, *>?
        } else {
            // The config's single "position" map is used only when there is no "positions" list,
            // whatever channel it names.
            getConfig()?.let { s: Map<*, *> ->
                ConditionKeys.read("position",
                    s, true).get(Map::class.java, false) as Map<*, *>?
            }
        }
    }

    fun getQuestions(): List<*>? =
        ConditionKeys.read("questions", getParams(), true).get(List::class.java, true) as List<*>?

    suspend fun canSubmit(): Boolean {
        var result: Boolean
        val config = getConfig()

        val allowMultiple = config?.let { s: Map<*, *> ->
            ConditionKeys.read(
                "allowMultipleSubmissions", s, true
            ).get(Boolean::class.javaObjectType, false)
        }

        // A missing config or flag counts as not allowed, so the form can then be submitted only
        // while it is not yet completed.
        if (allowMultiple == true) {
            result = true
        } else {
            result = !isAlreadyCompleted()

            return result
        }

        return result
    }

    suspend fun isAlreadyCompleted(): Boolean {
        val completed = ConditionKeys.read("alreadyCompleted", getParams(), true).asBoolean()
        // A true "alreadyCompleted" param answers at once. Otherwise SubmitCheck for this insert
        // runs on the IO dispatcher, and its answer is returned.
        return if (completed != true) {
            withContext(Dispatchers.IO) { SubmitCheck(this@FormInsert).invoke() }
        } else {
            true
        }
    }

    /** The context node this form renders against, under the name the form code reads. */
    fun getState(): ContextNode = context

    /** The insert's numeric id, the formId its submissions carry. */
    val insertId: Int?
        get() = id

    /**
     * Whether the results view links back to the questions: only when the config allows another
     * submission.
     */
    fun isBackAllowed(): Boolean =
        getConfig()?.let { ConditionKeys.read("allowMultipleSubmissions", it, true).asBoolean() } == true

}
