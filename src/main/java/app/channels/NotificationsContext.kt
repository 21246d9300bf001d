package app.channels

/**
 * Context of the notifications centre below its parent: the notifications top-bar item hands it to its
 * button as the context whose badge it shows (NavigationItemSpec, as the messenger item hands its
 * ConversationFlowHolder), and AppNavigator's resolveAndOpen continuation keeps it as its item.
 * It carries no entity of its own, so it is a plain component context.
 */
class NotificationsContext(parent: ContextNode?) : ComponentContext(parent)
