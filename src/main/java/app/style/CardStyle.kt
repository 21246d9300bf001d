package app.style

/** The style a card reads its values from: the resolver itself. */
typealias CardStyle = CardStyleResolver
