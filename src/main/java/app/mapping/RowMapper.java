package app.mapping;

/**
 * The row mapper a query-backed FeatureBase (kind 2) reports in its toString; FeatureBase only stores or returns it, and nothing in the tree builds one, so it has no
 * members of its own.
 */
public abstract class RowMapper {
}
