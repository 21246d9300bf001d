// The condition evaluator a root's controller is built with (configuration, logged-in check, user state), under the
// name the plugin screen imports; AppViewModel builds it as ConfigEvaluator (the same class).
package environment

typealias PluginEnvironment = app.config.RemoteConditionEvaluator
