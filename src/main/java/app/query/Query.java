package app.query;

/**
 * The query a query-backed FeatureBase (kind 2) runs; FeatureBase only stores or returns it, and nothing in the tree builds one, so it has no
 * members of its own.
 */
public abstract class Query {
}
