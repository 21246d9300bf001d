package items;

/**
 * An element of {@link filtered.TypedArrayList}.
 */
public interface ListItem {
}
