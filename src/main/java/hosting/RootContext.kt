// The root context node under the name the plugin screen imports: app.channels.RootNode.
package hosting

typealias RootContext = app.channels.RootNode
