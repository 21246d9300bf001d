// The runnable the conversation screen posts to its rows view to scroll to a position
// (MessageScroller(position, 1, binding)): the app's one position runnable, IndexRunnable, whose
// kind 1 scrolls the conversation binding's rows view (the Java twin of the setup posts the same
// IndexRunnable kind 1 with the view model's scroll position).
package scroll

typealias MessageScroller = app.runnables.IndexRunnable
