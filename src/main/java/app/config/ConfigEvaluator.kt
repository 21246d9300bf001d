package app.config

/** AppViewModel's condition evaluator (configuration, logged-in check, user repository): RemoteConditionEvaluator. */
typealias ConfigEvaluator = RemoteConditionEvaluator
