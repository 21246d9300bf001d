// The controller a root node is built over (services, configuration, evaluator), under the name the plugin screen
// imports: app.core.AppController, as AppViewModel builds RootNode(AppController(graph, config, evaluator)).
package models

typealias ModelProvider = app.core.AppController
