package app.proto;

/**
 * The schema a FeatureBase reports (getSchema); FeatureBase only stores or returns it, and nothing in the tree builds one, so it has no
 * members of its own.
 */
public abstract class ConversationContext {
}
