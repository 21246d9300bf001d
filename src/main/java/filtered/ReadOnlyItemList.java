package filtered;

/**
 * Marker for a list of items that is only read.
 */
public interface ReadOnlyItemList {
}
