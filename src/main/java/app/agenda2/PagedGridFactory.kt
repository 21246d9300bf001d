package app.agenda2

/**
 * The agenda grid's view model factory under the name PagedGridSetup builds it by: ViewModelFactory, whose
 * kind 0 (the one the setup passes) makes the ArticleViewModel the setup asks for, from the destination,
 * the root node and the shared FeedSettings.
 */
typealias PagedGridFactory = ViewModelFactory
