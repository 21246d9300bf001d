package app.state

/** The context badge state (state.ContextState) under the package ArticleBoxStyle imports it from. */
typealias ContextState = state.ContextState
