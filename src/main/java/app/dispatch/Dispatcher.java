package app.dispatch;

/**
 * The dispatcher a query-backed FeatureBase (kind 2) runs its query on; FeatureBase only stores or returns it, and nothing in the tree builds one, so it has no
 * members of its own.
 */
public abstract class Dispatcher {
}
