package app.ui.util

import app.channels.ContextNode
import app.config.RemoteConditionEvaluator

/**
 * The evaluator of a node's configured conditions (ViewUtils.buildSettingsPage reads it as
 * session.conditions()): the ContextNode's download state.
 */
internal fun ContextNode.conditions(): RemoteConditionEvaluator = getDownloadState()
