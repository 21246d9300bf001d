package app.values

/** A value wrapped for the condition evaluator: InfoProperty. */
typealias ValueWrapper = app.conditions.InfoProperty
