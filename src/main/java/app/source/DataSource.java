package app.source;

/**
 * The source a query-backed FeatureBase (kind 2) reads from; FeatureBase only stores or returns it, and nothing in the tree builds one, so it has no
 * members of its own.
 */
public abstract class DataSource {
}
