package app.channels

import app.conditions.InfoProperty
import app.config2.ConfigResolver
import app.config2.SectionKey

/** The node's condition evaluator (getConditions()), as ConversationItem reads it. */
internal val ContextNode.conditions: app.config.RemoteConditionEvaluator get() = getConditions()

/** The messenger section of the configuration ("config.messenger"), which a conversation's settings come from. */
internal val ConfigResolver.section: InfoProperty get() = lookupSection(SectionKey.MESSENGER)

/** A configuration section's map. */
internal val InfoProperty.properties: Map<*, *>? get() = getAs(Map::class.java, true) as Map<*, *>?

/** Evaluates a condition read with findValue (a JsonValue) like one read as an InfoProperty. */
internal fun app.config.RemoteConditionEvaluator.evaluate(condition: app.json.JsonValue): Boolean =
    evaluate(InfoProperty(condition.value))
