// The configuration the plugin screen builds its root from, under the name it imports (engine.PluginEngine): the
// session's parsed configuration (app.config2.ConfigResolver), the one LocalAuthenticationFragment and AppViewModel
// build their roots from.
package engine

typealias PluginEngine = app.config2.ConfigResolver
