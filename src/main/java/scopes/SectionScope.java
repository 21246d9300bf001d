package scopes;

/** The scope a StoreFactory builds its EventHub for. */
public interface SectionScope {
}
