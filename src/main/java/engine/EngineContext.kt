// The root context node the group participants screens import as engine.EngineContext: app.channels.RootNode,
// the root every DestinationFactory resolves a screen's node against (AddGroupConversationParticipantsFragment
// overrides the same createViewModel with channels.RootContext, likewise the root).
package engine

typealias EngineContext = app.channels.RootNode
