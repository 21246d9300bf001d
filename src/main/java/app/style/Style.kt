package app.style

/** The style the compose theme takes its colours from: the resolver itself. */
typealias Style = CardStyleResolver
